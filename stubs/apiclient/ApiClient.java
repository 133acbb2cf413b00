// Stand-in for Play services' GoogleApi: connects a service client for a call and runs it there.
package apiclient;

import android.content.Context;
import android.os.Looper;

import apicommon.ApiCall;

import apis.ApiDescriptor;

import features.ApiFeature;

import java.util.Arrays;

import serviceclient.ClientSettings;

import tasks.AsyncResult;

public class ApiClient {
    private final Context context;
    private final ApiDescriptor api;
    private final ApiOptions options;

    public ApiClient(Context context, ApiDescriptor api, ApiOptions options, ApiSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public final AsyncResult runCall(int kind, ApiCall call) {
        AsyncResult result = new AsyncResult();
        // Each call builds and binds a new client that is never disconnected; GoogleApi shares one
        // connection per API through its manager.
        api.factory.build(context, Looper.getMainLooper(), new ClientSettings(), options, client -> {
            for (ApiFeature want : call.features) {
                if (Arrays.stream(client.getApiFeatures())
                        .noneMatch(have -> have.name.equals(want.name) && have.version >= want.version)) {
                    result.setException(new UnsupportedOperationException("Missing feature " + want.name));
                    return;
                }
            }
            call.callback.accept(client, result);
        }, result::setException).connect();
        return result;
    }
}
