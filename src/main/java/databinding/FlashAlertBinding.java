/*
 * Inflates fragment_flash_alert and looks up each child view once by id, so a fragment can reach
 * them through final fields. inflate is the only way to build one, since the constructor is
 * private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tcm.flashlight.torch.light.torchapp.free.R;

/**
 * View binding of fragment_flash_alert: the alert switches, their common background and the more
 * apps and rate entries.
 */
public final class FlashAlertBinding {
    public final LinearLayout rootView;
    public final LinearLayout commonView;
    public final ImageView ivMoreapps;
    public final ImageView ivRate;
    public final Switch switchAlertMode;
    public final Switch switchNotification;
    public final Switch switchcall;
    public final TextView viewMoreapps;
    public final TextView viewRate;

    private FlashAlertBinding(View root) {
        this.rootView = (LinearLayout) root;
        // findViewById returns null for an id missing from the layout, and nothing here checks it,
        // so a missing view shows up only when its field is used.
        this.commonView = root.findViewById(R.id.commonView);
        this.ivMoreapps = root.findViewById(R.id.ivMoreapps);
        this.ivRate = root.findViewById(R.id.ivRate);
        this.switchAlertMode = root.findViewById(R.id.switchAlertMode);
        this.switchNotification = root.findViewById(R.id.switchNotification);
        this.switchcall = root.findViewById(R.id.switchcall);
        this.viewMoreapps = root.findViewById(R.id.viewMoreapps);
        this.viewRate = root.findViewById(R.id.viewRate);
    }

    public static FlashAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout root itself comes back, then adds it to
        // parent only when asked. With attachToParent true, a null parent throws.
        View root = inflater.inflate(R.layout.fragment_flash_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FlashAlertBinding(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
