// Stands in for the Mobile Ads SDK's settings manager (shrunk name): one per process; b while starting,
// c once started, e the listeners waiting, f the client that runs the start.
package v3;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ul;

import java.util.ArrayList;

import ads.AdsInitializationListener;

public final class j2_2 {
    private static j2_2 instance;
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList<AdsInitializationListener> e = new ArrayList<>();
    public Client f;
    public final ads.RequestConfiguration h = new ads.RequestConfiguration();

    public static synchronized j2_2 d() {
        if (instance == null) instance = new j2_2();
        return instance;
    }

    public void b(Context context) {
        if (f == null) f = new Client();
    }

    public boolean c() {
        return c;
    }

    /** Runs the start on the calling thread. */
    public void f(Context context) {
        f.listener.a();
    }

    public static final class Client {
        i2_2 listener;

        public void S0(i2_2 listener) throws RemoteException {
            this.listener = listener;
        }

        public void l2(ul adapterCreator) throws RemoteException {
        }

        public void r1(v2_2 configuration) throws RemoteException {
        }
    }
}
