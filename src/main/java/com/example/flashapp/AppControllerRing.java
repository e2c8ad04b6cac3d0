/*
 * Application subclass that reads a purchase flag from default shared preferences at process start
 * and, when it is false, initializes the ads SDK settings, observes the process lifecycle and asks
 * for an ad through loadAppOpenAd. It also registers itself for activity callbacks so that
 * currentActivity follows the last started or resumed activity. When the process comes back to the
 * foreground, onStart uses that activity and the static flags to choose between showing the held
 * ad, requesting one, or only re-arming shouldShowAdOnStart.
 */
package com.example.flashapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.flashapp.activities.SplashActivity;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.rs;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.xs;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tcm.flashlight.torch.light.torchapp.free.R;


import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdsInitializationListener;
import app.ads.callbacks.AppOpenFullScreenCallback;
import app.ads.callbacks.AppOpenLoadCallback;
import app.ads.callbacks.RingAppOpenLoadCallback;

import ads.RequestConfiguration;

import v3.h2_2;
import v3.i2_2;
import v3.j2_2;
import v3.r_2;
import v3.v2_2;

public final class AppControllerRing extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static Context appContext;
    public static boolean isPurchased;
    /**
     * Starts true and onStart sets it back to true whenever it finds it false, so setting it false
     * skips exactly one foreground show.
     */
    public static boolean shouldShowAdOnStart = true;
    public static boolean adClosed;
    public static boolean splashAdHandled;
    public static boolean isInternetAvailable;
    /**
     * Set on every start and resume and nulled when any activity is destroyed, even one that is
     * not current, so it can be null when onStart reads it.
     */
    public Activity currentActivity;
    public rb appOpenAd;
    public RingAppOpenLoadCallback loadCallback;

    public RingAppOpenLoadCallback fallbackAdCallback;
    public AppOpenLoadCallback adConfig;


    /**
     * The request is built first; if appOpenAd is already held nothing else happens, otherwise a
     * new callback tied to this application and the request is stored in loadCallback and passed
     * with the app_open_hf string to rb.a.
     */
    public void loadAppOpenAd() {AdRequest request = new AdRequest(new AdRequestBuilder(8));
        if (appOpenAd != null) {
            return; // Ad already loaded
        }

        loadCallback = new RingAppOpenLoadCallback(AppControllerRing.this, request, 0);
        rb.a(AppControllerRing.this, getString(R.string.app_open_hf), request, loadCallback);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseAnalytics.getInstance(this);
        // Stored before the preferences lookup below because that lookup takes this context.
        appContext = getApplicationContext();
        // Registered before any activity exists so that onActivityStarted and onActivityResumed
        // can fill currentActivity from the first screen on.
        registerActivityLifecycleCallbacks(this);
        Log.d("Funny ", "Ring");
        // Get reference to SharedPreferences file
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);

        // Retrieve "is_in_app_purchased" from SharedPreferences
        isPurchased = sharedPreferences.getBoolean("is_in_app_purchased", false);
        // When the flag is true, SDK setup, observer registration and the first load are all
        // skipped, so onStart only runs for processes that began unpurchased.
        if (!isPurchased) {


            AdsInitializationListener initCallback = new AdsInitializationListener();

            j2_2 sdkSettings = j2_2.d();
            // Mobile Ads SDK initialization; skipped when already started or finished
            initialization:
            {
                Object obj = sdkSettings.a;
                // Under lock a there are three cases: if b is set, initCallback is only queued in
                // e; if c is set, c() is called; otherwise b is set and the callback queued before
                // falling through to the setup below. Setting b inside the lock makes a later
                // caller queue instead of repeating setup.
                synchronized (obj) {
                    if (sdkSettings.b) {
                        sdkSettings.e.add(initCallback);
                        break initialization;
                    } else if (sdkSettings.c) {
                        sdkSettings.c();
                        break initialization;
                    } else {
                        sdkSettings.b = true;
                        sdkSettings.e.add(initCallback);
                    }
                }
                // A RemoteException from b, S0 or l2 skips the rest of the try, but cf.a and the
                // thread choice below still run.
                synchronized (sdkSettings.d) {
                    try {
                        sdkSettings.b(this);
                        sdkSettings.f.S0(new i2_2(sdkSettings));
                        sdkSettings.f.l2(new ul());
                        RequestConfiguration requestConfiguration = sdkSettings.h;
                        // Forwarded only when a or b differs from -1; with both at -1, r1 is never
                        // called.
                        if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                            try {
                                sdkSettings.f.r1(new v2_2(requestConfiguration));
                            } catch (RemoteException e) {
                                xs.e("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e) {
                        xs.h("MobileAdsSettingManager initialization failed", e);
                    }
                    cf.a(this);
                    // Both branches that hand work to an executor need flag y9: with bg.a it goes
                    // to rs.a with mode 0, with bg.b to rs.b with mode 1, otherwise f runs here on
                    // the main thread inside onCreate.
                    if (((Boolean) bg.a.j()).booleanValue() && ((Boolean) r_2.d.c.a(cf.y9)).booleanValue()) {
                        xs.b("Initializing on bg thread");
                        rs.a.execute(new h2_2(sdkSettings, this, 0));
                    } else if (((Boolean) bg.b.j()).booleanValue() && ((Boolean) r_2.d.c.a(cf.y9)).booleanValue()) {
                        rs.b.execute(new h2_2(sdkSettings, this, 1));
                    } else {
                        xs.b("Initializing on calling thread");
                        sdkSettings.f(this);
                    }
                }
            }

            // Register lifecycle observer
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

            loadAppOpenAd();
        }
    }



    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        Activity activity = this.currentActivity;
        // A splash screen or a purchased user only triggers a load request, which is a no-op if an
        // ad is already held.
        if (activity instanceof SplashActivity || AppControllerRing.isPurchased) {
            this.loadAppOpenAd();

        } else if (AppControllerRing.shouldShowAdOnStart) {
            Log.d("AppControllerRing", "showAppOpenAdIJIfAvailable: Trying to show AppOpenAd");
            if (this.appOpenAd != null) {
                rb ad = this.appOpenAd;
                AppOpenFullScreenCallback runnable = new AppOpenFullScreenCallback(this, 0);
                // The full-screen callback is attached to ad.b before c is called with the
                // activity, so it is in place from the start of that call.
                ad.b.a = runnable;
                rb adToShow = this.appOpenAd;
                adToShow.c(activity);

            } else this.loadAppOpenAd();
        } else AppControllerRing.shouldShowAdOnStart = true;

    }
}
