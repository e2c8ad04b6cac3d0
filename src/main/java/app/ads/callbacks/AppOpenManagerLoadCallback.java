/*
 * Loads app-open ads for an AppOpenManager down a chain of ad unit ids, passing the same AdRequest
 * each time. A mode 1 instance whose load fails starts app_open_mf with a new mode 0 instance. A
 * failing mode 0 instance then starts app_open_lf with AppOpenLoadCallback in manager mode, whose
 * failure only logs. Any success stores the ad and its load time on the manager, so a request
 * makes at most three attempts.
 */
package app.ads.callbacks;

import android.content.Context;
import android.util.Log;

import com.example.flashapp.AppOpenManager;
import com.google.android.gms.internal.ads.rb;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import java.util.Date;

import ads.AdRequest;
import ads.LoadAdError;
import loading.AdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenManagerLoadCallback extends AdLoadCallback {

    // 0: medium-floor ad, falls back to the low one; otherwise high-floor ad, falls back to the medium one
    public final int mode;
    public final AppOpenManager manager;
    public final AdRequest adRequest;

    public AppOpenManagerLoadCallback(AppOpenManager manager, AdRequest adRequest, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdLoaded(Object adO) {
        onAppOpenAdLoaded((rb) adO);
    }

    /**
     * Both branches do the same thing; mode only decides what happens on failure.
     */
    public final void onAppOpenAdLoaded(rb ad) {
        if (mode == 0) {
            manager.appOpenAd = ad;
            manager.loadTime = (new Date()).getTime();
        } else {
            manager.appOpenAd = ad;
            manager.loadTime = (new Date()).getTime();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        final String s = error.b;
        if (mode == 0) {
            Log.e("Open_App_Ads_TAg", "Medium Failed: " + s);

            // getClass() throws NullPointerException here if manager is null, before its context
            // is read.
            manager.getClass();
            Context context = manager.context;
            // A null context throws here, so no fallback load is started.
            Intrinsics.checkNotNull(context);
            // AppOpenLoadCallback with mode 1 treats the manager as its target and only logs on
            // failure, so this is the last attempt.
            rb.a(context, context.getString(R.string.app_open_lf), adRequest, new AppOpenLoadCallback(manager, 1));
        } else {
            Log.e("Open_App_Ads_TAg", "High Failed: " + s);

            manager.getClass();
            Context context = manager.context;
            Intrinsics.checkNotNull(context);
            // Example: a high load fails, this mode 0 instance loads app_open_mf, and if that also
            // fails the branch above loads app_open_lf.
            rb.a(context, context.getString(R.string.app_open_mf), adRequest, new AppOpenManagerLoadCallback(manager, adRequest, 0));
        }
    }
}
