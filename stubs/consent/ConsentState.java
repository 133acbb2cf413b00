// Stand-in for the consent SDK's consent information.
package consent;

import com.google.android.gms.internal.ads.qe;

public final class ConsentState {
    public final Object lock = new Object();
    public boolean requestPending;
    public final qe core = new qe();
    /** Null until a request has answered, then whether consent is required. */
    public Boolean required;

    public final boolean adsAllowed() {
        synchronized (lock) {
            return Boolean.FALSE.equals(required);
        }
    }
}
