package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tcm.flashlight.torch.light.torchapp.free.R;

/**
 * Binding of activity_colors: the banner container, the colour bar and the screen that takes the
 * colour.
 */
public class ActivityColorsBindingImpl extends ViewDataBinding {
    /** Binding slots of the views with ids; the root takes slot 0. */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.colorBar, 1);
        viewsWithIds.put(R.id.adView, 2);
    }

    public final FrameLayout adView;
    public final SeekBar colorBar;
    public final ConstraintLayout colorsLayout;
    /**
     * Written under the binding's lock; z0 resets it to 0.
     */
    public long dirtyFlags;

    public ActivityColorsBindingImpl(View root, FrameLayout adView, SeekBar colorBar, ConstraintLayout colorsLayout) {
        super(root);
        this.adView = adView;
        this.colorBar = colorBar;
        this.colorsLayout = colorsLayout;
    }

    @Override
    public void z0() {
        // The lock keeps the reset from interleaving with another thread writing dirtyFlags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
