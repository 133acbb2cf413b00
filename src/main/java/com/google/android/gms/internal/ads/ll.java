/*
 * Proxy for the mediation adapter listener interface over an IBinder. Most nl methods get a Parcel
 * from j0, write their arguments in a fixed order and pass the parcel to m3 with a number. Each
 * method uses a different number, taken from 1 to 24. Parcelable details go through ga.c, and the
 * hh and pp objects go through ga.e.
 */
package com.google.android.gms.internal.ads;

import adclient.ResponseDetails;

import android.os.IBinder;
import android.os.Parcel;

public final class ll extends ea implements nl {
    public ll(IBinder iBinder) {
        // The IBinder and the interface name are handed to ea together.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void b() {
        // The number passed to m3 is what tells the calls apart; changing one would make it match
        // another method's number or none.
        m3(j0(), 2);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void G() {
        m3(j0(), 15);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void p() {
        m3(j0(), 8);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void v1() {
        m3(j0(), 13);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void x3(String str, String str2) {
        Parcel parcel = j0();
        // Written in parameter order; the reading side must take the two strings in this same
        // order.
        parcel.writeString(str);
        parcel.writeString(str2);
        m3(parcel, 9);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void B(int i) {
        Parcel parcel = j0();
        parcel.writeInt(i);
        // The single int is the only payload for code 3.
        m3(parcel, 3);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void b3(int i) {
        throw null;
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void L1(ResponseDetails details) {
        Parcel parcel = j0();
        // L1 and r0 write their details the same way, through ga.c, and differ only in the codes
        // 23 and 24.
        ga.c(parcel, details);
        m3(parcel, 23);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void z() {
        m3(j0(), 20);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void l() {
        m3(j0(), 4);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void V1() {
        m3(j0(), 5);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void P0(hh remote, String str) {
        Parcel parcel = j0();
        // The remote object is written first through ga.e, then the string; this order is part of
        // what the reader expects.
        ga.e(parcel, remote);
        parcel.writeString(str);
        m3(parcel, 10);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void E() {
        m3(j0(), 11);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void r0(ResponseDetails details) {
        Parcel parcel = j0();
        ga.c(parcel, details);
        m3(parcel, 24);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void a() {
        m3(j0(), 1);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void b0(String str) {
        Parcel parcel = j0();
        // Unlike x3, only one string is written, under code 21.
        parcel.writeString(str);
        m3(parcel, 21);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void n() {
        m3(j0(), 6);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void w() {
        m3(j0(), 18);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void Z1(String str, int i) {
        Parcel parcel = j0();
        // The int is written before the string, the reverse of the parameter order, so the reader
        // must take the int first.
        parcel.writeInt(i);
        parcel.writeString(str);
        m3(parcel, 22);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void t2(pp remoteListener) {
        Parcel parcel = j0();
        // The listener is written through ga.e, the same way as the hh object in P0.
        ga.e(parcel, remoteListener);
        m3(parcel, 16);
    }

    @Override // com.google.android.gms.internal.ads.nl
    public final void m1(np info) {
        throw null;
    }
}
