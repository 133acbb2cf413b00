/*
 * Runs the full telemetry path under Robolectric. The app's bind intent is answered with a local
 * TelemetryService, a client with api "nametest" sends one report, and the main looper is drained
 * before the results are printed.
 */
package app.telemetry.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import apiclient.ApiSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import serviceclient.ServiceOptions;
import serviceclient.TelemetryReport;
import serviceclient.TelemetryService;

import tasks.AsyncResult;

/** Sends one report to the stand-in telemetry service and prints what it received. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryExample {
    @Test
    public void example() {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the Play services app answers the bind with its service.
        TelemetryService service = new TelemetryService();
        // The intent action, package and component must match what the client binds to.
        // TelemetryTest shows that an unanswered bind fails with IllegalStateException.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), service);

        ServiceOptions options = new ServiceOptions();
        options.api = "nametest";
        AsyncResult result = new TelemetryClient(app, TelemetryClient.API, options, new ApiSettings())
                .requestTelemetry(new TelemetryReport(1, "requestTelemetry"));
        // The request stays pending until the queued main-looper work performs the bind and the
        // call.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Complete: " + result.isComplete() + ", result: " + result.getResult()
                + ", exception: " + result.getException());
        System.out.println("Service received: " + service.received);
    }
}
