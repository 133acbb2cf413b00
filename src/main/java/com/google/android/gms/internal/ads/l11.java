/*
 * Wraps one of two work sources behind the b11 hooks. In mode 0, a() calls b_3 on a k01, passes
 * the returned future to pq0.r1 and returns it. In mode 1, a() calls a plain Callable. Errors go
 * to s.g in both modes, while results go to s.l as a ResultFuture in mode 0 and to s.f in mode 1.
 * f() reports whether s is done, and b() gives t's string form.
 */
package com.google.android.gms.internal.ads;

import futures.ResultFuture;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The mode is fixed by the constructor used; since r, s and t are final, it never changes for an
 * instance.
 */
public final class l11 extends b11 {
    /**
     * Typed as Object so that one field serves both constructors; each method casts it according
     * to r.
     */
    public final Object t;
    // 0: t is a k01 returning a future, 1: t is a plain Callable
    public final int r;
    /**
     * Receives every outcome, whether an error or a result.
     */
    public final m11 s;

    public l11(m11 owner, k01 asyncCallable) {
        this.r = 0;
        this.s = owner;
        this.t = asyncCallable;
    }

    @Override // com.google.android.gms.internal.ads.b11
    public final void d(Throwable error) {
        // Both branches do the same thing, so errors reach s.g whichever mode is in use.
        switch (this.r) {
            case 0:
                this.s.g(error);
                return;
            default:
                this.s.g(error);
                return;
        }
    }

    @Override // com.google.android.gms.internal.ads.b11
    public final void e(Object obj) {
        switch (this.r) {
            case 0:
                // In mode 0 the value is the future returned by a(), so it is cast to ResultFuture
                // before it is passed to s.l.
                ResultFuture future = (ResultFuture) obj;
                this.s.l(future);
                return;
            default:
                this.s.f(obj);
                return;
        }
    }

    @Override // com.google.android.gms.internal.ads.b11
    public final boolean f() {
        switch (this.r) {
            case 0:
                return this.s.isDone();
            default:
                return this.s.isDone();
        }
    }

    @Override // com.google.android.gms.internal.ads.b11
    public final String b() {
        switch (this.r) {
            case 0:
                // Mode 0 takes toString straight from the Object field; mode 1 casts to Callable
                // first, with the same result.
                return this.t.toString();
            default:
                return ((Callable) this.t).toString();
        }
    }

    @Override // com.google.android.gms.internal.ads.b11
    public final Object a() throws Exception {
        switch (this.r) {
            case 0:
                k01 asyncCallable = (k01) this.t;
                ResultFuture future = asyncCallable.b_3();
                // The future is checked by pq0.r1 together with the callable and a message
                // template about a null return, and then handed back.
                pq0.r1(future, asyncCallable, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s");
                return future;
            default:
                return ((Callable) this.t).call();
        }
    }

    /**
     * requireNonNull throws NullPointerException for a null callable, so construction fails before
     * t is assigned.
     */
    public l11(m11 owner, Callable callable) {
        this.r = 1;
        this.s = owner;
        Objects.requireNonNull(callable);
        this.t = callable;
    }
}
