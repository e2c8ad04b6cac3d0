/*
 * Public AppSetIdClient that delegates to AppSetIdClientImpl and passes its task through a
 * TaskContinuation. Construction also makes sure one shared AppSetSingleton exists and keeps a
 * reference to it.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

import continuations.TaskContinuation;

public final class AppSetIdClientWrapper implements AppSetIdClient {
    public final AppSetIdClientImpl client;
    public final AppSetSingleton singleton;
    public AppSetIdClientWrapper(Context context) {
        this.client = new AppSetIdClientImpl(context, GoogleApiAvailabilityLight.getInstance());
        AppSetSingleton current;
        // Lazily create the shared instance on the application context
        synchronized (AppSetSingleton.class) {
            if (AppSetSingleton.instance == null) {
                AppSetSingleton.instance = new AppSetSingleton(context.getApplicationContext());
            }
            current = AppSetSingleton.instance;
        }
        this.singleton = current;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // continueWithTask runs the continuation with tag 20 on the client task's outcome, whether
        // success or failure, and passes it this wrapper.
        return this.client.getAppSetIdInfo().continueWithTask(new TaskContinuation(this, 20));
    }
}
