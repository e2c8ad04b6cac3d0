// Stand-in for Play services AppSet's feature list: the one feature the AppSet API needs.
package com.google.android.gms.appset;

import gmscommon.ApiFeature;

public final class zze {
    public static final ApiFeature zza = new ApiFeature("app_set_id", 1L);
    public static final ApiFeature[] zzb = {zza};
}
