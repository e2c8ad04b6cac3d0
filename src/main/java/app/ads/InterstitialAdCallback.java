/*
 * Load callback for the blocking-dialog interstitial chain started by
 * BaseAdActivity.loadInterstitial. A failure in mode 1 hands the next unit to a mode 0 callback. A
 * failure in mode 0 hands interstitial_lf to a mode 2 AdRetryCallback, which closes the dialog if
 * that load fails too. Every success attaches a full-screen callback, passes the activity to the
 * ad, dismisses the dialog and clears AppControllerRing.adClosed. The request and dialog are
 * passed unchanged down the chain.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.example.flashapp.AppControllerRing;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.InterstitialAd;
import ads.InterstitialAdLoadCallback;
import ads.LoadAdError;

// Mode 1 loads interstitial_hf and falls back to interstitial_mf (mode 0),
// which in turn falls back to interstitial_lf.
public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    /**
     * Preferred full-screen callback. It is null on the path from BaseAdActivity, so fallbackAd is
     * attached instead.
     */
    public final FullScreenContentCallback loadedAd;
    public final FullScreenContentCallback fallbackAd;
    public final Activity activity;
    public final ProgressDialog dialog;
    public final AdRequest adRequest;
    public final int mode;

    public InterstitialAdCallback(
            FullScreenContentCallback loadedAd,
            FullScreenContentCallback fallbackAd,
            Activity activity,
            ProgressDialog dialog,
            AdRequest adRequest
    ) {
        // Mode 0 is the middle step, and its failure handler passes the last unit on.
        this.mode = 0;
        this.loadedAd = loadedAd;
        this.fallbackAd = fallbackAd;
        this.activity = activity;
        this.dialog = dialog;
        this.adRequest = adRequest;
    }

    public InterstitialAdCallback(
            Activity activity,
            InterstitialDismissListener fallbackAd,
            ProgressDialog dialog,
            AdRequest adRequest
    ) {
        // Mode 1 is the first step and always starts with no loaded-ad callback.
        this.mode = 1;
        this.loadedAd = null;
        this.activity = activity;
        this.fallbackAd = fallbackAd;
        this.dialog = dialog;
        this.adRequest = adRequest;
    }

    @Override
    public final void L(LoadAdError loadAdError) {
        String msg = loadAdError.b;

        switch (mode) {
            case 0: {
                Log.i("TAG56", msg);
                InterstitialAd.a(activity,
                        activity.getString(R.string.interstitial_lf),
                        adRequest,
                        new AdRetryCallback(loadedAd, fallbackAd, activity, dialog)
                );
            } break;
            case 1: {
                Log.i("TAG56_12", msg);
                InterstitialAd.a(activity,
                        activity.getString(R.string.interstitial_mf),
                        adRequest,
                        new InterstitialAdCallback(loadedAd, fallbackAd, activity, dialog, adRequest)
                );
            } break;
        }
    }

    @Override
    public final void M(Object o) {
        handleLoadedAd((InterstitialAd) o);
    }

    public final void handleLoadedAd(InterstitialAd ad) {
        switch (mode) {
            case 0: {
                Log.i("TAG56_12", "onAdLoaded");

                // Uses loadedAd when it is set, otherwise fallbackAd. On the BaseAdActivity path
                // this is always the InterstitialDismissListener.
                if(loadedAd!=null) ad.b(loadedAd);
                else ad.b(fallbackAd);

                ad.c(activity);
                dialog.dismiss();
                AppControllerRing.adClosed = false;
            } break;
            case 1: {
                Log.i("TAG56_11", "onAdLoadedHigh");
                ad.c(activity);

                if(loadedAd!=null) ad.b(loadedAd);
                else ad.b(fallbackAd);

                // Each successful step closes the dialog itself, because no later step runs after
                // a success.
                dialog.dismiss();
                AppControllerRing.adClosed = false;
            } break;
        }
    }
}
