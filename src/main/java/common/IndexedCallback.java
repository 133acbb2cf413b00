/*
 * Runs against a connected client. It casts the client's service to TelemetryServiceProxy, writes
 * the report into a request parcel, sends it with code 1, and then completes result with null.
 */
package common;

import app.telemetry.service.TelemetryServiceProxy;

import android.os.Parcel;

import com.google.android.gms.internal.ads.ga;

import java.util.function.BiConsumer;

import serviceclient.ServiceClient;
import serviceclient.TelemetryReport;

import tasks.AsyncResult;

/**
 * Index 18 sends the report arg through the connected client's TelemetryServiceProxy.
 */
public final class IndexedCallback implements BiConsumer<ServiceClient, AsyncResult> {
    public final Object arg;

    public IndexedCallback(int index, Object arg) {
        this.arg = arg;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(ServiceClient client, AsyncResult result) {
        TelemetryServiceProxy proxy = (TelemetryServiceProxy) client.getService();
        Parcel parcel = proxy.j0();
        // ga.c writes a presence flag and then the report, after the interface token that j0
        // wrote.
        ga.c(parcel, (TelemetryReport) this.arg);
        proxy.m3(parcel, 1);
        result.setResult(null);
    }
}
