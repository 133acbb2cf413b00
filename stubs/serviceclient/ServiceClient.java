// Stand-in for Play services' GmsClient: binds the Play services app's service and wraps its binder.
package serviceclient;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import apicommon.ConnectionCallbacks;
import apicommon.ConnectionFailedListener;

import features.ApiFeature;

public abstract class ServiceClient implements ServiceConnection {
    private final Context context;
    private final ConnectionCallbacks callbacks;
    private final ConnectionFailedListener failedListener;
    private IInterface service;

    public ServiceClient(Context context, Looper looper, int clientId, ClientSettings settings,
            ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract ApiFeature[] getApiFeatures();

    public abstract Bundle getServiceRequestExtras();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean usesTelemetry();

    public final void connect() {
        // getMinApkVersion is never checked before binding; GmsClient first verifies the installed
        // Play services version against it.
        Intent intent = new Intent(getStartServiceAction()).setPackage("com.google.android.gms")
                .putExtras(getServiceRequestExtras());
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failedListener.onConnectionFailed(new IllegalStateException("Cannot bind " + getStartServiceAction()));
        }
    }

    public final IInterface getService() {
        return service;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        service = createServiceInterface(binder);
        if (service == null) {
            failedListener.onConnectionFailed(new IllegalStateException("No binder for " + getStartServiceAction()));
        } else {
            callbacks.onConnected(this);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        service = null;
    }
}
