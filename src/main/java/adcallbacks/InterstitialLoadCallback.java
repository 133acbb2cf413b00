/*
 * Receives interstitial load, failure and dismissal events and writes the ad and its ready flag
 * into the owning activity, which is chosen by index. A loaded ad is stored. A failure or a
 * dismissal stores null and clears the flag. A dismissal then also hides the progress bar and
 * starts the next screen.
 */
package adcallbacks;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.brisavan.nametest.MainActivity;
import com.brisavan.nametest.R;
import com.brisavan.nametest.Result;

import interstitial.FullScreenAd;

/**
 * Interstitial callbacks. Index 0 serves MainActivity, 1 serves Result.
 */
public final class InterstitialLoadCallback implements FullScreenAd.Callback {
    public final Activity activity;
    /**
     * 0 casts activity to MainActivity and any other value casts it to Result, so the index and
     * the activity type must match or the casts throw.
     */
    public final int index;

    public InterstitialLoadCallback(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    /**
     * Both activities keep the ad and a flag that is true only when the ad is non-null.
     */
    private void set(FullScreenAd ad) {
        if (this.index == 0) {
            ((MainActivity) this.activity).interstitialAd = ad;
            ((MainActivity) this.activity).interstitialReady = ad != null;
        } else {
            ((Result) this.activity).interstitialAd = ad;
            ((Result) this.activity).adLoaded = ad != null;
        }
    }

    @Override // interstitial.FullScreenAd.Callback
    public final void onAdLoaded(FullScreenAd ad) {
        set(ad);
    }

    @Override // interstitial.FullScreenAd.Callback
    public final void onAdFailedToLoad(String error) {
        Log.w("InterstitialLoadCallback", "Interstitial failed to load: " + error);
        set(null);
    }

    /** Opens the next screen as the path without an ad does. */
    @Override // interstitial.FullScreenAd.Callback
    public final void onAdDismissed() {
        set(null);
        if (this.index == 0) {
            ((MainActivity) this.activity).progressBar.setVisibility(View.INVISIBLE);
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Result.class));
            // Android applies this animation only when it directly follows startActivity, so it
            // must stay right after that call.
            this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            ((Result) this.activity).progressBar.setVisibility(View.INVISIBLE);
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), MainActivity.class));
            this.activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }
}
