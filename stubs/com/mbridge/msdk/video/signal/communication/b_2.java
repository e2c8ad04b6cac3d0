// Stand-in for Play Billing's reader of a legacy SkuDetails entry. The app never holds one (its legacy
// list is always empty), so the reader is given null and reads nothing.
package com.mbridge.msdk.video.signal.communication;

public final class b_2 {
    public static void u(Object skuDetails) {
    }
}
