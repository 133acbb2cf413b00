/*
 * Plain holder for a config, a permission listener, an array of names, a raw entry list and a
 * class-name tag constant.
 */
package app.telemetry.model;

import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.material.datepicker.PermissionListener;

import common.Config;

import java.util.ArrayList;

public final class TelemetryData {

    public Config config;
    public PermissionListener listener;
    public String[] names;
    public ArrayList entries;

    public static final String TAG = k4_2.class.getSimpleName();

}
