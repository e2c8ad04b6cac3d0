/*
 * Opens a store page through a view intent when an entry of FlashAlertFragment is tapped; the
 * action code alone picks the address.
 */
package app.torch.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tcm.flashlight.torch.light.torchapp.free.R;

/**
 * The more apps (0, 1) and rate (2, 3) entries of FlashAlertFragment: each opens its store page.
 */
public final class FlashAlertClickListener implements View.OnClickListener {
    public final FlashAlertFragment fragment;
    public final int action;

    public FlashAlertClickListener(FlashAlertFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Actions below 2 use the more_apps_url string. Actions 2 and up build the details page
        // for this app's own package, so action 3 opens the installed app's listing.
        String url = action < 2
                ? fragment.getString(R.string.more_apps_url)
                : "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName();
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
