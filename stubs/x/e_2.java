// Stand-in for AndroidX's ActivityCompat.requestPermissions.
package x;

import android.app.Activity;

public final class e_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
