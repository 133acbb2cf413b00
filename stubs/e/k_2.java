// Stand-in for AppCompat's saved-state provider of an activity.
package e;

public final class k_2 {
    public final m_2 a;

    public k_2(m_2 activity) {
        a = activity;
    }
}
