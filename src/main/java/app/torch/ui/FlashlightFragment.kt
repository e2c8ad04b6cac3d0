/*
 * Shows a live compass heading and sets up the torch controls. onCreateView picks the first camera
 * with a flash unit into cameraId, keeps the screen on, attaches click and seek bar listeners that
 * receive this fragment, and registers for accelerometer and magnetometer updates. Each sensor
 * event updates that sensor's latest reading, and onSensorChanged combines both readings into an
 * azimuth that turns the needle and sets the heading text. onPause and onResume remove and restore
 * the sensor listeners. turnOffTorch uses the shared cameraId and torchOn fields to switch the
 * flash off.
 */
package app.torch.ui

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.ads.SeekBarChangeListener
import com.tcm.flashlight.torch.light.torchapp.free.R
import databinding.FlashLightBinding

class FlashlightFragment : Fragment(), SensorEventListener {
    lateinit var binding: FlashLightBinding
    lateinit var sensorManager: SensorManager
    /**
     * Each sensor event overwrites only its own array, so every heading is computed from the
     * latest reading of each sensor.
     */
    var accelerometerValues = FloatArray(3)
    var magnetometerValues = FloatArray(3)

    /**
     * These hold the results of the registrations made in onCreateView; onPause and onResume check
     * them before touching the listeners.
     */
    var accelerometerRegistered = false
    var magnetometerRegistered = false

    /**
     * Heading in degrees in the range 0 up to but not including 360, where 0 is north.
     */
    var azimuth = 0f

    companion object {
        const val DEFAULT_MODE = 0
    }

    lateinit var cameraManager: CameraManager
    /**
     * Stays null when no camera reports a flash, and turnOffTorch then does nothing.
     */
    @JvmField var cameraId: String? = null
    /**
     * turnOffTorch acts only while this is true and is the only code in this class that sets it
     * back to false.
     */
    @JvmField var torchOn = false
    @JvmField var flashEnabled = false

    @JvmField var handler = Handler()
    @JvmField var updateIntervalMs = 200

    @JvmField val permissionRequestCode = 101
    @JvmField var autoMode = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FlashLightBinding.bind(
            layoutInflater.inflate(
                R.layout.fragment_flash_light, container, false
            )
        )

        binding.speedSeekBar.thumb

        binding.apply {
            // The integer passed to each ButtonClickListener chooses the action for that view;
            // 0 to 3 are the icons and 4 is the power button.
            iconShortcut.setOnClickListener(
                ButtonClickListener(
                    this@FlashlightFragment, 0
                )
            )
            iconMode.setOnClickListener(
                ButtonClickListener(
                    this@FlashlightFragment, 1
                )
            )
            iconCamera.setOnClickListener(
                ButtonClickListener(
                    this@FlashlightFragment, 2
                )
            )
            iconScreen.setOnClickListener(
                ButtonClickListener(
                    this@FlashlightFragment, 3
                )
            )
        }

        // Keeping the screen on applies to the whole host window; onDestroyView clears it again.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // Use the first camera that has a flash unit
        var flashFound = false
        // The loop breaks at the first match, so later cameras with a flash are never considered.
        for (id in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(id)
            // The comparison with true is needed because the characteristic lookup returns a
            // nullable Boolean.
            if (characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true) {
                cameraId = id
                flashFound = true
                break
            }
        }
        if (!flashFound) {
            Toast.makeText(requireContext(), "Flashlight not available", Toast.LENGTH_SHORT)
                .show()
        }



        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        val fieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // registerListener returns false when the registration fails, and that result is stored
        // here.
        accelerometerRegistered =
            sensorManager.registerListener(
                this, rotationSensor, SensorManager.SENSOR_DELAY_UI
            )
        magnetometerRegistered =
            sensorManager.registerListener(
                this, fieldSensor, SensorManager.SENSOR_DELAY_UI
            )

        binding.apply {
            turnOnOff.setOnClickListener(
                ButtonClickListener(
                    this@FlashlightFragment, 4
                )
            )
            speedSeekBar.setOnSeekBarChangeListener(
                SeekBarChangeListener(
                    this@FlashlightFragment, 1
                )
            )
        }

        return binding.root
    }


    override fun onPause() {
        super.onPause()
        // Listeners are removed when either registration succeeded, and onResume re-registers
        // under the same condition, so a lone sensor is not left active while paused.
        if (accelerometerRegistered || magnetometerRegistered) {
            sensorManager.unregisterListener(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // An empty result array means the request was interrupted, so it is treated the same
            // as a denial.
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(
                    requireContext(), "permissions Required", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears the keep-screen-on flag set in onCreateView, so the host window can sleep
        // again once this view is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        if (accelerometerRegistered || magnetometerRegistered) {
            sensorManager.registerListener(
                this, sensorManager.getDefaultSensor(
                    Sensor.TYPE_ACCELEROMETER
                ), SensorManager.SENSOR_DELAY_UI
            )
            sensorManager.registerListener(
                this, sensorManager.getDefaultSensor(
                    Sensor.TYPE_MAGNETIC_FIELD
                ), SensorManager.SENSOR_DELAY_UI
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Each event is matched to a sensor by comparing it with the default sensor of that type.
        // The values are cloned because the system may reuse the event's array.
        if (event.sensor == sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)) accelerometerValues =
            event.values.clone()
        else if (event.sensor == sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)) magnetometerValues =
            event.values.clone()

        val r = FloatArray(9)
        // r receives a 3x3 rotation matrix. The inclination matrix is not needed, so null is
        // passed for it. No heading is computed when this call returns false.
        if (SensorManager.getRotationMatrix(r, null, accelerometerValues, magnetometerValues)) {
            val values = FloatArray(3)
            SensorManager.getOrientation(r, values)

            // values[0] is the azimuth in radians, from -π to π. For example, -90° becomes (-90 +
            // 360) % 360 = 270.
            val degree = Math.toDegrees(values[0].toDouble()).toFloat()
            azimuth = (degree + 360) % 360

            // The needle turns by the negative azimuth so that it keeps pointing toward north as
            // the device turns.
            binding.needle.rotation = -azimuth

            val directions = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")
            // Adding 22.5 centres each 45° sector on its direction. For example, 350 gives 372.5 /
            // 45 = 8.27, which truncates to 8, and 8 % 8 = 0 gives N. Likewise 100 gives 122.5 /
            // 45 = 2.72, which gives index 2 and E.
            val index = ((azimuth + 22.5) / 45).toInt() % 8
            val directionText = directions[index]

            // The text shows the whole-degree heading followed by the direction, for example "270°
            // W".
            binding.compassText.text = "%.0f\u00b0 $directionText".format(azimuth)
        }
    }

    fun turnOffTorch() {
        if (torchOn) {
            try {
                cameraId?.let {
                    // Flash availability is checked again before switching. If setTorchMode
                    // throws, torchOn stays true.
                    if (cameraManager.getCameraCharacteristics(it)
                            .get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
                    ) {
                        cameraManager.setTorchMode(it, false)
                        torchOn = false
                    }
                }
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Changes in sensor accuracy are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
