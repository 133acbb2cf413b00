// Stand-in for AppCompat's activity: keeps saved-state providers and context listeners.
package e;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

public class m_2 extends Activity {
    public final SavedState t = new SavedState();
    private final ArrayList<l_2> contextListeners = new ArrayList<>();

    public static final class SavedState {
        public final Registry b = new Registry();
    }

    public static final class Registry {
        public final HashMap<String, k_2> providers = new HashMap<>();

        public final void b(String key, k_2 provider) {
            providers.put(key, provider);
        }
    }

    /** Adds a listener that runs when the activity gets its context. */
    public final void t(l_2 listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        for (l_2 listener : contextListeners) {
            listener.a(base);
        }
    }
}
