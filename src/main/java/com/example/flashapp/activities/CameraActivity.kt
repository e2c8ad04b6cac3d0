/*
 * Shows a camera preview on a TextureView, but only on devices with a flash unit where camera
 * permission is already granted; otherwise the activity finishes itself. It selects the first
 * camera id reported by CameraManager. The TextureListener and CameraStateCallback are each built
 * with this activity. onPause and onDestroy close and clear cameraDevice.
 */
package com.example.flashapp.activities

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.view.TextureView
import camera.CameraStateCallback
import camera.TextureListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tcm.flashlight.torch.light.torchapp.free.R

class CameraActivity : AppCompatActivity() {
    lateinit var textureView: TextureView
    lateinit var cameraManager: CameraManager
    var cameraId: String? = null
    var cameraDevice: CameraDevice? = null
    val surfaceTextureListener = TextureListener(this)
    val stateCallback = CameraStateCallback(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera)

        window.statusBarColor = ContextCompat.getColor(this, R.color.black)


        textureView = findViewById<TextureView>(R.id.textureView)!!


        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // cameraManager is only assigned on this branch, so code reading it must not run after
            // the finish() path.
            cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
            try {
                val cameraIdList: Array<String>? = cameraManager.cameraIdList
                // With ids ["0", "1"] this picks "0"; an empty list leaves cameraId null.
                cameraId =
                    if (cameraIdList != null && cameraIdList.isNotEmpty()) cameraIdList[INITIAL_STATE] else null
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else {
            finish()
        }
        // This still runs when finish() was called, because finish() does not return early.
        textureView.surfaceTextureListener = surfaceTextureListener
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraDevice?.let {
            cameraDevice!!.close()
            cameraDevice = null
        }
    }

    override fun onPause() {
        super.onPause()
        // The null check makes the later close in onDestroy a no-op once this has run.
        cameraDevice?.let {
            cameraDevice!!.close()
            cameraDevice = null
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
