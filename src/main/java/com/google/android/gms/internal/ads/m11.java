/*
 * run() delegates to q, which is built with this future and the callable. f and g settle the
 * future and return false if it was already settled.
 */
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Future that runs its own l11 task.
 */
public final class m11 extends CompletableFuture<Object> implements ResultFuture, Runnable {
    public final l11 q;

    public m11(Callable callable) {
        this.q = new l11(this, callable);
    }

    public m11(k01 asyncCallable) {
        this.q = new l11(this, asyncCallable);
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.q.run();
    }

    @Override // futures.ResultFuture
    public final void addListener(Runnable listener, Executor executor) {
        // The listener runs on executor after any completion, normal or exceptional, and it
        // ignores the value.
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public final boolean f(Object value) {
        return complete(value);
    }

    public final boolean g(Throwable error) {
        return completeExceptionally(error);
    }

    /** Completes as the other future does, once it completes. */
    public final void l(ResultFuture other) {
        other.addListener(() -> {
            try {
                // get() runs only after other has completed, so it returns at once. Its
                // ExecutionException is unwrapped below so that g receives the original cause.
                f(other.get());
            } catch (ExecutionException e) {
                g(e.getCause());
            } catch (Exception e) {
                // Anything else, such as a cancellation, fails this future with that same
                // exception.
                g(e);
            }
        }, Runnable::run);
    }
}
