/*
 * Logs a consent failure as a warning. Both callback methods share one body, so the which value,
 * not the method that fired, picks the tag that tells the two sources apart.
 */
package app.ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent failure listener: which 18 is the consent update, 19 the form load; both log the error.
 */
public final class ConsentErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int which;

    public ConsentErrorListener(int which) {
        this.which = which;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        logError(formError);
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        logError(formError);
    }

    /**
     * Formats the error as "code: message"; a which other than 18 or 19 logs nothing.
     */
    private void logError(FormError formError) {
        switch (which) {
            case 18:
                Log.w("TAGSplashConsentUp_", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                break;
            case 19:
                Log.w("TAGSplashConsentFo_", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                break;
        }
    }
}
