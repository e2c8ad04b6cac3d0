/*
 * Dispatches a dialog click by its which code: only code 3 acts, casting target to a Dialog and
 * dismissing it; any other code leaves the click without effect.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * Click listeners of dialogs; 3 dismisses the dialog.
 */
public final class CloseDialogListener implements View.OnClickListener {
    public final Object target;
    public final int which;

    public CloseDialogListener(Object target, int which) {
        this.target = target;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        switch (which) {
            case 3:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
