// Stand-in for Play services' DynamiteModule.VersionPolicy: picks local or remote from the versions a source gives.
package modules;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;

public interface VersionSourceAware {
    SelectionResult compareVersions(Context context, String moduleId, VersionSource versionSource);
}
