package com.example.flashapp.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import ads.AdRequest;
import ads.AdRequestBuilder;

import app.ads.BaseAdActivity;
import app.ads.SeekBarChangeListener;

import com.example.flashapp.AppControllerRing;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import databinding.ActivityColorsBindingImpl;

import helpers.MonetizationHelper;

/**
 * The screen light: the bar picks the colour of the whole screen, with a banner below while ads
 * are on.
 */
public final class ColorsActivity extends BaseAdActivity {
    public ActivityColorsBindingImpl binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ActivityColorsBindingImpl) DataBindingUtil.setContentView(this, R.layout.activity_colors);
        // Mode 0 makes the bar set the hue of colorsLayout.
        binding.colorBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this, 0));
        // Purchase state is checked only at creation; a later purchase does not take back a banner
        // already requested here.
        if (!AppControllerRing.isPurchased) {
            MonetizationHelper.loadBanner(new AdRequest(new AdRequestBuilder(8)), binding.adView, this, MonetizationHelper.getBannerSize(this));
        }
        // requestCount is raised by each click that opens this screen, so every second opening
        // shows an interstitial.
        if (BaseAdActivity.requestCount % 2 == 0) {
            BaseAdActivity.loadInterstitial(this);
        }
    }
}
