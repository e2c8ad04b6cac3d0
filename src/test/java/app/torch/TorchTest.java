/*
 * Robolectric tests for the torch screen and the screens it leads to. Each test adds a
 * flash-capable camera "0", builds MainActivity and takes its homeFragment after 2000 ms of looper
 * time. The tests press the fragment's bound controls and check camera 0's torch mode and the
 * source drawable of the flash icon. Others feed fake accelerometer and magnetometer readings to
 * the compass, pin a shortcut, follow the camera permission into CameraActivity and its preview,
 * and drive ColorsActivity through its colour bar and the static ad request counter in
 * BaseAdActivity.
 */
package app.torch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;

import app.ads.BaseAdActivity;
import app.torch.ui.FlashlightFragment;
import com.example.flashapp.activities.CameraActivity;
import com.example.flashapp.activities.ColorsActivity;
import com.example.flashapp.activities.MainActivity;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TorchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);

    @Before
    public void flashCamera() {
        // Runs before each test; one test removes this camera again to check the no-flash path.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", characteristics);
    }

    private static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task due in that window; the
        // strobe steps only fire through this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * No tab is selected here, because homeFragment is the screen MainActivity shows after
     * start-up.
     */
    private FlashlightFragment open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        return activity.homeFragment;
    }

    private static int icon(FlashlightFragment fragment) {
        // Source resource id of flashIcon's drawable, which is either R.drawable.lighton or
        // R.drawable.lightoff.
        return shadowOf(((ImageView) fragment.binding.flashIcon).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void powerButtonTurnsTheTorchOnAndOff() {
        FlashlightFragment fragment = open();
        // The first click must light camera 0 and show lighton; the second must switch it off and
        // show lightoff.
        fragment.binding.turnOnOff.performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.lighton, icon(fragment));
        fragment.binding.turnOnOff.performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.lightoff, icon(fragment));
    }

    @Test
    public void withoutAFlashCameraAToastSaysSo() {
        // With the only flash camera removed, start-up must show the toast, and the power button
        // must leave the icon at lightoff.
        shadowOf(cameras).removeCamera("0");
        FlashlightFragment fragment = open();
        assertEquals("Flashlight not available", ShadowToast.getTextOfLatestToast());
        fragment.binding.turnOnOff.performClick();
        assertEquals(R.drawable.lightoff, icon(fragment));
    }

    @Test
    public void blinkingModeStrobesAtTheSpeedBarsInterval() {
        FlashlightFragment fragment = open();
        // Picks blinking in the mode sheet and applies it; that must set autoMode and dismiss the
        // sheet.
        fragment.binding.iconMode.performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((RadioButton) sheet.findViewById(R.id.radioBlinkingFlash)).setChecked(true);
        sheet.findViewById(R.id.buttonApply).performClick();
        assertTrue(fragment.autoMode);
        assertFalse(sheet.isShowing());

        // Speed bar progress 4 must give a 200 ms interval. The torch is then expected on at 200
        // ms, off at 400 ms and on at 600 ms, so it toggles once per interval.
        fragment.binding.speedSeekBar.setProgress(4);
        assertEquals(200, fragment.updateIntervalMs);
        fragment.binding.turnOnOff.performClick();
        idle(200);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        idle(200);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        idle(200);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // Turning off mid-strobe must keep the torch off and the icon at lightoff for a full
        // second, so no pending blink step may relight it.
        fragment.binding.turnOnOff.performClick();
        idle(1000);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(R.drawable.lightoff, icon(fragment));
    }

    @Test
    public void compassShowsTheHeading() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Both sensors are added before open(), because the fragment starts listening as part of
        // start-up.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        FlashlightFragment fragment = open();
        // Lying flat with magnetic north to the device's right: the top points west.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{30f, 0f, -40f}).build());
        // The text shows whole degrees and the compass letter, so 270 reads W. The needle turns by
        // the negative heading, -270, and half a degree of slack is allowed.
        assertEquals("270\u00b0 W", fragment.binding.compassText.getText().toString());
        assertEquals(-270f, fragment.binding.needle.getRotation(), 0.5f);
    }

    @Test
    public void shortcutIsPinnedToTheMainScreen() {
        FlashlightFragment fragment = open();
        fragment.binding.iconShortcut.performClick();
        // The shortcut button must pin exactly the shortcut read here: one that launches
        // MainActivity under the shortcut_label text.
        ShortcutInfo pinned = app.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals(MainActivity.class.getName(), pinned.getIntent().getComponent().getClassName());
        assertEquals(app.getString(R.string.shortcut_label), pinned.getShortLabel().toString());
    }

    @Test
    public void cameraButtonAsksForThePermissionThenOpensThePreview() {
        FlashlightFragment fragment = open();
        // Without CAMERA, the button must toast and request the permission under the fragment's
        // permissionRequestCode.
        fragment.binding.iconCamera.performClick();
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());
        assertEquals(fragment.permissionRequestCode, shadowOf(fragment.requireActivity()).getLastRequestedPermission().requestCode);
        shadowOf(app).clearNextStartedActivities();

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // After the grant, the same button must start CameraActivity; the captured intent is
        // reused to build that activity.
        fragment.binding.iconCamera.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());

        // The flash feature is declared before CameraActivity is built from the captured intent.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity camera = controller.get();
        SurfaceTexture surface = new SurfaceTexture(0);
        // The preview surface is attached by hand and the listener is told it is available at 640
        // by 480. The camera device must then be open after 100 ms.
        camera.textureView.setSurfaceTexture(surface);
        camera.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 640, 480);
        idle(100);
        assertNotNull(camera.getCameraDevice());
        // Pausing must release the device, so getCameraDevice() returns null.
        controller.pause();
        assertNull(camera.getCameraDevice());
    }

    @Test
    public void screenLightTakesTheBarsColourWithABannerAndEverySecondOpeningAnInterstitial() {
        // requestCount is static, so it is set before each build. At 1 no dialog may show after
        // opening; at 2 one must show.
        BaseAdActivity.requestCount = 1;
        ColorsActivity colors = Robolectric.buildActivity(ColorsActivity.class).setup().get();
        idle(2000);
        assertNull(ShadowDialog.getLatestDialog());
        // After 2000 ms the banner must be the only child of adView.
        assertEquals(1, colors.binding.adView.getChildCount());
        // Bar progress 120 must paint the layout opaque pure green, 0xFF00FF00.
        colors.binding.colorBar.setProgress(120);
        assertEquals(0xFF00FF00, ((ColorDrawable) colors.binding.colorsLayout.getBackground()).getColor());

        BaseAdActivity.requestCount = 2;
        Robolectric.buildActivity(ColorsActivity.class).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
