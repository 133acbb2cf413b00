/*
 * Declares only signatures: plain event methods, plus ones that carry codes, strings, remote
 * binder objects, response details or an np value. Implementers supply all of the behavior.
 */
package com.google.android.gms.internal.ads;

import adclient.ResponseDetails;

import android.os.IInterface;

/**
 * Mediation adapter listener.
 */
public interface nl extends IInterface {
    void a();

    void b();

    void B(int i);

    void l();

    void V1();

    void n();

    void p();

    void x3(String str, String str2);

    void P0(hh remote, String str);

    void E();

    void v1();

    void G();

    void t2(pp remoteListener);

    void w();

    void z();

    void b0(String str);

    void Z1(String str, int i);

    void L1(ResponseDetails details);

    void r0(ResponseDetails details);

    void b3(int i);

    void m1(np info);
}
