/*
 * Handles a switch's checked change according to mode, acting on the flash-alert fragment or on a
 * Chip. target is untyped and cast per mode, so a target that does not match its mode throws
 * ClassCastException. The call-alert path first needs the camera permission, then registers a
 * CallStateListener on the fragment or asks for READ_PHONE_STATE with code 133, and starts
 * blinking through scheduleAlert(true). Switching it off unregisters the listener, stops the
 * blinking and turns the torch off.
 */
package app.torch.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.widget.CompoundButton
import android.widget.Toast

import com.google.android.material.chip.Chip
import com.tcm.flashlight.torch.light.torchapp.free.R

import androidx.core.content.ContextCompat

// mode 0: alert mode switch, mode 1: call alert switch, otherwise passes the checked state on to the chip
class ToggleListener(
    val target: Any,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val fragment = target as FlashAlertFragment
                if (isChecked) {
                    // Checking the alert mode restyles the shared view and lets the user tap the
                    // sub-switches again.
                    fragment.binding.commonView.setBackgroundResource(R.drawable.style)
                    fragment.binding.switchcall.isClickable = true
                    fragment.binding.switchNotification.isClickable = true
                } else {
                    fragment.binding.commonView.setBackgroundResource(R.drawable.style2)
                    // isClickable only blocks taps; the isChecked assignments below still take
                    // effect.
                    fragment.binding.switchcall.isClickable = false
                    fragment.binding.switchNotification.isClickable = false
                    // Unchecking fires each sub-switch's own listener only if it was checked; for
                    // switchcall that runs its mode 1 off path, which unregisters the listener and
                    // stops the alert.
                    fragment.binding.switchNotification.isChecked = false
                    fragment.binding.switchcall.isChecked = false
                }
            }
            1 -> {
                val fragment = target as FlashAlertFragment
                if (isChecked) {
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Without camera permission only a toast is shown; nothing is registered
                        // or scheduled and the switch stays checked.
                        Toast.makeText(fragment.requireContext(), "Permission Required", Toast.LENGTH_SHORT).show()
                    } else {
                        val telephonyManager = fragment.requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                            // Requested through the fragment, so the grant arrives in
                            // FlashAlertFragment.onRequestPermissionsResult, which registers the
                            // listener there.
                            fragment.requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), 133)
                        } else {
                            val pscl = CallStateListener(fragment)
                            // Stored before listening, so the off path and onDestroy can later
                            // unregister this same instance.
                            fragment.phoneStateListener = pscl
                            telephonyManager.listen(pscl, PhoneStateListener.LISTEN_CALL_STATE)
                        }
                        
                        // Runs in both branches above, so blinking starts even while the
                        // phone-state permission request is still pending.
                        fragment.scheduleAlert(true)
                        Toast.makeText(fragment.requireContext(), "Enabled", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // Switching off also needs the camera permission; without it the listener
                    // stays registered and the alert keeps running.
                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        Toast.makeText(fragment.requireContext(), "Permission Required", Toast.LENGTH_SHORT).show()
                    } else {
                        fragment.phoneStateListener?.let {
                            val telephonyManager = fragment.requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                            telephonyManager.listen(it, PhoneStateListener.LISTEN_NONE)
                        }
                        fragment.scheduleAlert(false)
                        // Called whatever torchOn says, since the blink task may have left the
                        // torch lit.
                        fragment.turnOffTorch()
                    }
                }
            }
            else -> {
                // Any mode other than 0 or 1, for example 2, copies the checked state onto the
                // Chip.
                val chip = target as Chip
                chip.isChecked = isChecked
            }
        }
    }
}
