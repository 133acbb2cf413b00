/*
 * A plain holder whose public fields start as null. items is a raw ArrayList, so the type of its
 * elements is never checked.
 */
package permissions;

import com.google.android.material.datepicker.PermissionListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The permissions an activity asks for, and who shares once all are granted.
 */
public final class PermissionRequest {
    public static final String TAG = "PermissionRequest";
    public AppCompatActivity activity;
    public String[] permissions;
    public PermissionListener listener;
    public ArrayList items;
}
