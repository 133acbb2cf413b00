// Stand-in for AppCompat's context listener of an activity.
package e;

public final class l_2 {
    public l_2(m_2 activity) {
    }
}
