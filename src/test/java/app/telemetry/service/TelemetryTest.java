/*
 * Checks the telemetry client under Robolectric. A report reaches a bound service. A call fails
 * when no service is bound, or when it needs feature version 2. Request extras follow options.api.
 */
package app.telemetry.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import apiclient.ApiSettings;

import apicommon.ApiCall;

import features.ApiFeature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import serviceclient.ServiceOptions;
import serviceclient.TelemetryReport;
import serviceclient.TelemetryService;

import tasks.AsyncResult;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh test instance per test, so the client is unbound until serve()
     * registers a service.
     */
    private final TelemetryClient client = new TelemetryClient(app, TelemetryClient.API, new ServiceOptions(), new ApiSettings());

    /**
     * Registers a TelemetryService as the answer to the client's bind intent and returns it, so a
     * test can read what the service received.
     */
    private TelemetryService serve() {
        TelemetryService service = new TelemetryService();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "TelemetryService"), service);
        return service;
    }

    @Test
    public void requestTelemetryCompletesOnceTheServiceHasTheReport() {
        TelemetryService service = serve();
        AsyncResult result = client.requestTelemetry(new TelemetryReport(3, "share"));
        // Nothing runs until the main looper is idled, so the result starts out incomplete.
        assertFalse(result.isComplete());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.isComplete());
        assertNull(result.getException());
        assertEquals(3, service.received.get(0).apiVersion);
        assertEquals("share", service.received.get(0).method);
    }

    @Test
    public void callFailsWithoutBinderOrFeature() {
        // serve() has not run yet, so the bind goes unanswered and the request fails with
        // IllegalStateException.
        AsyncResult unbound = client.requestTelemetry(new TelemetryReport(1, "x"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unbound.getException() instanceof IllegalStateException);

        TelemetryService service = serve();
        ApiCall call = new ApiCall();
        // The call asks for CLIENT_TELEMETRY version 2, while TelemetryFeatures lists version 1.
        call.features = new ApiFeature[] {new ApiFeature("CLIENT_TELEMETRY", 2)};
        call.callback = (connected, result) -> result.setResult("ran");
        AsyncResult newer = client.runCall(2, call);
        shadowOf(Looper.getMainLooper()).idle();
        // The feature check fails before the callback can run, so the service receives nothing.
        assertTrue(newer.getException() instanceof UnsupportedOperationException);
        assertTrue(service.received.isEmpty());
    }

    @Test
    public void extrasCarryTheApiNameOnlyWhenSet() {
        ServiceOptions options = new ServiceOptions();
        // Null settings and callbacks are enough here because only the extras are read.
        TelemetryServiceClient serviceClient = new TelemetryServiceClient(app, Looper.getMainLooper(), null, options, null, null);
        assertTrue(serviceClient.getServiceRequestExtras().isEmpty());
        // A change made after construction shows up in the extras, so options is read when the
        // extras are built.
        options.api = "nametest";
        assertEquals("nametest", serviceClient.getServiceRequestExtras().getString("api"));
    }
}
