/*
 * Wraps the remote App Set service binder and returns it from asBinder; it declares no service
 * calls itself.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
    public final IBinder remote;
    public AppSetServiceProxy(IBinder iBinder) {
        remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
