// Stand-in for Play services' TelemetryData: one API's report, sent as a Parcelable.
package serviceclient;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryReport implements Parcelable {
    public final int apiVersion;
    public final String method;

    public TelemetryReport(int apiVersion, String method) {
        this.apiVersion = apiVersion;
        this.method = method;
    }

    public static final Creator<TelemetryReport> CREATOR = new Creator<TelemetryReport>() {
        @Override
        public TelemetryReport createFromParcel(Parcel parcel) {
            return new TelemetryReport(parcel.readInt(), parcel.readString());
        }

        @Override
        public TelemetryReport[] newArray(int size) {
            return new TelemetryReport[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Written as a bare int and string; Play services' TelemetryData is a SafeParcelable that
        // holds a list of method invocations.
        parcel.writeInt(apiVersion);
        parcel.writeString(method);
    }

    @Override
    public String toString() {
        return "TelemetryReport(apiVersion=" + apiVersion + ", method=" + method + ")";
    }
}
