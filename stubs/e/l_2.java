// Stand-in for AppCompat's context listener of an activity.
package e;

import android.content.Context;

public final class l_2 {
    public final m_2 a;

    public l_2(m_2 activity) {
        a = activity;
    }

    /** AppCompat installs its delegate here; the stand-in has none. */
    public final void a(Context context) {
    }
}
