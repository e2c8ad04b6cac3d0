/*
 * Dialog button listener that does nothing on click: both switch branches return at once, whatever
 * which or the pressed button is.
 */
package app.ads;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    public final int which;

    public NoOpDialogListener(int which) {
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
