/*
 * Interface with a single method j that takes another oo0 as its argument.
 */
package com.google.android.gms.internal.ads;

public interface oo0 {
    void j(oo0 linkable);
}
