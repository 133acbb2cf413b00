/*
 * Sends calls to a remote binder. j0 starts a request parcel with the interface token, the caller
 * appends the arguments, and m3 transacts the parcel under a code.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy base. Flags 0 wait for the reply and read its exception; 1 is IBinder.FLAG_ONEWAY.
 */
public class ea implements IInterface {
    public final IBinder a;
    public final String b;
    public final int c;

    public ea(IBinder remote, String descriptor, int flags) {
        this.a = remote;
        this.b = descriptor;
        this.c = flags;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.a;
    }

    public final Parcel j0() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.b);
        return parcel;
    }

    /**
     * m3 recycles the parcel it is given, so the caller must not use that parcel afterwards. A
     * RemoteException is rethrown as a RuntimeException.
     */
    public final void m3(Parcel parcel, int code) {
        Parcel reply = this.c == 0 ? Parcel.obtain() : null;
        try {
            this.a.transact(code, parcel, reply, this.c);
            // A reply parcel exists only when c is 0, so one-way calls never read an exception
            // written by the remote side.
            if (reply != null) {
                reply.readException();
            }
        } catch (RemoteException e) {
            throw e.rethrowAsRuntimeException();
        } finally {
            parcel.recycle();
            if (reply != null) {
                reply.recycle();
            }
        }
    }
}
