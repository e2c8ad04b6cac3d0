/*
 * Drives a flash-alert screen: it inflates the layout, attaches ToggleListener and
 * FlashAlertClickListener instances to its views, and asks for camera and phone-state permissions.
 * Its public fields are shared state that ToggleListener and the call listener read and write.
 * scheduleAlert starts or cancels a TorchBlinkTask on a main-thread handler, and turnOffTorch
 * switches the torch off through CameraManager. onCreateView must run before any listener touches
 * binding or cameraManager, since both are lateinit. onPause and onDestroy switch off a lit torch,
 * and onDestroy also unregisters the call listener and stops the blinking.
 */
package app.torch.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import databinding.FlashAlertBinding

class FlashAlertFragment : Fragment() {

    /**
     * Assigned in onCreateView, and ToggleListener reaches the switches through it, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FlashAlertBinding

    lateinit var cameraManager: CameraManager
    /**
     * While this stays null, turnOffTorch does nothing and torchOn keeps its value.
     */
    var cameraId: String? = null
    /**
     * Lets onPause and onDestroy call turnOffTorch only when the torch is recorded as lit.
     */
    var torchOn: Boolean = false

    /**
     * Non-null only after a listener is registered, either from the call switch or from
     * onRequestPermissionsResult.
     */
    var phoneStateListener: CallStateListener? = null

    /**
     * Records whether scheduleAlert last started or stopped the alert.
     */
    var alertActive: Boolean = false
    val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks can find and cancel it by identity.
     */
    val timeoutRunnable = TorchBlinkTask(this,14)

    fun scheduleAlert(start: Boolean) {
        if (start) {
            alertActive = true
            // The handler is bound to the main looper, so timeoutRunnable runs on the UI thread.
            // A pending blink is dropped first so a second start does not run a second chain.
            handler.removeCallbacks(timeoutRunnable)
            handler.post(timeoutRunnable)
        } else {
            alertActive = false
            // Passing null removes every pending callback and message on this handler, not only
            // timeoutRunnable.
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun turnOffTorch() {
        try {
            cameraId?.let {
                // If setTorchMode throws CameraAccessException, the next line is skipped, so
                // torchOn stays true and the error is only printed.
                cameraManager.setTorchMode(it, false)
                torchOn = false
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FlashAlertBinding.inflate(layoutInflater, container, false)

        // Alert mode switch enables or disables the other alert switches
        binding.switchAlertMode.setOnCheckedChangeListener(ToggleListener(this, 0))

        // Fetched on every view creation, before the permission checks, so turnOffTorch has a
        // manager whatever the user grants.
        cameraManager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager

        binding.ivMoreapps.setOnClickListener(FlashAlertClickListener(this, 0))
        binding.viewMoreapps.setOnClickListener(FlashAlertClickListener(this, 1))
        binding.ivRate.setOnClickListener(FlashAlertClickListener(this, 2))
        binding.viewRate.setOnClickListener(FlashAlertClickListener(this, 3))
        

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Asked through the activity, so the result is delivered to the activity and not to
            // this fragment's request path.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.CAMERA),
                123
            )
        }

        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.READ_PHONE_STATE),
                113
            )
        }

        // Call alert switch
        binding.switchcall.setOnCheckedChangeListener(ToggleListener(this, 1))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The call listener is removed and the blinking stopped, so neither outlives this fragment.
        phoneStateListener?.let {
            val telephonyManager = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // LISTEN_NONE stops all call-state callbacks to this listener.
            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
        }
        scheduleAlert(false)
        if (torchOn) turnOffTorch()
    }

    override fun onPause() {
        super.onPause()
        // Only the torch is switched off here; a scheduled blink chain keeps running until
        // scheduleAlert(false).
        if (torchOn) turnOffTorch()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // 133 is the code ToggleListener passes to fragment.requestPermissions, so this handles
        // the phone-state grant asked for from the call switch.
        if (requestCode == 133) {
            // An empty result array means the request was cancelled; only the first entry is
            // checked because one permission was asked for.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The listener is kept on the fragment so the call switch's off path and onDestroy
                // can unregister it with LISTEN_NONE.
                phoneStateListener = CallStateListener(this)
                val telephonyManager =
                    requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
            }
        }
    }
}
