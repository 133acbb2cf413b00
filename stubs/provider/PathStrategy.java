// Stand-in for AndroidX FileProvider's path strategy: root names to folders, for one authority.
package y;

import java.util.HashMap;

public final class k_2 {
    public final String a;
    public final HashMap b = new HashMap();

    public k_2(String authority) {
        a = authority;
    }
}
