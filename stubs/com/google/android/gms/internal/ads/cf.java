// Stands in for the Mobile Ads SDK's flags (shrunk name): a(context) loads them, y9 is one, a(flag) reads one.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cf {
    public static final cf y9 = new cf(Boolean.FALSE);
    public final Object defaultValue;

    public cf(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void a(Context context) {
    }

    public Object a(cf flag) {
        return flag.defaultValue;
    }
}
