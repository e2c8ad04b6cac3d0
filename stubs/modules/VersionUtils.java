// Stand-in for Play services' DynamiteModule version lookups. Local: the MODULE_VERSION of the module descriptor
// bundled in the app (0 when none). Remote: the version Play services' module provider reports (0 when there is
// no such provider, as without Play services).
package modules;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class VersionUtils {
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    public static int getRemoteVersion(Context context, String moduleId, boolean checkRemote) {
        Uri uri = Uri.parse("content://com.google.android.gms.chimera/" + (checkRemote ? "api_force_staging/" : "api/") + moduleId);
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }
}
