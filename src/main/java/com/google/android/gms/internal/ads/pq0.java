/*
 * Null checks that throw NullPointerException as soon as a reference is null.
 */
package com.google.android.gms.internal.ads;

public final class pq0 {
    /** Throws NullPointerException with the template formatted with arg when ref is null. */
    public static void r1(Object ref, Object arg, String template) {
        if (ref == null) {
            // The template is formatted only when the check fails, so a passing check does no
            // formatting.
            throw new NullPointerException(String.format(template, arg));
        }
    }

    public static void N0(Object ref) {
        if (ref == null) {
            throw new NullPointerException();
        }
    }
}
