// Stand-in for AndroidX FileProvider's path strategy: root names to folders, for one authority.
package provider;

import java.util.HashMap;

public final class PathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public PathStrategy(String authority) {
        this.authority = authority;
    }
}
