package app.ads;

import android.graphics.Color;
import android.widget.SeekBar;

import app.torch.ui.FlashlightFragment;
import com.example.flashapp.activities.ColorsActivity;

/**
 * mode 0: the colour bar of ColorsActivity, whose progress is the hue of the screen; mode 1: the
 * strobe speed bar of FlashlightFragment, a higher progress giving a shorter interval.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int mode;

    public SeekBarChangeListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any mode other than 0 takes the strobe branch; there progress 0 gives 1000 ms and
        // progress 4 gives 200 ms, by integer division.
        if (mode == 0) {
            ColorsActivity activity = (ColorsActivity) target;
            // Hue comes straight from progress at full saturation and value, so progress 120 gives
            // pure green.
            activity.binding.colorsLayout.setBackgroundColor(Color.HSVToColor(new float[]{progress, 1f, 1f}));
        } else {
            // progress + 1 keeps the interval above 0 at the left end of the bar.
            ((FlashlightFragment) target).updateIntervalMs = 1000 / (progress + 1);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
