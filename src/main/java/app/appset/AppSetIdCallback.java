/*
 * Binder callback holding the TaskCompletionSource that the stub's transaction handler completes
 * with the App Set ID result.
 */
package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallback extends AppSetIdCallbackStub {
    public final TaskCompletionSource taskSource;
    public AppSetIdCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
        // Registering the descriptor sets what getInterfaceDescriptor returns, which the stub
        // enforces on incoming calls.
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }
}
