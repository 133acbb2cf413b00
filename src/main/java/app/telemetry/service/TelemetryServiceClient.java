/*
 * The overrides supply what is needed to bind to the telemetry service: the start action,
 * interface descriptor, minimum version, feature list and request extras. createServiceInterface
 * turns the returned binder into a proxy. The options given at construction are kept only to
 * supply the api name in the extras.
 */
package app.telemetry.service;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicommon.ConnectionCallbacks;
import apicommon.ConnectionFailedListener;

import features.ApiFeature;

import featurelists.TelemetryFeatures;

import serviceclient.ClientSettings;
import serviceclient.ServiceClient;
import serviceclient.ServiceOptions;

/**
 * Binds to the client telemetry service.
 */
public final class TelemetryServiceClient extends ServiceClient {
    public final ServiceOptions telemetryOptions;

    public TelemetryServiceClient(Context context, Looper looper,
            ClientSettings clientSettings, ServiceOptions options,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedListener connectionFailedListener) {
        // The fixed value 270 goes to the superclass along with the looper, settings and both
        // connection listeners, while the options are stored here.
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        telemetryOptions = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder's implementation lives in
        // this process under this descriptor. That object is reused if it is already a
        // TelemetryServiceProxy; otherwise the binder is wrapped in a new proxy with code 1.
        IInterface queryLocalInterface = iBinder
                .queryLocalInterface(
                        DESCRIPTOR);
        return queryLocalInterface instanceof TelemetryServiceProxy
               ? queryLocalInterface : new TelemetryServiceProxy(iBinder,
               DESCRIPTOR,
               1);
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return TelemetryFeatures.apiFeatures;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        String apiName = telemetryOptions.api;
        // The api entry is added only when the options name an api, so a null name gives an empty
        // bundle.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final String getStartServiceAction() {
        return ACTION_START;
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }

    private static final String DESCRIPTOR =
            "com.google.android.gms.common.internal.service.IClientTelemetryService";

    private static final String ACTION_START =
            "com.google.android.gms.common.telemetry.service.START";
}
