/*
 * Runs under Robolectric and checks what the tests expect of ll, m11 and o00. A Recorder binder
 * plays the remote side, and each transaction overwrites its last code and argument copy. So each
 * assertion reads that copy right after the call that made it, in the order the arguments were
 * written. The m11 checks drive run and get by hand on one thread.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adclient.ResponseDetails;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Every transaction must start with this token. Recorder enforces it, so an event written
     * under another token throws inside onTransact.
     */
    private static final String LISTENER = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener";

    /** Keeps a copy of each call's code and data. */
    static final class Recorder extends Binder {
        int code;
        final Parcel data = Parcel.obtain();
        boolean fail;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            // Clears the last call's bytes, copies the incoming parcel and rewinds, so
            // enforceInterface consumes the token and later reads start at the first argument.
            this.data.setDataSize(0);
            this.data.appendFrom(data, 0, data.dataSize());
            this.data.setDataPosition(0);
            this.data.enforceInterface(LISTENER);
            if (fail) {
                // Goes into the reply, where a caller's Parcel.readException would rethrow it as
                // IllegalStateException; the final check of the first test expects exactly that.
                reply.writeException(new IllegalStateException("adapter gone"));
            } else {
                reply.writeNoException();
            }
            return true;
        }
    }

    @Test
    public void llSendsEachEventWithItsCodeAndArgumentsInOrder() {
        Recorder remote = new Recorder();
        ll listener = new ll(remote);
        listener.b();
        assertEquals(2, remote.code);
        listener.x3("first", "second");
        assertEquals(9, remote.code);
        assertEquals("first", remote.data.readString());
        assertEquals("second", remote.data.readString());
        listener.Z1("code", 7);
        assertEquals(22, remote.code);
        // Z1 takes the string first, yet the int 7 is expected on the wire before "code".
        assertEquals(7, remote.data.readInt());
        assertEquals("code", remote.data.readString());
        listener.L1(new ResponseDetails(3, "no fill"));
        assertEquals(23, remote.code);
        // A leading 1 marks a non-null parcelable, followed by what ResponseDetails.writeToParcel
        // writes: 3, then "no fill".
        assertEquals(1, remote.data.readInt());
        assertEquals(3, remote.data.readInt());
        assertEquals("no fill", remote.data.readString());
        listener.r0(null);
        assertEquals(24, remote.code);
        // A null argument is expected as a lone 0 flag with no body after it.
        assertEquals(0, remote.data.readInt());
        IBinder token = new Binder();
        listener.P0(() -> token, "reward");
        assertEquals(10, remote.code);
        assertSame(token, remote.data.readStrongBinder());
        assertEquals("reward", remote.data.readString());

        remote.fail = true;
        assertThrows(IllegalStateException.class, listener::a);
    }

    @Test
    public void m11RunsItsTaskOnceIntoTheFuture() throws Exception {
        // A one-element array lets the lambda bump a count that it could not reassign as a local.
        int[] calls = {0};
        // The Callable cast here and the k01 casts below pick which m11 constructor takes the
        // lambda.
        m11 plain = new m11((Callable) () -> ++calls[0]);
        plain.run();
        // A second run is expected to do nothing, so the count stays at 1.
        plain.run();
        assertEquals(1, plain.get());
        assertEquals(1, calls[0]);

        m11 failing = new m11((Callable) () -> {
            throw new IOException("broken");
        });
        failing.run();
        assertTrue(assertThrows(ExecutionException.class, failing::get).getCause() instanceof IOException);

        m11 inner = new m11((Callable) () -> "inner");
        m11 outer = new m11((k01) () -> inner);
        outer.run();
        // outer's task returns inner, and outer is expected to finish only once inner has run.
        assertFalse(outer.isDone());
        inner.run();
        assertEquals("inner", outer.get());

        m11 none = new m11((k01) () -> null);
        none.run();
        Throwable cause = assertThrows(ExecutionException.class, none::get).getCause();
        assertTrue(cause instanceof NullPointerException);
        assertTrue(cause.getMessage().startsWith("AsyncCallable.call returned null"));
    }

    @Test
    public void o00ProvidesTheValueAndRefusesNull() {
        xv source = new xv();
        pp0 value = new pp0() { };
        source.q = value;
        o00 provider = new o00(source);
        assertSame(value, provider.g());
        source.q = null;
        // g is expected to read q on every call, not once at construction.
        assertThrows(NullPointerException.class, provider::g);
    }
}
