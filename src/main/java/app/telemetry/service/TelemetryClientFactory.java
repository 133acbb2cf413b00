/*
 * Creates the telemetry service client when an API descriptor asks for one, passing the context,
 * looper, settings and callbacks through unchanged.
 */
package app.telemetry.service;

import android.content.Context;
import android.os.Looper;

import apiclient.ApiOptions;

import apicommon.ConnectionCallbacks;
import apicommon.ConnectionFailedListener;

import apis.ApiDescriptor;

import serviceclient.ClientSettings;
import serviceclient.ServiceClient;
import serviceclient.ServiceOptions;

/**
 * Builds an API's service client. Index 0 builds a TelemetryServiceClient.
 */
public final class TelemetryClientFactory implements ApiDescriptor.Factory {
    /**
     * The index is not stored, so every instance builds the same client type.
     */
    public TelemetryClientFactory(int index) {
    }

    @Override // apis.ApiDescriptor.Factory
    public final ServiceClient build(Context context, Looper looper, ClientSettings settings, ApiOptions options,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // options must be a ServiceOptions, or the cast throws ClassCastException.
        return new TelemetryServiceClient(context, looper, settings, (ServiceOptions) options, callbacks,
                failedListener);
    }
}
