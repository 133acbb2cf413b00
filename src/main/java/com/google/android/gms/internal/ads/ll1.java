/*
 * Checked exception that carries a message and its underlying cause, both passed straight to
 * Exception.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends Exception {
    public ll1(String str, Throwable cause) {
        super(str, cause);
    }
}
