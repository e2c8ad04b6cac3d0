// Stand-in for Play services' task API call and its builder (one short name for both): the features it needs (b),
// whether it may auto-resolve missing features (c), its method key (d) and the remote call (e).
package com.google.android.gms.common.api.internal;

public final class k_2 {
    public Object b;
    public boolean c;
    public int d;
    public Object e;

    public k_2() {
    }

    public k_2(k_2 builder, Object[] features, boolean autoResolve, int methodKey) {
        this.b = features;
        this.c = autoResolve;
        this.d = methodKey;
        this.e = builder.e;
    }
}
