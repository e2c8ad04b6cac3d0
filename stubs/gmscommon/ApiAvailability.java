// Stand-in for Play services' GoogleApiAvailability: 0 when the Play services package is installed at the needed
// version, 1 when it is missing, 2 when it is too old.
package gmscommon;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ApiAvailability {
    public static final ApiAvailability instance = new ApiAvailability();

    public int checkAvailability(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        return info.getLongVersionCode() < minApkVersion ? 2 : 0;
    }
}
