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
    public final Activity a;
    public final int b;

    public InterstitialLoadCallback(Activity activity, int index) {
        this.a = activity;
        this.b = index;
    }

    private void set(FullScreenAd ad) {
        if (this.b == 0) {
            ((MainActivity) this.a).interstitialAd = ad;
            ((MainActivity) this.a).interstitialReady = ad != null;
        } else {
            ((Result) this.a).interstitialAd = ad;
            ((Result) this.a).adLoaded = ad != null;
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
        if (this.b == 0) {
            ((MainActivity) this.a).progressBar.setVisibility(View.INVISIBLE);
            this.a.startActivity(new Intent(this.a.getApplicationContext(), Result.class));
            this.a.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } else {
            ((Result) this.a).progressBar.setVisibility(View.INVISIBLE);
            this.a.startActivity(new Intent(this.a.getApplicationContext(), MainActivity.class));
            this.a.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }
}
