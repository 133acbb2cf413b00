/*
 * Subclasses supply every step. run() fixes their order and makes d and e mutually exclusive
 * within one run.
 */
package com.google.android.gms.internal.ads;

/**
 * Task that runs once unless its owner is done: a() gives the value for e, or the throwable for d.
 */
public abstract class b11 implements Runnable {
    public abstract Object a() throws Exception;

    public abstract String b();

    public abstract void d(Throwable error);

    public abstract void e(Object obj);

    public abstract boolean f();

    @Override // java.lang.Runnable
    public final void run() {
        if (f()) {
            return;
        }
        Object value;
        try {
            value = a();
        } catch (Throwable error) {
            d(error);
            return;
        }
        e(value);
    }
}
