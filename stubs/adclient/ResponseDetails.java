// Stand-in for the ads SDK's ad error details, sent to mediation listeners.
package adclient;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseDetails implements Parcelable {
    public final int code;
    public final String message;

    public ResponseDetails(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeString(message);
    }
}
