// Stands in for the Mobile Ads SDK's task that runs the SDK start on an executor (shrunk name; kinds 0, 1).
package v3;

import android.content.Context;

public final class h2_2 implements Runnable {
    public final j2_2 settings;
    public final Context context;

    public h2_2(j2_2 settings, Context context, int kind) {
        this.settings = settings;
        this.context = context;
    }

    @Override
    public void run() {
        settings.f(context);
    }
}
