/*
 * Service client for the App Set service in Google Play services. It supplies the service
 * descriptor and start action used to bind, returns 212800000 as its minimum APK version, requires
 * Play services, and returns zze.zzb as its API features. Once bound, createServiceInterface turns
 * the returned binder into an AppSetServiceProxy.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import gmsclient.ClientOptions;
import gmsclient.ServiceClient;

public final class AppSetClientImpl extends ServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // The descriptor equals getServiceDescriptor's value; a local object of any type other
        // than AppSetServiceProxy is ignored and the binder is wrapped in a new proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface :
                new AppSetServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zze.zzb;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public AppSetClientImpl(Context context, Looper looper, int clientSettings, ClientOptions callback,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        super(context, looper, clientSettings, callback, connectionCallbacks, connectionFailedListener);
    }
}
