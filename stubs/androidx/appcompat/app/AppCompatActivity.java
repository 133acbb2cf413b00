// Stand-in for AppCompat's activity: with no AppCompat delegate, its saved-state and context hooks do nothing.
package e;

import android.app.Activity;

public class m_2 extends Activity {
    public final SavedState t = new SavedState();

    public static final class SavedState {
        public final Registry b = new Registry();
    }

    public static final class Registry {
        public final void b(String key, k_2 provider) {
        }
    }

    public final void t(l_2 listener) {
    }
}
