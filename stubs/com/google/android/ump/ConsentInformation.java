// Stands in for the UMP consent SDK's ConsentInformation: consent is not required here, so an update
// always succeeds with NOT_REQUIRED and no form is offered.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformation {
    private int consentStatus = ConsentStatus.UNKNOWN;

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        consentStatus = ConsentStatus.NOT_REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean isConsentFormAvailable() {
        return consentStatus == ConsentStatus.REQUIRED;
    }

    public boolean canRequestAds() {
        // UMP also allows ads once consent is OBTAINED, a status this stub lacks.
        return consentStatus == ConsentStatus.NOT_REQUIRED;
    }
}
