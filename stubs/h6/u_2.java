// Stand-in for AndroidX's BuildCompat check for SDK 33 or newer.
package h6;

import android.os.Build;

public final class u_2 {
    public static boolean n() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
