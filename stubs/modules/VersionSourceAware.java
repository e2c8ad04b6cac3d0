// Stand-in for Play services' DynamiteModule.VersionPolicy: picks local or remote from the versions a source gives.
package modules;

import android.content.Context;

public interface VersionSourceAware {
    VersionResult compareVersions(Context context, String moduleId, VersionSource versionSource);
}
