/*
 * Abstract image for a native ad: subclasses supply drawable, URI and scale, while width and
 * height default to -1.
 */
package ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAdImage {

    public abstract Drawable getDrawable();

    public abstract Uri getUri();

    public abstract double getScale();

    public int getWidth() {
        return -1;
    }

    public int getHeight() {
        return -1;
    }
}
