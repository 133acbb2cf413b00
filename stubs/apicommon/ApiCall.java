// Stand-in for Play services' TaskApiCall and its builder.
package apicommon;

import features.ApiFeature;

import java.util.function.BiConsumer;

import serviceclient.ServiceClient;

import tasks.AsyncResult;

/**
 * Holds builder values in plain fields and never checks that a callback was set, unlike the Play
 * services builder.
 */
public final class ApiCall {
    public ApiFeature[] features;
    public boolean autoResolve;
    public BiConsumer<ServiceClient, AsyncResult> callback;
    public int methodKey;

    public ApiCall() {
    }

    public ApiCall(ApiCall builder, ApiFeature[] features, boolean autoResolve, int methodKey) {
        this.callback = builder.callback;
        this.features = features;
        this.autoResolve = autoResolve;
        this.methodKey = methodKey;
    }
}
