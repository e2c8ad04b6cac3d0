/*
 * Client for the App Set ID API. getAppSetIdInfo first checks that Google Play services is
 * available at version 212800000 or later, then builds an ApiCall requiring the zze.zza feature
 * and runs it through execute. When that check fails, it returns a task that has already failed.
 * The static API descriptor ties the AppSet.API name to its client builder and service factory.
 */
package app.appset;

import android.content.Context;

import app.torch.ui.ServiceFactory;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import gmsapi.ApiCall;
import gmsapi.ApiClientBase;
import gmsapi.ApiOptionsHolder;
import gmsapi.ApiSettings;

public final class AppSetIdClientImpl extends ApiClientBase implements AppSetIdClient {
    public static final api.ApiDescriptor API = new api.ApiDescriptor("AppSet.API", new clientbuilders.ClientBuilder(1), new ServiceFactory());
    public final Context context;
    public final GoogleApiAvailabilityLight availability;

    public AppSetIdClientImpl(Context context, GoogleApiAvailabilityLight availability) {
        super(context, API, ApiOptionsHolder.defaultOptions, ApiSettings.defaults);
        this.context = context;
        this.availability = availability;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Any result other than SUCCESS, such as SERVICE_MISSING or
        // SERVICE_VERSION_UPDATE_REQUIRED, takes the failed-task path, and no remote call is
        // attempted.
        if (this.availability.isGooglePlayServicesAvailable(this.context, 212800000) == ConnectionResult.SUCCESS) {
            ApiCall builder = new ApiCall();
            builder.b = new Feature[]{zze.zza};
            builder.e = new remotecalls.RemoteCallAdapter(this, 19);
            builder.c = false;
            builder.d = 27601;
            // A new ApiCall is built from the configured builder, its feature array, flag and
            // number, and passed to execute with 0 as the first argument.
            return this.execute(0, new ApiCall(builder, (Feature[]) builder.b, builder.c, builder.d));
        }

        // The failure carries API_NOT_CONNECTED with no resolution intent, so callers receive it
        // as an ApiException from the task.
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, null)));
    }
}
