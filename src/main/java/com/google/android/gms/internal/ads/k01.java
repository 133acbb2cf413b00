/*
 * m11 has a constructor that accepts one of these instead of a Callable.
 */
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

/**
 * Callable that returns a future.
 */
public interface k01 {
    ResultFuture b_3() throws Exception;
}
