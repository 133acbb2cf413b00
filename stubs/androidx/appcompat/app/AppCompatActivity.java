// Stand-in for AppCompat's activity: with no AppCompat delegate, its saved-state and context hooks do nothing.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

    /** AppCompat's saved-state provider of an activity. */
    public static final class DelegateStateProvider {
        public DelegateStateProvider(AppCompatActivity activity) {
        }
    }

    /** AppCompat's context listener of an activity. */
    public static final class DelegateContextListener {
        public DelegateContextListener(AppCompatActivity activity) {
        }
    }

    public static final class SavedStateRegistry {
        public final void registerSavedStateProvider(String key, DelegateStateProvider provider) {
        }
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final void addOnContextAvailableListener(DelegateContextListener listener) {
    }
}
