// Stands in for two of the Mobile Ads SDK's start flags (shrunk name): starting on a background thread, off.
package com.google.android.gms.internal.ads;

public final class bg {
    public static final bg a = new bg(Boolean.FALSE);
    public static final bg b = new bg(Boolean.FALSE);
    private final Object value;

    private bg(Object value) {
        this.value = value;
    }

    public Object j() {
        return value;
    }
}
