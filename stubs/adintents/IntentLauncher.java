// Stand-in for the Mobile Ads SDK's activity starter.
package adintents;

import android.content.Context;
import android.content.Intent;

public final class IntentLauncher {
    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
