// Stand-in for the Mobile Ads SDK's IAppEventListener proxy: a listener in another process, reached by its binder.
package appevents;

import android.os.IBinder;

public final class AppEventListenerProxy implements AppEventListener {
    public final IBinder remote;

    public AppEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
