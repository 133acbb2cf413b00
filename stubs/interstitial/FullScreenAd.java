// Stand-in for the ads SDK's interstitial: every load succeeds, a shown ad closes at once.
package interstitial;

import adrequest.LoadRequest;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FullScreenAd {
    public interface Callback {
        void onAdLoaded(FullScreenAd ad);

        void onAdFailedToLoad(String error);

        void onAdDismissed();
    }

    private final Callback callback;

    private FullScreenAd(Callback callback) {
        this.callback = callback;
    }

    public static void load(Context context, String unitId, LoadRequest request, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new FullScreenAd(callback)));
    }

    public final void show(Activity activity) {
        // Dismissal fires inside show itself; the SDK waits until the user closes the ad.
        callback.onAdDismissed();
    }
}
