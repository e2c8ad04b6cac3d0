/*
 * Waits for the TextureView surface before opening the camera, and hands CameraActivity's state
 * callback to openCamera so the preview starts once the device opens. Size changes and frame
 * updates are ignored.
 */
package camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.view.TextureView;

import com.example.flashapp.activities.CameraActivity;

/**
 * Opens the activity's camera once the preview surface is ready.
 */
public final class TextureListener implements TextureView.SurfaceTextureListener {
    public final CameraActivity activity;

    public TextureListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // cameraId is null when the activity found no camera.
        if (activity.getCameraId() == null) {
            return;
        }
        try {
            // A null handler makes the state callback run on the calling thread's looper.
            activity.cameraManager.openCamera(activity.getCameraId(), activity.getStateCallback(), null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself once it is
        // destroyed.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
