/*
 * Links the consent-update and form-load steps. After a successful consent-info update, it calls
 * loadAndShowConsentFormIfRequired with a mode 0 ConsentDismissListener. After a form loads, it
 * shows the form only while the consent status is REQUIRED, with a mode 1 listener.
 */
package app.ads;

import android.app.Activity;

import com.example.flashapp.activities.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final SplashActivity splashActivity;

    /**
     * Takes the same three values as the other constructor in a different order. Both fill the
     * same fields, so callers can use either order.
     */
    public ConsentLoadListener(
            Activity activity,
            ConsentInformation consentInformation,
            SplashActivity splashActivity
    ) {
        this.activity = activity;
        this.consentInformation = consentInformation;
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Any status other than REQUIRED leaves the loaded form unshown. This also ends the reload
        // cycle started by mode 1 dismissals.
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity, new ConsentDismissListener(consentInformation, splashActivity, activity,
                    1));
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                new ConsentDismissListener(consentInformation, splashActivity, activity, 0)
        );
    }

    public ConsentLoadListener(
            ConsentInformation consentInformation,
            Activity activity,
            SplashActivity splashActivity
    ) {
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.splashActivity = splashActivity;
    }
}
