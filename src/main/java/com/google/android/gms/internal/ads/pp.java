/*
 * Adds nothing to IInterface; nl.t2 takes one as its only argument.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface pp extends IInterface {
}
