// Stands in for the Mobile Ads SDK's AdSize: a width and height in dp.
package ads;

import android.content.Context;

public final class AdSize {
    /** The fixed size the exit dialog asks for. */
    public static final AdSize k = new AdSize(300, 250);
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as given; its height grows with the width, from 50 to 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerSize(Context context, int width) {
        // Context is ignored here, while the SDK sizes from the display.
        return new AdSize(width, Math.max(50, Math.min(90, width / 8)));
    }
}
