// Stand-in for the ads SDK's initializer: nothing to start, it only reports completion.
package adclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();
    public boolean initialized;

    public static AdsInitializer instance() {
        return INSTANCE;
    }

    /** Initializes once per process; a non-null listener is told on the main looper. */
    public final synchronized void initialize(Context context, Runnable listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener);
        }
    }
}
