package ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.example.flashapp.activities.MainActivity;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import java.util.List;

import app.ads.BillingFlowHandler;
import billing.BillingResult;
import events.PurchasesCallback;

/**
 * Bottom-navigation and drawer item listener of the main screen, and the purchases-updated listener
 * given to the billing client.
 */
public final class MainActivityListener implements NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener, PurchasesCallback {
    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * One menu serves the bottom navigation and the drawer: the torch screen or the flash alert
     * screen, and the drawer closes after a choice.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Any item other than nav_flash_alert opens the home fragment, so a new menu item lands on
        // the torch screen until it gets its own branch.
        if (item.getItemId() == R.id.nav_flash_alert) {
            activity.showFragment(activity.flashAlertFragment);
        } else {
            activity.showFragment(activity.homeFragment);
        }
        activity.binding.drawerLayout.closeDrawers();
        // Returning true tells the navigation views to show the item as selected.
        return true;
    }

    /** Purchases updated by the billing client go to the purchase handler, which acknowledges them. */
    @Override
    public final void handlePurchases(BillingResult result, List purchases) {
        new BillingFlowHandler(activity).handlePurchases(result, purchases);
    }
}
