/*
 * Handles load results for two interstitial fallback chains, with mode choosing the behaviour.
 * Modes 1 and 0 belong to the splash chain. A failure in mode 1 retries with the interstitial_mf
 * unit and a mode 0 callback, and a failure in mode 0 retries with interstitial_lf and a
 * SplashAdCallback. Mode 2 is the last step of the loading-dialog chain built by
 * InterstitialAdCallback, where a failure only logs and closes the dialog. On success every mode
 * attaches a full-screen callback, passes the activity to the ad and clears
 * AppControllerRing.adClosed.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.example.flashapp.AppControllerRing;
import com.example.flashapp.activities.SplashActivity;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdRequest;
import ads.FullScreenContentCallback;
import ads.InterstitialAd;
import ads.InterstitialAdLoadCallback;
import ads.LoadAdError;

public final class AdRetryCallback extends InterstitialAdLoadCallback {
    /**
     * Full-screen callback given to the loaded ad. It can be null in mode 2, and then fallbackAd
     * is attached instead.
     */
    public final FullScreenContentCallback ad;
    public final int mode;
    public final Activity activity;
    /**
     * Holds an AdRequest in modes 0 and 1 and a FullScreenContentCallback in mode 2.
     */
    public final Object fallbackAd;
    /**
     * Holds the SplashActivity in modes 0 and 1 and the ProgressDialog in mode 2. The casts in L
     * and handleLoadedAd depend on this pairing.
     */
    public final Object dialog;

    /**
     * Splash-chain constructor, used with mode 1 from ConsentDismissListener and with mode 0 from
     * the mode 1 retry. The same request is reused by every retry.
     */
    public AdRetryCallback(
            FullScreenContentCallback ad,
            Activity activity,
            AdRequest fallbackAd,
            SplashActivity splashActivity,
            int mode
    ) {
        this.mode = mode;
        this.ad = ad;
        this.activity = activity;
        this.fallbackAd = fallbackAd;
        this.dialog = splashActivity;
    }

    public AdRetryCallback(
            FullScreenContentCallback loadedAd,
            FullScreenContentCallback fallbackAd,
            Activity activity,
            ProgressDialog dialog
    ) {
        this.mode = 2;
        this.ad = loadedAd;
        this.fallbackAd = fallbackAd;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void L(LoadAdError loadAdError) {
        String msg = loadAdError.b;
        // Cases 0 and 1 break out of the switch and reach the return below. Only case 2 leaves the
        // labelled block and reaches the log and dismiss. Any other mode value returns without
        // doing anything.
        ad:{
            switch (mode){
                case 0:{
                    Log.i("TAG56", msg);
                    InterstitialAd.a(activity,
                            activity.getString(R.string.interstitial_lf),
                            (AdRequest) fallbackAd,
                            new SplashAdCallback(ad, activity, (SplashActivity) dialog));
                } break;
                case 1:{
                    Log.i("TAG56_12", msg);
                    // Retries with the next unit and chains a mode 0 callback that keeps the same
                    // ad callback, request and splash screen.
                    InterstitialAd.a(activity,
                            activity.getString(R.string.interstitial_mf),
                            (AdRequest) fallbackAd,
                            new AdRetryCallback(
                                    ad,
                                    activity,
                                    (AdRequest) fallbackAd,
                                    (SplashActivity) dialog,
                                    0)
                    );
                } break;
                case 2:{ break ad;}
            }
            return;
        }
        Log.i("TAG56", msg);
        // Last fallback failed: close the non-cancelable loading dialog.
        ((ProgressDialog) dialog).dismiss();
    }

    @Override
    public final void M(Object o1) {
        handleLoadedAd((InterstitialAd) o1);
    }

    public final void handleLoadedAd(InterstitialAd interstitialAd) {
        switch (mode) {
            case 0: {
                String msg2 = "onAdLoaded";
                Log.i("TAG56_12", msg2);
                interstitialAd.b(ad);
                interstitialAd.c(activity);
                AppControllerRing.adClosed = false;
            } break;
            case 1: {
                String msg3 = "onAdLoadedHigh";
                Log.i("TAG56_11", msg3);
                interstitialAd.b(ad);
                interstitialAd.c(activity);
                AppControllerRing.adClosed = false;
            } break;
            case 2: {
                String msg4 = "onAdLoaded";
                Log.i("TAG56_13", msg4);

                // InterstitialAdCallback passes its own loadedAd here, which is null on the
                // loading-dialog path, so the InterstitialDismissListener held in fallbackAd is
                // attached.
                if(ad!=null) interstitialAd.b(ad);
                else interstitialAd.b((FullScreenContentCallback)fallbackAd);

                interstitialAd.c(activity);
                ((ProgressDialog) dialog).dismiss();
                AppControllerRing.adClosed = false;
            } break;
        }
    }
}
