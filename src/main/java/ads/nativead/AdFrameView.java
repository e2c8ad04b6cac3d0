/*
 * A FrameLayout subclass built from a Context; its media-content and image scale-type setters take
 * non-null arguments and leave the view unchanged.
 */
package ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import media.MediaContent;

public final class AdFrameView extends FrameLayout {
    public AdFrameView(Context context) {
        super(context);
    }

    public void setMediaContent(@NonNull MediaContent mediaContent) {
    }

    public void setImageScaleType(@NonNull ImageView.ScaleType scaleType) {
    }
}
