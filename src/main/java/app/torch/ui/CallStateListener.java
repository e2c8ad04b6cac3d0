/*
 * Drives the flash alert from phone call state changes: a ringing call calls scheduleAlert(true),
 * while idle or an active call calls scheduleAlert(false) and turns the torch off. Each path first
 * needs an attached fragment context and granted camera permission; without permission it shows a
 * short toast and does nothing else.
 */
package app.torch.ui;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.PhoneStateListener;
import android.widget.Toast;

import java.util.Objects;

public final class CallStateListener extends PhoneStateListener {
    public final FlashAlertFragment host;

    public CallStateListener(FlashAlertFragment flashAlertFragment) {
        this.host = flashAlertFragment;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        FlashAlertFragment flashAlertFragment = this.host;
        // States follow TelephonyManager: 0 idle, 1 ringing, 2 off hook. State 1 is handled here;
        // 0 and 2 fall through to the shared stop path below, and any other value returns.
        if (state != 0) {
            if (state == 1) {
                // A fragment that is not attached has no context, so the event is ignored rather
                // than failing in the permission check.
                if (flashAlertFragment.getContext() == null) {
                    return;
                }
                Context context = flashAlertFragment.getContext();
                Objects.requireNonNull(context);
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Context toastContext = flashAlertFragment.getContext();
                    Objects.requireNonNull(toastContext);
                    Toast.makeText(toastContext, "Permission Required", 0).show();
                    return;
                }
                flashAlertFragment.scheduleAlert(true);
                return;
            } else if (state != 2) {
                return;
            }
        }
        if (flashAlertFragment.getContext() == null) {
            return;
        }
        Context context = flashAlertFragment.getContext();
        Objects.requireNonNull(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Context toastContext = flashAlertFragment.getContext();
            Objects.requireNonNull(toastContext);
            Toast.makeText(toastContext, "Permission Required", 0).show();
            return;
        }
        flashAlertFragment.scheduleAlert(false);
        flashAlertFragment.turnOffTorch();
    }
}
