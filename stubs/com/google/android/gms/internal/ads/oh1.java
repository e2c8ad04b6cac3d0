// Stand-in for the Mobile Ads SDK's null check of a value a provider returns.
package com.google.android.gms.internal.ads;

public final class oh1 {
    public static void S(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
