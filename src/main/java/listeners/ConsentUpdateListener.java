/*
 * Checks adsAllowed each time it runs, so a run made while consent still forbids ads leaves the
 * banner unloaded. AdsTest waits for consent to finish before checking the banner.
 */
package listeners;

import com.brisavan.nametest.MainActivity;

/**
 * Loads the banner once the consent request allows ads.
 */
public final class ConsentUpdateListener implements Runnable {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.activity.adsManager.adsAllowed()) {
            this.activity.loadBanner();
        }
    }
}
