/*
 * Runs the camera2 preview. onOpened stores the device on CameraActivity and builds a preview
 * request aimed at the TextureView's surface. It then opens a capture session whose configured
 * callback starts the repeating request on the main looper. On disconnect or error the device is
 * closed and the activity's reference is set to null.
 */
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.example.flashapp.activities.CameraActivity;

import java.util.Collections;

/**
 * Keeps the opened camera on the activity and shows its repeating preview on the TextureView;
 * a disconnected or failed camera is closed.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraActivity activity;

    public CameraStateCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        activity.setCameraDevice(camera);
        try {
            // Needs the surface texture to exist already; TextureListener opens the camera from
            // onSurfaceTextureAvailable.
            final Surface surface = new Surface(activity.textureView.getSurfaceTexture());
            final CaptureRequest.Builder builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            builder.addTarget(surface);
            camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        // Repeats the preview request until the session ends. No capture callback
                        // is given, so per-frame results are not seen.
                        session.setRepeatingRequest(builder.build(), null, null);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, new Handler(Looper.getMainLooper()));
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        camera.close();
        activity.setCameraDevice(null);
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        camera.close();
        activity.setCameraDevice(null);
    }
}
