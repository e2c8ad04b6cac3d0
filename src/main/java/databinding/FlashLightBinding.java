/*
 * Wraps an already inflated fragment_flash_light root and finds each control by id once, so
 * callers reach them through final fields instead of repeated lookups.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tcm.flashlight.torch.light.torchapp.free.R;

/**
 * View binding of fragment_flash_light: the compass, the power button and its icon, the speed bar
 * and the four tool icons.
 */
public final class FlashLightBinding {
    public final LinearLayout rootView;
    public final TextView compassText;
    public final ImageView flashIcon;
    public final TextView iconCamera;
    public final TextView iconMode;
    public final TextView iconScreen;
    public final TextView iconShortcut;
    public final ImageView needle;
    public final SeekBar speedSeekBar;
    public final FrameLayout turnOnOff;

    private FlashLightBinding(View root) {
        // The root must be a LinearLayout or the cast throws ClassCastException; ids that are not
        // found leave their fields null without error.
        this.rootView = (LinearLayout) root;
        this.compassText = root.findViewById(R.id.compassText);
        this.flashIcon = root.findViewById(R.id.flashIcon);
        this.iconCamera = root.findViewById(R.id.iconCamera);
        this.iconMode = root.findViewById(R.id.iconMode);
        this.iconScreen = root.findViewById(R.id.iconScreen);
        this.iconShortcut = root.findViewById(R.id.iconShortcut);
        this.needle = root.findViewById(R.id.needle);
        this.speedSeekBar = root.findViewById(R.id.speedSeekBar);
        this.turnOnOff = root.findViewById(R.id.turnOnOff);
    }

    /**
     * bind neither inflates nor attaches anything. The caller must supply a view that already
     * holds the layout, or every lookup returns null.
     */
    public static FlashLightBinding bind(View root) {
        return new FlashLightBinding(root);
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
