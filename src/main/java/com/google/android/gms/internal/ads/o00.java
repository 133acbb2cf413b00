/*
 * g() returns the q field of the xv given at construction, cast to pp0 and first passed to pq0.N0.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements xe1 {
    public final xv a;

    public o00(xv source) {
        this.a = source;
    }

    @Override // com.google.android.gms.internal.ads.xe1
    public final Object g() {
        pp0 result = (pp0) this.a.q;
        pq0.N0(result);
        return result;
    }
}
