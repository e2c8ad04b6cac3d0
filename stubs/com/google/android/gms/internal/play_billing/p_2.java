// Stand-in for Play Billing's log helper and reply-bundle readers.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class p_2 {
    /** The reply's RESPONSE_CODE (0 when absent); 6, an error, for a missing reply. */
    public static int a(Bundle reply, String tag) {
        if (reply == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        return reply.getInt("RESPONSE_CODE", 0);
    }

    /** The reply's DEBUG_MESSAGE, or "". */
    public static String c(Bundle reply, String tag) {
        return reply == null ? "" : reply.getString("DEBUG_MESSAGE", "");
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
