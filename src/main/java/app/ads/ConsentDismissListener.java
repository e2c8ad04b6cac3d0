/*
 * Reacts to the dismissal of a consent form, with mode choosing the step. Mode 0 follows
 * loadAndShowConsentFormIfRequired. It logs any error, reloads the form when one is available, and
 * starts the splash interstitial chain if ads may be requested and nothing was purchased. Mode 1
 * follows a form shown by ConsentLoadListener and reloads the form each time, so the form keeps
 * coming back while the status stays REQUIRED.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.example.flashapp.AppControllerRing;
import com.example.flashapp.activities.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.InterstitialAd;
import app.ads.callbacks.AppOpenFullScreenCallback;

import v3.c2_2;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int mode;
    public final ConsentInformation consentInformation;
    public final SplashActivity splashActivity;
    public final Activity activity;

    public ConsentDismissListener(
            ConsentInformation consentInformation,
            SplashActivity splashActivity,
            Activity activity,
            int mode
    ) {
        this.mode = mode;
        this.consentInformation = consentInformation;
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        switch (mode) {
            case 0: {
                // Consent gathering failed.
                if (formError != null) {
                    Log.d("TAGSplashConsentDi_", String.format("%s: %s",
                            formError.getErrorCode(),
                            formError.getMessage()));
                }

                // Consent has been gathered.
                if (consentInformation.isConsentFormAvailable()) {
                    UserMessagingPlatform.loadConsentForm(activity,
                            new ConsentLoadListener(consentInformation, activity, splashActivity), new ConsentErrorListener(19));
                }

                // Runs even after a form error was logged, because only canRequestAds and the
                // purchase flag gate the request. The mode 2 AppOpenFullScreenCallback becomes the
                // full-screen callback of whichever splash-chain ad loads.
                if (consentInformation.canRequestAds() && !AppControllerRing.isPurchased) {
                    AppOpenFullScreenCallback ad = new AppOpenFullScreenCallback(splashActivity, 2);
                    AdRequestBuilder builder = new AdRequestBuilder(8);
                    ((c2_2) builder.b).l = 4000;
                    AdRequest adRequest = new AdRequest(builder);

                    // A mode 1 AdRetryCallback begins the chain at interstitial_hf. Failures step
                    // to interstitial_mf, then to interstitial_lf, then to launching the main
                    // activity.
                    InterstitialAd.a(activity,
                            activity.getString(R.string.interstitial_hf),
                            adRequest,
                            new AdRetryCallback(ad, activity, adRequest, splashActivity, 1)
                    );
                }
            } break;
            case 1: {
                consentInformation.getConsentStatus();
                Log.d("TAGSplashConsentDi_","phase 3 - " + consentInformation.getConsentStatus());
                // The new ConsentLoadListener shows the loaded form again only while the status is
                // REQUIRED, which creates another mode 1 listener. Once the status changes, the
                // cycle stops.
                UserMessagingPlatform.loadConsentForm(activity,
                        new ConsentLoadListener(consentInformation, activity, splashActivity), new ConsentErrorListener(19));
            } break;
        }
    }
}
