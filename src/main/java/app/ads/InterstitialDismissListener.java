package app.ads;

import android.content.Context;

import com.example.flashapp.AppControllerRing;

import p3.u_2;

/**
 * Marks the interstitial as closed whether it was dismissed or failed to show.
 */
public final class InterstitialDismissListener extends u_2 {
    @Override
    public final void a() {
        Context context = AppControllerRing.appContext;
        AppControllerRing.adClosed = true;
    }

    @Override
    public final void b(p3.a_2 adError) {
        AppControllerRing.adClosed = true;
    }
}
