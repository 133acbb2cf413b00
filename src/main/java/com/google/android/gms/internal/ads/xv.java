/*
 * A mutable holder whose public field q starts as null.
 */
package com.google.android.gms.internal.ads;

public final class xv {
    public Object q;
}
