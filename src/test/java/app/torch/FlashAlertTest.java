/*
 * Robolectric tests for the flash-alert tab of MainActivity. Before each test a flash-capable
 * camera "0" is registered; open() then builds and starts the activity, runs 2000 ms of looper
 * time and selects the flash-alert tab. The tests click the fragment's bound switches and check
 * their clickable and checked state and the background drawable. The call tests grant permissions,
 * set call states on the shadow TelephonyManager and read camera 0's torch mode as the main looper
 * advances in fixed steps. The last test checks the view intents that the store links start.
 */
package app.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.torch.ui.CallStateListener;
import app.torch.ui.FlashAlertFragment;
import com.example.flashapp.activities.MainActivity;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FlashAlertTest {
    /**
     * Each field comes from the same Robolectric application the activity runs in, so shadowOf on
     * these managers sees the torch changes and listener registrations made from the fragment.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
    private final TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);

    @Before
    public void flashCamera() {
        // Runs before each test so camera "0" exists and reports a flash unit; every torch
        // assertion in this class reads that id.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task that falls due in that
     * window; idle(0) runs only what is already due. Handler-delayed work, such as the blink
     * steps, runs only through this call.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private FlashAlertFragment open() {
        // setup() takes the activity through create, start and resume before the looper is
        // advanced past its start-up work.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.nav_flash_alert);
        // One idle pass after the tab change, so the new screen is in place before the fragment is
        // returned.
        idle(0);
        return activity.flashAlertFragment;
    }

    private static int background(FlashAlertFragment fragment) {
        // Resource id the commonView background was inflated from; the tests compare it with
        // R.drawable.style after the alert switch is turned on and with R.drawable.style2 after it
        // is turned off.
        return shadowOf(fragment.binding.commonView.getBackground()).getCreatedFromResId();
    }

    private boolean torch() {
        return shadowOf(cameras).getTorchMode("0");
    }

    @Test
    public void alertModeSwitchEnablesAndClearsTheOtherSwitches() {
        FlashAlertFragment fragment = open();
        // The first click on the alert-mode switch must make both the call and notification
        // switches clickable.
        fragment.binding.switchAlertMode.performClick();
        assertTrue(fragment.binding.switchcall.isClickable());
        assertTrue(fragment.binding.switchNotification.isClickable());
        assertEquals(R.drawable.style, background(fragment));

        // Checks notification and then turns alert mode off; that must uncheck notification, lock
        // both switches again and restore the style2 background.
        fragment.binding.switchNotification.performClick();
        fragment.binding.switchAlertMode.performClick();
        assertFalse(fragment.binding.switchNotification.isChecked());
        assertFalse(fragment.binding.switchNotification.isClickable());
        assertFalse(fragment.binding.switchcall.isClickable());
        assertEquals(R.drawable.style2, background(fragment));
    }

    @Test
    public void ringingBlinksTheTorchUntilTheCallIsAnsweredAndSwitchingOffStopsListening() {
        // Both permissions are granted before the screen opens, so turning on the call switch
        // registers a CallStateListener at once.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        FlashAlertFragment fragment = open();
        fragment.binding.switchAlertMode.performClick();
        fragment.binding.switchcall.performClick();
        assertTrue(shadowOf(telephony).getListener() instanceof CallStateListener);

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle(0);
        // The blink phase when ringing starts is not fixed, so the first reading is taken as the
        // base. With lit=true, the torch must be off at 500 ms and on again at 1000 ms.
        boolean lit = torch();
        idle(500);
        assertEquals(!lit, torch());
        idle(500);
        assertEquals(lit, torch());

        // After the call is answered, the torch must be off a full second later, which is two
        // blink periods.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        idle(1000);
        assertFalse(torch());

        // A second click turns the call switch off; a new ringing state after that must not light
        // the torch.
        fragment.binding.switchcall.performClick();
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        idle(1000);
        assertFalse(torch());
    }

    @Test
    public void callSwitchWithoutCameraPermissionOnlyToasts() {
        // No permission is granted here, so the call switch must only show the toast, register no
        // listener and leave getAlertActive() false.
        FlashAlertFragment fragment = open();
        fragment.binding.switchAlertMode.performClick();
        fragment.binding.switchcall.performClick();
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(telephony).getListener());
        assertFalse(fragment.getAlertActive());
    }

    @Test
    public void phoneStateGrantedLaterRegistersTheListenerUntilTheScreenCloses() {
        // Only CAMERA is granted, so the call switch registers nothing until a READ_PHONE_STATE
        // result arrives.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FlashAlertFragment fragment = open();
        fragment.binding.switchAlertMode.performClick();
        fragment.binding.switchcall.performClick();
        assertNull(shadowOf(telephony).getListener());

        // Passes the permission result straight to the fragment under request code 133; a grant
        // there must register the CallStateListener.
        fragment.onRequestPermissionsResult(133, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shadowOf(telephony).getListener() instanceof CallStateListener);

        ((MainActivity) fragment.requireActivity()).binding.bottomNavigation.setSelectedItemId(R.id.nav_torch);
        // Leaving for the torch tab must unregister the listener, which shows as LISTEN_NONE event
        // flags.
        idle(0);
        assertEquals(PhoneStateListener.LISTEN_NONE, shadowOf(telephony).getEventFlags());
    }

    @Test
    public void moreAppsAndRateOpenTheStore() {
        FlashAlertFragment fragment = open();
        // Drops the activities started during start-up, so the next read returns the intent from
        // the more-apps click.
        shadowOf(app).clearNextStartedActivities();
        fragment.binding.viewMoreapps.performClick();
        Intent moreApps = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals(app.getString(R.string.more_apps_url), moreApps.getDataString());

        fragment.binding.ivRate.performClick();
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the store details URL for this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
    }
}
