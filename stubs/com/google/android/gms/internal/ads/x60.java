// Stand-in for the Mobile Ads SDK's ad-overlay listener told of a click handled in place (F).
package com.google.android.gms.internal.ads;

public interface x60 {
    void F();
}
