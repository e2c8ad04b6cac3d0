/*
 * Shared activity base whose static loadInterstitial starts the interstitial chain behind a
 * blocking dialog for users who have not purchased.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.flashapp.AppControllerRing;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import ads.AdRequest;
import ads.InterstitialAd;

import v3.c2_2;

public abstract class BaseAdActivity extends AppCompatActivity{
    public static int requestCount = 0;

    /**
     * Purchased users get nothing. Otherwise a non-cancelable dialog is shown first and stays up
     * until a callback in the chain dismisses it, either when an ad loads or after the last
     * fallback unit fails.
     */
    public static void loadInterstitial(Activity activity){
        if(!AppControllerRing.isPurchased){
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading Ad...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Becomes the full-screen callback of whichever ad loads, since every callback down
            // this chain carries a null loadedAd.
            InterstitialDismissListener dismissListener = new InterstitialDismissListener();
            ads.AdRequestBuilder builder = new ads.AdRequestBuilder(8);
            ((c2_2) builder.b).l = 4000;
            AdRequest adRequest = new AdRequest(builder);

            // Starts with the interstitial_hf unit. The mode 1 InterstitialAdCallback steps to
            // interstitial_mf and then to interstitial_lf on failures, reusing this request.
            InterstitialAd.a(activity,
                    activity.getString(R.string.interstitial_hf),
                    adRequest,
                    new InterstitialAdCallback(activity, dismissListener, progressDialog, adRequest)
            );
        }
    }

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);

        Bundle extra = getIntent().getExtras();

        Context context = AppControllerRing.appContext;
        Resources resources = this.getResources();
    }
}
