package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The app-scoped AppSet id used when Play services are missing. It is made once and kept in the
 * app's preferences, so later calls give the same id.
 */
public final class AppSetSingleton {
    public static AppSetSingleton instance;
    public final SharedPreferences preferences;

    public AppSetSingleton(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two first calls cannot each store a different new id.
     */
    public final synchronized Task getAppSetIdInfo() {
        String id = this.preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background, but the next getString already sees the id.
            this.preferences.edit().putString("app_set_id", id).apply();
        }
        // The returned task is already complete.
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
    }
}
