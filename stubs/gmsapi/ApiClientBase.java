// Stand-in for Play services' GoogleApi: the base of an API client. There is no Play services process here to bind
// to, so a call it would send there fails with API_NOT_CONNECTED.
package gmsapi;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ApiClientBase {
    public final Context context;
    public final api.ApiDescriptor api;

    public ApiClientBase(Context context, api.ApiDescriptor api, ApiOptionsHolder options, ApiSettings settings) {
        // Options and settings are dropped here; the real GoogleApi keeps both.
        this.context = context;
        this.api = api;
    }

    public final Task execute(int method, ApiCall call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, api.name + " is not available on this device")));
    }
}
