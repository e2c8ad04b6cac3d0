// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: a module's bundled and installed versions.
package modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean checkRemote);
}
