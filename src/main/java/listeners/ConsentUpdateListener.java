package listeners;

import com.brisavan.nametest.MainActivity;

/**
 * Loads the banner once the consent request allows ads.
 */
public final class ConsentUpdateListener implements Runnable {
    public final MainActivity a;

    public ConsentUpdateListener(MainActivity activity) {
        this.a = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.a.adsManager.adsAllowed()) {
            this.a.loadBanner();
        }
    }
}
