// Stand-in for AppCompat's saved-state provider of an activity.
package e;

public final class k_2 {
    public k_2(m_2 activity) {
    }
}
