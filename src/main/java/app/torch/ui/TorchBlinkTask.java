/*
 * Toggles a camera torch and re-posts itself on the owner's handler, which gives a blink loop that
 * stops once the owner's flag goes false. Case 14 finds and caches a camera with a flash on first
 * use; case 15 uses the fragment's own cameraId. A CameraAccessException skips the re-post, so an
 * access error ends the loop.
 */
package app.torch.ui;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * The torch blink steps. 14: FlashAlertFragment's call alert, blinking while alertActive;
 * 15: FlashlightFragment's strobe, blinking every updateIntervalMs while flashEnabled.
 */
public final class TorchBlinkTask implements Runnable {
    /** Blink interval of the call alert, in milliseconds. */
    public static final int ALERT_INTERVAL_MS = 500;

    public final Object captured;
    public final int which;

    public TorchBlinkTask(Object captured, int which) {
        this.captured = captured;
        this.which = which;
    }

    @Override
    public final void run() {
        try {
            switch (which) {
                case 14: {
                    FlashAlertFragment fragment = (FlashAlertFragment) captured;
                    if (!fragment.getAlertActive()) {
                        return;
                    }
                    CameraManager cameraManager = fragment.getCameraManager();
                    // Searched only while no id is stored: the first camera whose
                    // FLASH_INFO_AVAILABLE is true is kept on the fragment and reused on later
                    // runs.
                    if (fragment.getCameraId() == null) {
                        for (String id : cameraManager.getCameraIdList()) {
                            if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                                fragment.setCameraId(id);
                                break;
                            }
                        }
                    }
                    // With no flash camera the torch is left alone, but the task still re-posts,
                    // so it keeps checking every 500 ms while the alert is active.
                    if (fragment.getCameraId() != null) {
                        cameraManager.setTorchMode(fragment.getCameraId(), !fragment.getTorchOn());
                        fragment.setTorchOn(!fragment.getTorchOn());
                    }
                    fragment.getHandler().postDelayed(this, ALERT_INTERVAL_MS);
                    return;
                }
                case 15: {
                    FlashlightFragment fragment = (FlashlightFragment) captured;
                    if (!fragment.flashEnabled) {
                        return;
                    }
                    if (fragment.cameraId != null) {
                        fragment.cameraManager.setTorchMode(fragment.cameraId, !fragment.torchOn);
                        fragment.torchOn = !fragment.torchOn;
                    }
                    // updateIntervalMs is read at each run, so a speed bar change applies from the
                    // next blink; progress 9 gives 1000 / 10 = 100 ms.
                    fragment.handler.postDelayed(this, fragment.updateIntervalMs);
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
