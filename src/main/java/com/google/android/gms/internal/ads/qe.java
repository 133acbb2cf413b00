/*
 * d runs tasks one at a time, in the order they were submitted.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Consent core. Consent requests run on its one background thread.
 */
public final class qe {
    public final Executor d = Executors.newSingleThreadExecutor();
}
