// Stand-in for the Play services app's telemetry service: keeps each report it receives.
package serviceclient;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Only records each report it decodes, nulls included, in received, unlike the real Play services
 * telemetry service.
 */
public final class TelemetryService extends Binder {
    public final ArrayList<TelemetryReport> received = new ArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        received.add(data.readInt() == 0 ? null : TelemetryReport.CREATOR.createFromParcel(data));
        return true;
    }
}
