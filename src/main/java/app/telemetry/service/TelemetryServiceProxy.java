/*
 * Binder proxy for the telemetry service that hands the binder, descriptor and code to its
 * superclass.
 */
package app.telemetry.service;

import android.os.IBinder;

import com.google.android.gms.internal.ads.ea;

public final class TelemetryServiceProxy extends ea {
    public TelemetryServiceProxy(IBinder base, String interfaceDescriptor,
            int code) {
        super(base, interfaceDescriptor, code);
    }
}
