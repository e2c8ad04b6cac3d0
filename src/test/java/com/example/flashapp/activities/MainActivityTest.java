/*
 * Robolectric tests of MainActivity's drawer, navigation, back handling, premium dialog and
 * network flag. Each test starts through open(), which stores the activity for idle(). idle()
 * steps the looper in frames and settles the drawer after each one, so drawer openings and
 * closings finish before the assertions. The network test sets the shadow ConnectivityManager
 * before start-up and again afterwards, and reads AppControllerRing's static isInternetAvailable
 * flag each time.
 */
package com.example.flashapp.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.example.flashapp.AppControllerRing;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import events.EventHub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by open(); idle() reads it, so open() must run before any idle() call.
     */
    private MainActivity activity;

    private MainActivity open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Runs the looper for a second of frames; the host draws nothing, so each frame settles the drawer. */
    private void idle() {
        // 60 frames of 16 ms give 960 ms of looper time in all.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void menuButtonOpensTheDrawerAndClosesItWhenOpen() {
        MainActivity activity = open();
        DrawerLayout drawer = activity.binding.drawerLayout;
        // The same button toggles: the drawer is open after the first click and closed after the
        // second.
        activity.binding.menuButton.performClick();
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.binding.menuButton.performClick();
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void navigationSwitchesScreensAndClosesTheDrawer() {
        MainActivity activity = open();
        // Bottom navigation must put flashAlertFragment into frame_layout.
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_flash_alert);
        idle();
        assertSame(activity.flashAlertFragment, activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout));

        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        idle();
        // Choosing the torch item in the drawer menu must bring back homeFragment and close the
        // drawer.
        activity.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_torch, 0);
        idle();
        assertSame(activity.homeFragment, activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout));
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void backClosesTheDrawerShowsExitDialogAndExitFinishes() {
        MainActivity activity = open();
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        idle();
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // While the drawer is open, back only closes it; no exit dialog may show yet.
        activity.onBackPressed();
        idle();
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.exitDialog.isShowing());
        // With the drawer closed, back must show the exit dialog at once, without any idling.
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());

        // exitButton must dismiss the dialog and finish the activity.
        activity.exitDialog.findViewById(R.id.exitButton).performClick();
        assertFalse(activity.exitDialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumOfferShowsAtStartAndFromItsButtonAndCloses() {
        MainActivity activity = open();
        // Right after start-up, the latest dialog is the premium offer, and closeview must dismiss
        // it.
        Dialog atStart = ShadowDialog.getLatestDialog();
        assertTrue(atStart.isShowing());
        atStart.findViewById(R.id.closeview).performClick();
        assertFalse(atStart.isShowing());

        activity.binding.premiumButton.performClick();
        Dialog fromButton = ShadowDialog.getLatestDialog();
        // The premium button must build a new dialog rather than show the first one again.
        assertNotSame(atStart, fromButton);
        assertTrue(fromButton.isShowing());
    }

    @Test
    public void eventHubCarriesTheNetworkStateToTheApp() {
        ConnectivityManager connectivity = (ConnectivityManager) AppControllerRing.appContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before open(), so start-up must record that no connection
        // is available.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = open();
        assertFalse(AppControllerRing.isInternetAvailable);

        // lazyProvider yields the EventHub, and the activity must be registered among its
        // observers.
        EventHub hub = (EventHub) activity.lazyProvider.getValue();
        assertTrue(hub.observers.contains(activity));
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        // The flag changes only when the hub notifies its observers, so it is read after
        // notifyObservers().
        hub.notifyObservers();
        assertTrue(AppControllerRing.isInternetAvailable);
    }
}
