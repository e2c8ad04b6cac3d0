// Stand-in for the Mobile Ads SDK's click handler: opens the click's URL in a viewer; false when there is none.
package adclick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import adintents.IntentLauncher;
import adoverlay.AdMetadata;
import adoverlay.AdOverlayConfig;

public final class AdUtils {
    public static boolean handleClick(Context context, AdOverlayConfig config, Object reporter, AdMetadata metadata) {
        if (config == null || config.url == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(config.url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        IntentLauncher.startActivity(context, intent);
        return true;
    }
}
