/*
 * Submits telemetry reports asynchronously. requestTelemetry wraps a report in a callback, tags
 * the call with the telemetry call feature, and passes it to the inherited runCall, returning that
 * call's pending result.
 */
package app.telemetry.service;

import android.content.Context;

import apis.ApiDescriptor;
import apis.ClientKey;

import apiclient.ApiClient;
import apiclient.ApiOptions;
import apiclient.ApiSettings;

import common.IndexedCallback;

import apicommon.ApiCall;

import features.ApiFeature;

import featurelists.TelemetryFeatures;

import serviceclient.TelemetryReport;

import tasks.AsyncResult;

/**
 * Client for the ClientTelemetry API.
 */
public final class TelemetryClient extends ApiClient {

    /**
     * Static descriptor pairing the API name with a client factory and a client key.
     */
    public static final ApiDescriptor API = new ApiDescriptor(
            "ClientTelemetry.API",
            new TelemetryClientFactory(0),
            new ClientKey());

    public TelemetryClient(Context context,
            ApiDescriptor api,
            ApiOptions options,
            ApiSettings policy) {
        super(context, api, options, policy);
    }

    /*
     * Sends the given report to the telemetry service.
     */
    public final AsyncResult requestTelemetry(TelemetryReport report) {
        ApiCall builder = new ApiCall();
        builder.features = new ApiFeature[] {TelemetryFeatures.callFeature};
        builder.autoResolve = false;
        builder.callback = new IndexedCallback(18, report);

        // The builder goes in as the first argument and carries the callback that holds the
        // report. The feature list and method key are passed again alongside it, and runCall
        // dispatches the call with code 2.
        return runCall(2, new ApiCall(builder, builder.features, false, builder.methodKey));
    }
}
