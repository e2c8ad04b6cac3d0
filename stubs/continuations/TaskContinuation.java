// Stand-in for Play services AppSet's fallback step (which 20): when the Play services client reports the API
// not connected (API_NOT_CONNECTED), the app-scoped id of AppSetSingleton answers instead.
package continuations;

import app.appset.AppSetIdClientWrapper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {
    public final AppSetIdClientWrapper wrapper;
    public final int which;

    public TaskContinuation(AppSetIdClientWrapper wrapper, int which) {
        this.wrapper = wrapper;
        this.which = which;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            return task;
        }
        Exception e = task.getException();
        if (e instanceof ApiException && ((ApiException) e).getStatusCode() == CommonStatusCodes.API_NOT_CONNECTED) {
            return this.wrapper.singleton.getAppSetIdInfo();
        }
        return task;
    }
}
