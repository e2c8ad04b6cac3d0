/*
 * One click listener serves several buttons of FlashlightFragment, and actionId selects the
 * action. 0 asks the launcher to pin a shortcut, 1 opens a bottom sheet for choosing the flash
 * mode, 2 opens the camera screen once camera permission is granted, and 3 counts a request and
 * opens the colors screen. Any other value toggles the flashlight. The toggle reads and writes the
 * fragment's flashEnabled, torchOn, handler and icon, so that state lives in the fragment and this
 * listener only changes it.
 */
package app.torch.ui;

import androidx.core.content.ContextCompat;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.ads.BaseAdActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.example.flashapp.activities.CameraActivity;
import com.example.flashapp.activities.ColorsActivity;
import com.example.flashapp.activities.MainActivity;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; negative values and values above 3 all take the flashlight
     * toggle branch.
     */
    public final int actionId;
    public final FlashlightFragment fragment;

    // Constructor to initialize fields
    public ButtonClickListener(FlashlightFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (actionId) {
            case 0:
                int i = FlashlightFragment.DEFAULT_MODE;
                // Each branch checks fragment first and throws, naming this$0, when the listener
                // was built with null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Pinned shortcuts need API 26; on older versions this click does nothing.
                if (Build.VERSION.SDK_INT >= 26) {
                    Context requireActivity = fragment.getActivity();
                    ShortcutManager shortcutManager = null;
                    // getActivity is null when the fragment is detached, and then no shortcut is
                    // requested.
                    if (requireActivity != null) {
                        shortcutManager = (ShortcutManager) requireActivity.getSystemService(ShortcutManager.class);
                    }
                    // A launcher that cannot pin makes isRequestPinShortcutSupported return false,
                    // and the click is ignored.
                    if ((shortcutManager != null) && (shortcutManager.isRequestPinShortcutSupported())) {
                        // The MAIN action with the LAUNCHER category makes the shortcut open
                        // MainActivity the way the app icon does.
                        Intent intent = new Intent(fragment.getActivity(), MainActivity.class);
                        intent.setAction("android.intent.action.MAIN");
                        intent.addCategory("android.intent.category.LAUNCHER");

                        ShortcutInfo info =
                                new ShortcutInfo.Builder(fragment.requireContext(), "compass").setShortLabel(fragment.getString(R.string.shortcut_label))
                                        .setIcon(
                                                Icon.createWithResource(
                                                        fragment.requireContext(), R.drawable.compass))
                                        .setIntent(intent)
                                        .build();
                        // The not-null check throws if the builder returns null, before any
                        // request is made.
                        Intrinsics.checkNotNullExpressionValue(info, "Builder(requireContext()\u2026                 .build()");

                        Intent intent2 = shortcutManager.createShortcutResultIntent(info);

                        // The result intent is sent through this PendingIntent once the pin
                        // succeeds; FLAG_IMMUTABLE states mutability, which apps targeting API 31
                        // or later must do.
                        PendingIntent successCallback =
                                PendingIntent.getBroadcast(
                                        fragment.requireContext(), 0, intent2,
                                        PendingIntent.FLAG_IMMUTABLE);

                        shortcutManager.requestPinShortcut(info, successCallback.getIntentSender());
                    }
                    return;
                }
                return;
            case 1:
                int i1 = FlashlightFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Inflate the custom layout
                View bottomSheetView = fragment.getLayoutInflater().inflate(R.layout.bottom_sheet_layout, null);

                // Set up the bottom sheet dialog
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fragment.requireContext());
                bottomSheetDialog.setContentView(bottomSheetView);

                // Set up RadioGroup and RadioButtons
                View findViewById = bottomSheetView.findViewById(R.id.radioGroup);
                // findViewById returns null when the layout lacks the id; the check then throws
                // here rather than failing at the cast.
                Intrinsics.checkNotNullExpressionValue(findViewById, "bottomSheetView.findViewById(R.id.radioGroup)");
                RadioGroup radioGroup = (RadioGroup) findViewById;

                View findViewById2 = bottomSheetView.findViewById(R.id.radioNormalFlash);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "bottomSheetView.findView\u2026Id(R.id.radioNormalFlash)");
                RadioButton radioNormalFlash = (RadioButton) findViewById2;

                View findViewById3 = bottomSheetView.findViewById(R.id.radioBlinkingFlash);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "bottomSheetView.findView\u2026(R.id.radioBlinkingFlash)");
                RadioButton radioBlinkingFlash = (RadioButton) findViewById3;

                // Handle the Apply Button Click
                View findViewById4 = bottomSheetView.findViewById(R.id.buttonApply);
                // The Apply button gets a FlashModeApplyListener holding the fragment, the
                // blinking-flash button and the dialog, with tag 1.
                Intrinsics.checkNotNullExpressionValue(findViewById4, "bottomSheetView.findViewById(R.id.buttonApply)");
                ((Button) findViewById4).setOnClickListener(new FlashModeApplyListener(fragment, radioBlinkingFlash, bottomSheetDialog, 1));
                // Show the bottom sheet
                bottomSheetDialog.show();

                return;
            case 2:
                int i2 = FlashlightFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Check for camera permission before opening the CameraActivity
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.CAMERA") != 0) {
                    // Request camera permission
                    ActivityCompat.requestPermissions(
                            fragment.requireActivity(),
                            new String[]{"android.permission.CAMERA"},
                            fragment.permissionRequestCode);
                    // Any result other than 0 (PERMISSION_GRANTED) lands here; the grant is
                    // delivered to the activity under fragment.permissionRequestCode, and
                    // CameraActivity is not started on this click.
                    Toast.makeText(fragment.requireContext(), "Permission Required", Toast.LENGTH_SHORT).show();
                } else {
                    // Permission already granted, start the CameraActivity
                    Intent intent = new Intent(fragment.requireContext(), CameraActivity.class);
                    fragment.startActivity(intent);
                }
                return;
            case 3:
                int i3 = FlashlightFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The static counter on BaseAdActivity goes up once per visit to the colors
                // screen, before the activity starts.
                BaseAdActivity.requestCount++;
                Intent intent = new Intent(fragment.requireContext(), ColorsActivity.class);
                fragment.startActivity(intent);
                return;
            default:
                int i4 = FlashlightFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // autoMode selects strobing: flashEnabled records whether blinking is running, and
                // handler holds the pending TorchBlinkTask callbacks.
                if (fragment.autoMode) {
                    // Toggle flash logic for automatic mode
                    if (fragment.flashEnabled) {
                        // Stop strobe mode by cancelling the pending blink callbacks
                        if (fragment.flashEnabled) {
                            fragment.flashEnabled = false;
                            Handler handler = fragment.handler;
                            if (handler != null) {
                                // A null token removes every pending callback and message on this
                                // handler, so no queued TorchBlinkTask runs after the torch is
                                // switched off.
                                handler.removeCallbacksAndMessages(null);
                            }
                            fragment.turnOffTorch();
                        }

                        // Show the flashlight-off icon
                        fragment.binding.flashIcon.setImageResource(R.drawable.lightoff);
                    } else {
                        // Start strobe mode by posting the blink callback
                        if (!fragment.flashEnabled) {
                            fragment.flashEnabled = true;
                            // A new Handler bound to the current thread's Looper replaces any
                            // earlier one; the first blink runs after updateIntervalMs
                            // milliseconds.
                            fragment.handler = new Handler();
                            fragment.handler.postDelayed(new TorchBlinkTask(fragment, 15), fragment.updateIntervalMs);
                        }

                        // Update the flashlight icon to indicate it's being strobed
                        fragment.binding.flashIcon.setImageResource(R.drawable.lighton);
                    }
                } else {
                    // Manual toggle
                    if (fragment.cameraId != null && !fragment.torchOn) {
                        try {
                            // FLASH_INFO_AVAILABLE may be null or false, and only Boolean.TRUE
                            // lights the torch; torchOn is set only after setTorchMode returns
                            // without throwing.
                            Object obj = fragment.cameraManager.getCameraCharacteristics(fragment.cameraId).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                            if (Intrinsics.areEqual(obj, Boolean.TRUE)) {
                                Intrinsics.checkNotNull(fragment.cameraId);
                                fragment.cameraManager.setTorchMode(fragment.cameraId, true);
                                fragment.torchOn = true;
                            }
                        } catch (CameraAccessException e) {
                            // A CameraAccessException, for example when the camera is in use or
                            // disconnected, is printed and leaves torchOn false.
                            e.printStackTrace();
                        }
                        // The icon follows torchOn, so it stays off when the torch could not be lit.
                        fragment.binding.flashIcon.setImageResource(fragment.torchOn ? R.drawable.lighton : R.drawable.lightoff);
                    } else {
                        // This branch covers both a torch that is already on and a missing camera
                        // id, and always shows the off icon.
                        fragment.turnOffTorch();
                        fragment.binding.flashIcon.setImageResource(R.drawable.lightoff);
                    }
                }

                break;
        }

    }
}
