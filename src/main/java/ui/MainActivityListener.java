package ui;

import com.example.flashapp.activities.MainActivity;

/**
 * Bottom-navigation and drawer item listener of the main screen, and the purchases-updated listener
 * given to the billing client.
 */
public final class MainActivityListener {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    // NAV-PART (lead)

    // BILLING-PART (billing helper): the purchases-updated listener method, handing the result to
    // new app.ads.BillingFlowHandler(activity).handlePurchases(result, purchases)
}
