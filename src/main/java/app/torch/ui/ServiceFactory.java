/*
 * Groups several unrelated service roles behind one class whose int state chooses the behavior of
 * some methods. launchAdOverlay either handles an ad click directly or starts the ad activity with
 * the overlay info packed into the intent. compareVersions picks between local and remote module
 * versions by one of three rules chosen by state, and get returns a fixed string, a singleton or a
 * new TransportFactory, also by state. parseSettings turns a settings JSON object into a Settings
 * value, filling defaults for absent keys.
 */
package app.torch.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult;
import com.google.android.gms.internal.ads.oh1;
import com.google.android.gms.internal.ads.x60;

import sessions.SessionConfig;

import transport.ProviderInstance;

import transportfactory.TransportFactory;

import org.json.JSONException;
import org.json.JSONObject;

import crashreports.CrashReportConfig;

import modules.VersionSource;
import modules.VersionSourceAware;
import modules.VersionUtils;

import adservices.GlobalServices;

import adclick.AdUtils;
import adlisteners.AdListener;
import mainthread.HandlerHolder;
import mainthread.HandlerSupplier;

import adoverlay.AdMetadata;
import adoverlay.AdOverlayConfig;

import adintents.IntentLauncher;

import settings.ConfigSource;
import settings.Settings;

import javax.inject.Provider;

public class ServiceFactory implements Provider, VersionSource, VersionSourceAware, HandlerSupplier, ConfigSource {
    public int state;

    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean shouldCallOnOverlayOpened) {
        // The direct click path runs only when k is 4 and c is null; every other parcel is sent to
        // the ad activity instead.
        int i = adOverlayInfoParcel.k;
        if (i == 4 && adOverlayInfoParcel.c == null) {
            AdListener adListener = adOverlayInfoParcel.b;
            if (adListener != null) {
                adListener.onAdClicked();
            }
            x60 overlayListener = adOverlayInfoParcel.u;
            if (overlayListener != null) {
                overlayListener.F();
            }
            Activity activity = adOverlayInfoParcel.d.f();
            AdOverlayConfig adOverlayConfig = adOverlayInfoParcel.a;
            // The activity replaces the given context only when the config exists, asks for the
            // activity context, and an activity is available.
            if (adOverlayConfig != null && adOverlayConfig.useActivityContext && activity != null) {
                context = activity;
            }
            AdUtils adUtils = GlobalServices.instance.adUtils;
            AdMetadata adMetadata = null;
            if (adOverlayConfig != null) {
                adMetadata = adOverlayConfig.metadata;
            }
            AdUtils.handleClick(context, adOverlayConfig, adOverlayInfoParcel.i, adMetadata);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.m.d);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel goes inside a one-entry bundle that is itself stored as an extra under the
        // same key.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
        // activity from a context that is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        IntentLauncher intentLauncher = GlobalServices.instance.intentLauncher;
        IntentLauncher.startActivity(context, intent);
    }

    public ServiceFactory(int state) {
        this.state = state;
    }

    public float getRatio(float paramFloat1, float paramFloat2) {
        return 1.0F;
    }

    /**
     * State 9 falls into the default branches of both get and compareVersions.
     */
    public ServiceFactory() {
        this.state = 9;
    }

    public ServiceFactory(com.mbridge.msdk.video.signal.communication.b_2 communication) {
        this(17);
    }

    public ServiceFactory(Object source) {
        this(16);
    }

    @Override // modules.VersionSourceAware
    public final SelectionResult compareVersions(Context context, String moduleId, VersionSource versionSource) {
        int i = this.state;
        switch (i) {
            // State 11 prefers the local version: any nonzero local gives -1, otherwise a nonzero
            // remote gives 1; with both zero, selection keeps whatever value SelectionResult
            // starts with. Example: local 0, remote 7 gives 1.
            case 11: {
                SelectionResult result = new SelectionResult();
                int localVersion = versionSource.getLocalVersion(context, moduleId);
                result.localVersion = localVersion;
                if (localVersion != 0) {
                    result.selection = -1;
                } else {
                    // The remote lookup runs only when no local version is found, so remoteVersion
                    // is left unset otherwise.
                    int remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
                    result.remoteVersion = remoteVersion;
                    if (remoteVersion != 0) {
                        result.selection = 1;
                    }
                }
                return result;
            }
            // State 12 favors local on ties: local 5, remote 5 gives -1; local 3, remote 8 gives
            // 1; both zero gives 0.
            case 12: {
                SelectionResult result = new SelectionResult();
                result.localVersion = versionSource.getLocalVersion(context, moduleId);
                int remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                if (localVersion >= remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                return result;
            }
            // Every other state favors remote on ties: local 5, remote 5 gives 1, while local 9,
            // remote 4 gives -1; both zero gives 0.
            default: {
                SelectionResult result = new SelectionResult();
                result.localVersion = versionSource.getLocalVersion(context, moduleId);
                int remoteVersion = versionSource.getRemoteVersion(context, moduleId, true);
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                if (localVersion == 0) {
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                if (remoteVersion >= localVersion) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
                return result;
            }
        }
    }

    @Override // modules.VersionSource
    public final int getLocalVersion(Context context, String moduleId) {
        return VersionUtils.getLocalVersion(context, moduleId);
    }

    @Override // modules.VersionSource
    public final int getRemoteVersion(Context context, String moduleId, boolean checkRemote) {
        return VersionUtils.getRemoteVersion(context, moduleId, checkRemote);
    }

    @Override // settings.ConfigSource
    public final Settings parseSettings(ServiceFactory serviceFactory, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Absent keys fall back to defaults: one hour of cache, 10 on-demand uploads per minute,
        // backoff base 1.2 and 60-second backoff steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a session object the limit defaults to 8 custom exception events; 4 is passed as
        // the second value in both cases.
        SessionConfig sessionConfig = json.has("session") ? new SessionConfig(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4) : new SessionConfig(new JSONObject().optInt("max_custom_exception_events", 8), 4);
        // features is required, since getJSONObject throws JSONException when it is missing;
        // within it, report collection defaults on while ANR and build-ID collection default off.
        JSONObject features = json.getJSONObject("features");
        CrashReportConfig crashReportConfig = new CrashReportConfig(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at wins; otherwise expiry is now plus cacheDuration seconds in
        // milliseconds, so the 3600 default adds 3,600,000 ms.
        return new Settings(json.has("expires_at") ? json.optLong("expires_at") : System.currentTimeMillis() + ((long) cacheDuration * 1000L), sessionConfig, crashReportConfig, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override // mainthread.HandlerSupplier
    public final Object getMainHandler() {
        Handler handler = HandlerHolder.mainHandler;
        oh1.S(handler);
        return handler;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // State 3 yields the fixed event name string, state 4 yields the shared ProviderInstance,
        // and any other state builds a new TransportFactory.
        int i = this.state;
        if (i != 3) {
            if (i != 4) {
                return new TransportFactory(0);
            }
            ProviderInstance providerInstance = ProviderInstance.instance;
            if (providerInstance != null) {
                return providerInstance;
            }
            // A missing singleton is reported as an error rather than returned as null.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return "com.google.android.datatransport.events";
    }
}
