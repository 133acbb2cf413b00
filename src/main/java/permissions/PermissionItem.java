/*
 * A mutable record that holds one permission name, null until it is set.
 */
package permissions;

public final class PermissionItem {
    public String name;
}
