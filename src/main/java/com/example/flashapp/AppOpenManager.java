package com.example.flashapp;

import android.content.Context;

import com.google.android.gms.internal.ads.rb;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdRequest;
import ads.AdRequestBuilder;
import app.ads.callbacks.AppOpenManagerLoadCallback;

/**
 * Holds one app open ad and the time it was loaded. fetchAd starts at app_open_hf; the load
 * callbacks fall back to app_open_mf, then app_open_lf.
 */
public final class AppOpenManager {
    /**
     * Static, so it is shared by every instance.
     */
    public static boolean isShowingAd;
    public final Context context;
    public rb appOpenAd;
    public long loadTime;

    public AppOpenManager(Context context) {
        this.context = context;
    }

    public void fetchAd() {
        AdRequest request = new AdRequest(new AdRequestBuilder(8));
        // The same request object is handed to the load callback along with the first unit.
        rb.a(context, context.getString(R.string.app_open_hf), request, new AppOpenManagerLoadCallback(this, request, 1));
    }
}
