// Stand-in for Play services' Api: holds the factory of its service client.
package apis;

import android.content.Context;
import android.os.Looper;

import apiclient.ApiOptions;

import apicommon.ConnectionCallbacks;
import apicommon.ConnectionFailedListener;

import serviceclient.ClientSettings;
import serviceclient.ServiceClient;

public final class ApiDescriptor {
    public interface Factory {
        ServiceClient build(Context context, Looper looper, ClientSettings settings, ApiOptions options,
                ConnectionCallbacks callbacks, ConnectionFailedListener failedListener);
    }

    public final Factory factory;

    /**
     * The name and key are dropped, whereas Play services' Api keeps both.
     */
    public ApiDescriptor(String name, Factory factory, ClientKey key) {
        this.factory = factory;
    }
}
