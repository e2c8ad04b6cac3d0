/*
 * A RelativeLayout subclass that adds only a Context constructor.
 */
package ads.nativead;

import android.content.Context;
import android.widget.RelativeLayout;

public final class NativeAdLayout extends RelativeLayout {

    public NativeAdLayout(Context context) {
        super(context);
    }
}
