/*
 * Reacts to the full-screen life of an app-open ad in one of three ways, chosen by mode, and casts
 * target to match. On dismissal, ring mode drops its ad and loads another, and manager mode drops
 * its ad, clears the static showing flag and fetches another. The splash mode marks the splash ad
 * as handled and opens the main activity. That splash path also runs when the ad fails to show,
 * and ring mode reloads then.
 */
package app.ads.callbacks;

import com.example.flashapp.AppControllerRing;
import com.example.flashapp.AppOpenManager;
import com.example.flashapp.activities.SplashActivity;

import ads.AdError;
import ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    // 0: target is an AppControllerRing, 1: an AppOpenManager, otherwise a SplashActivity
    public final int mode;
    public final Object target;

    /**
     * Target is cast only inside the callbacks, so a target that does not match mode fails there
     * with ClassCastException, not here.
     */
    public AppOpenFullScreenCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (mode == 0) {
            AppControllerRing ring = (AppControllerRing) target;
            // The shown ad is cleared before loadAppOpenAd so that a fresh one can be loaded in its
            // place.
            ring.appOpenAd = null;
            ring.loadAppOpenAd();
        } else if (mode == 1) {
            AppOpenManager manager = (AppOpenManager) target;
            manager.appOpenAd = null;
            // isShowingAd is static, so this clears the flag for every AppOpenManager, not just
            // this one.
            AppOpenManager.isShowingAd = false;
            manager.fetchAd();
        } else {
            // The static flag is set before launchMainActivity, so it is already true while the
            // main activity starts.
            AppControllerRing.splashAdHandled = true;
            SplashActivity splashActivity = (SplashActivity) target;
            splashActivity.launchMainActivity();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        // In mode 1 a failed show does nothing here.
        if (mode == 0) {
            ((AppControllerRing) target).loadAppOpenAd();
        } else if (mode != 1) {
            AppControllerRing.splashAdHandled = true;
            SplashActivity splashActivity = (SplashActivity) target;
            splashActivity.launchMainActivity();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only manager mode tracks whether an ad is on screen.
        if (mode == 1) {
            AppOpenManager.isShowingAd = true;
        }
    }

}
