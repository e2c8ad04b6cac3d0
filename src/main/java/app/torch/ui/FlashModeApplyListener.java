/*
 * Copies the blinking radio button's checked state into the fragment's autoMode flag and closes
 * the bottom sheet. which is stored, but the click does the same for every value.
 */
package app.torch.ui;

import android.view.View;
import android.widget.RadioButton;

import app.torch.ui.FlashlightFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 1: the Apply button of the flash-mode sheet; blinking checked turns autoMode on, then the sheet
 * closes.
 */
public final class FlashModeApplyListener implements View.OnClickListener {
    public final FlashlightFragment fragment;
    public final RadioButton radioBlinkingFlash;
    public final BottomSheetDialog dialog;
    public final int which;

    public FlashModeApplyListener(FlashlightFragment fragment, RadioButton radioBlinkingFlash, BottomSheetDialog dialog, int which) {
        this.fragment = fragment;
        this.radioBlinkingFlash = radioBlinkingFlash;
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        // Assigns rather than setting only when checked, so applying with blinking unchecked turns
        // autoMode off again.
        fragment.autoMode = radioBlinkingFlash.isChecked();
        dialog.dismiss();
    }
}
