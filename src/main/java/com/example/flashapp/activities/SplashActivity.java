/*
 * Shows the splash layout and then branches on AppControllerRing.isPurchased. Users without the
 * purchase go through a User Messaging Platform consent-information update, and its listeners
 * handle what follows. For purchasers a LaunchMainTask is posted to run after 2000 ms.
 * launchMainActivity starts MainActivity and finishes the splash.
 */
package com.example.flashapp.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.flashapp.AppControllerRing;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import app.ads.ConsentErrorListener;
import app.ads.ConsentLoadListener;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        Window window = this.getWindow();

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        if (!AppControllerRing.isPurchased){
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(this)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .addTestDeviceHashedId("6FD1DD5BB2856404AA4BA6DE7F272334")
                    .build();

            // Asks for consent information with the under-age-of-consent tag turned off.
            ConsentRequestParameters params = new ConsentRequestParameters
                    .Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);

            // The update runs asynchronously. The success listener receives this activity and the
            // consent information, so the next step happens in those callbacks rather than here.
            consentInformation.requestConsentInfoUpdate(this, params, new ConsentLoadListener(this, consentInformation, this), new ConsentErrorListener(18));

        }else {

            // onCreate runs on the main thread, so myLooper is the main looper and the posted task
            // runs there 2000 ms later.
            Looper looper = Looper.myLooper();
            kotlin.jvm.internal.Intrinsics.checkNotNull(looper);
            (new Handler(looper)).postDelayed(new LaunchMainTask(this, 22), 2000L);
        }

    }

    public final void launchMainActivity() {
        this.startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash so that it is not returned to from MainActivity.
        this.finish();
    }
}
