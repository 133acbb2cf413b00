// Stand-in for AndroidX's ActivityCompat.shouldShowRequestPermissionRationale.
package x;

import android.app.Activity;

public final class b_2 {
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
