// Stand-in for the consent SDK's entry point.
package consent;

import android.content.Context;

public final class ConsentRegistry {
    private static final ConsentRegistry INSTANCE = new ConsentRegistry();
    public final StateProvider stateProvider = new StateProvider();

    public static ConsentRegistry of(Context context) {
        return INSTANCE;
    }
}
