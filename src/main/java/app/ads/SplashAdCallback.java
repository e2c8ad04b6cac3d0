/*
 * Load callback whose Object fields change meaning with mode. In mode 0 it is the last step of the
 * splash interstitial chain. There a failure logs and moves on to the main activity, and a success
 * attaches the full-screen callback, passes the activity to the ad and clears
 * AppControllerRing.adClosed. In mode 1 it forwards both outcomes to a de0 handler together with
 * the stored strings.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.example.flashapp.AppControllerRing;
import com.example.flashapp.activities.SplashActivity;
import com.google.android.gms.internal.ads.de0;

import ads.FullScreenContentCallback;
import ads.InterstitialAd;
import ads.InterstitialAdLoadCallback;
import ads.LoadAdError;

public final class SplashAdCallback extends InterstitialAdLoadCallback {
    /**
     * SplashActivity in mode 0, de0 handler in mode 1.
     */
    public final Object owner;
    /**
     * Full-screen callback in mode 0, ad unit string in mode 1.
     */
    public final Object adUnit;
    /**
     * Activity in mode 0, screen-name string in mode 1. The casts in L and M rely on this pairing.
     */
    public final Object message;
    public final int mode;


    public SplashAdCallback(de0 owner, String adUnit, String message) {
        this.mode = 1;
        this.owner = owner;
        this.adUnit = adUnit;
        this.message = message;
    }

    public SplashAdCallback(FullScreenContentCallback fullScreenContentCallback, Activity activity, SplashActivity splashActivity) {
        this.mode = 0;
        this.owner = splashActivity;
        this.adUnit = fullScreenContentCallback;
        this.message = activity;
    }

    @Override
    public final void L(LoadAdError loadAdError) {
        switch (mode) {
            case 0: {
                String msg = loadAdError.b;
                Log.i("TAG56", msg);
                SplashActivity splash = (SplashActivity) owner;
                // No fallback unit comes after this one, so the app continues without an ad.
                splash.launchMainActivity();
            }
            break;

            case 1: {
                de0 handler = (de0) owner;
                String screenName = (String) message;
                // The load error is passed through de0.g4, and the result goes to h4 together with
                // the screen name.
                handler.h4(de0.g4(loadAdError), screenName);
            }
            break;
        }
    }

    @Override
    public final void M(Object o) {
        switch (mode) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) o;
                FullScreenContentCallback callback = (FullScreenContentCallback) adUnit;
                Activity activity = (Activity)  message;

                String msg = "onAdLoaded";
                Log.i("TAG56_13", msg);
                interstitialAd.b(callback);
                interstitialAd.c(activity);
                AppControllerRing.adClosed = false;
            }
            break;
            case 1: {
                InterstitialAd ad = (InterstitialAd) o;
                String screenName = (String) message;
                de0 handler = (de0) owner;
                // Passes the loaded ad along with the stored unit string and screen name.
                handler.d4(ad, (String)adUnit, screenName);
            }
            break;
        }
    }
}
