/*
 * Runs the app's main screen. It inflates the data-bound layout, wires the drawer, the bottom
 * navigation and the buttons, and shows the flashlight fragment first. While
 * AppControllerRing.isPurchased is false it also loads banner ads and opens a full-screen premium
 * dialog. onCreate registers the activity with the lazily created EventHub and starts a billing
 * connection inline, reporting each immediate setup outcome to
 * MonetizationHelper.handleBillingSetupResult. The binding field is set early in onCreate, and
 * each later read repeats a null check that throws through Intrinsics, so no handler may use
 * binding before onCreate has run.
 */
package com.example.flashapp.activities;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ads.AdRequestBuilder;

import com.example.flashapp.AppControllerRing;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import databinding.ActivityMainBinding;

import events.EventHub;
import events.EventHubInitializer;
import events.EventObserver;

import app.torch.ui.FlashAlertFragment;
import app.torch.ui.FlashlightFragment;

import helpers.MonetizationHelper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.ads.BaseAdActivity;
import app.ads.CloseDialogListener;
import ui.MainActivityListener;
import app.ads.MainClickListener;
import app.ads.RemoveAdsClickListener;

/**
 * Implements EventObserver so onCreate can add it to EventHub.observers, after which
 * onNetworkStateChanged can be delivered to it.
 */
public final class MainActivity extends BaseAdActivity implements EventObserver {
    public static final int ZERO;
    /**
     * Built in onCreate with the dialog_exit layout. It stays null until then, and onBackPressed
     * checks for that before showing it.
     */
    public BottomSheetDialog exitDialog;
    /**
     * Created in onCreate once the drawer exists and registered as a drawer listener so the menu
     * indicator follows the drawer state.
     */
    public ActionBarDrawerToggle toggle;
    /**
     * Holds the client created in onCreate; the connection attempt there works on the same object
     * through a local reference.
     */
    public billing.BillingClientImpl billingClient;
    public ActivityMainBinding binding;
    /**
     * Creates the EventHub on the first getValue call. kotlin.Lazy caches the value, so both
     * getValue calls in onCreate return the same hub.
     */
    public final Lazy lazyProvider;

    /**
     * Both fragments are created once per activity instance, so switching between them reuses the
     * same objects and their fields.
     */
    public final FlashAlertFragment flashAlertFragment;
    public final FlashlightFragment homeFragment;
    /**
     * Used only by the bottom navigation; the purchases listener and the drawer listener get their
     * own MainActivityListener instances.
     */
    public final MainActivityListener bottomNavListener;

    static {
        ZERO = 0;
    }

    /**
     * Builds only objects that need no views: the lazy hub, both fragments and the bottom
     * navigation listener. The layout does not exist until onCreate.
     */
    public MainActivity() {
        super();
        EventHubInitializer initializer = new EventHubInitializer(this, 3);
        this.lazyProvider = LazyKt.lazy(initializer);
        this.flashAlertFragment = new FlashAlertFragment();
        this.homeFragment = new FlashlightFragment();
        this.bottomNavListener = new MainActivityListener(this);
    }

    /**
     * Closes the start drawer if it is open, else shows the exit dialog if it exists. super is
     * never called, so Back alone does not finish the activity.
     */
    @Override
    public final void onBackPressed() {
        BottomSheetDialog dialog = this.exitDialog;
        // Tests the drawer first, so while it is open the exit sheet stays hidden and the drawer
        // is closed below instead.
        if (dialog != null && !this.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dialog.show();
        }

        ActivityMainBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean res = binding2.drawerLayout.isDrawerOpen(GravityCompat.START);
        if (res) {
            ActivityMainBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // closeDrawers closes every open drawer, not only the start one that was tested.
            binding.drawerLayout.closeDrawers();
        }

    }

    /**
     * The steps run in a required order. The binding must exist before any view is touched, and
     * the exit sheet before its banner and exit button are wired. The activity is added to the
     * observers before notifyObservers runs, so it is already in the list for that call.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        FirebaseAnalytics.getInstance(this);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.layout.activity_main)");
        this.binding = (ActivityMainBinding) dataBinding;
        Window window = this.getWindow();

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        ActivityMainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // An ARGB value of 0 is fully transparent, so content behind an open drawer is not dimmed.
        binding.drawerLayout.setScrimColor(0);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        // Inflated with a null parent; the sheet's setContentView then becomes its owner.
        View view = layoutInflater.inflate(R.layout.dialog_exit, (ViewGroup) null);
        this.exitDialog = new BottomSheetDialog(this);
        BottomSheetDialog dialogExit = this.exitDialog;
        dialogExit.setContentView(view);

        // The exit sheet's banner is requested only for users without the purchase.
        if (!AppControllerRing.isPurchased) {
            AdRequestBuilder requestBuilder = new AdRequestBuilder(8);
            ads.AdRequest adRequest = new ads.AdRequest(requestBuilder);
            BottomSheetDialog dialog = this.exitDialog;
            Intrinsics.checkNotNull(dialog);
            // Looked up in the sheet's own view tree, which works only because the sheet's content
            // was set just above. checkNotNull throws if the layout lacks adView_banner.
            FrameLayout adView = (FrameLayout) dialog.findViewById(R.id.adView_banner);

            Context appContext = AppControllerRing.appContext;
            Intrinsics.checkNotNull(adView);
            // Passes ads.AdSize.k directly, while the main banner further down asks
            // MonetizationHelper.getBannerSize for its size.
            MonetizationHelper.loadBanner(adRequest, adView, this, ads.AdSize.k);
        } else {
            Log.d("BANNER_LC_2", "Can not show ad.");
        }

        TextView textExit = view.findViewById(R.id.exitButton);
        textExit.setOnClickListener(new MainClickListener(this, 2));
        // This is the first getValue call, so the EventHub is created here.
        EventHub eventHub = (EventHub) this.lazyProvider.getValue();
        eventHub.observers.add(this);
        ((EventHub) this.lazyProvider.getValue()).notifyObservers();
        ActivityMainBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.bottomNavigation.setOnItemSelectedListener(this.bottomNavListener);
        // replace swaps out any fragment already in frame_layout rather than stacking a new one,
        // which also holds when onCreate runs again after recreation.
        this.showFragment(this.homeFragment);

        // A separate listener instance, handed to the billing client as its purchases listener.
        MainActivityListener purchasesListener = new MainActivityListener(this);

        // Create billing client
        billing.BillingClientImpl billingBuilder = new billing.BillingClientImpl(this, purchasesListener);
        this.billingClient = billingBuilder;

        // Used only when a new service binding is attempted, where it is passed into the
        // connection object stored in h.
        MonetizationHelper listenertest = new MonetizationHelper();

        // Start setup. This is asynchronous and the specified listener will be called once setup completes.
        if (billingBuilder.b()) {
            // When b() returns true, no bind is attempted and OK is reported at once.
            p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingBuilder.f.s(logging.BillingEvents.createOkEvent(6));
            MonetizationHelper.handleBillingSetupResult(billing.BillingResponses.OK);
        }
        else if (billingBuilder.a == 1) {
            // Field a equal to 1 is the value the setup branch sets before it binds. A repeated
            // call while that bind is pending lands here and reports ALREADY_CONNECTING.
            p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            billingBuilder.f.r(logging.BillingEvents.createEvent(37, 6, billing.BillingResponses.ALREADY_CONNECTING));
            MonetizationHelper.handleBillingSetupResult(billing.BillingResponses.ALREADY_CONNECTING);
        }
        else if (billingBuilder.a == 3) {
            // Field a equal to 3 reports CLIENT_CLOSED without any bind attempt.
            p_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            billingBuilder.f.r(logging.BillingEvents.createEvent(38, 6, billing.BillingResponses.CLIENT_CLOSED));
            MonetizationHelper.handleBillingSetupResult(billing.BillingResponses.CLIENT_CLOSED);
        }
        else {
            // Set to 1 before binding so that a concurrent call takes the ALREADY_CONNECTING
            // branch. Each of the four failure paths below sets it back to 0.
            billingBuilder.a = 1;
            p_2.d("BillingClient", "Starting in-app billing setup.");
            billingBuilder.h = new m2.q_2(billingBuilder, listenertest);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Restricting the intent to this package means queryIntentServices returns only
            // services that the Play Store package exports.
            intent.setPackage("com.android.vending");
            List resolveInfos = billingBuilder.e.getPackageManager().queryIntentServices(intent, 0);
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                // Only the first resolved service is used.
                ServiceInfo serviceInfo = ((ResolveInfo) resolveInfos.get(0)).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    // Requires the expected package and a non-null class name, because the
                    // ComponentName built below needs both.
                    if (!"com.android.vending".equals(packageName) || className == null) {
                        p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                        billingBuilder.a = 0;
                        p_2.d("BillingClient", "Billing service unavailable on device.");
                        // Each failure branch records an event with its own first code (40, 39, 1
                        // and 41) and reports BILLING_UNAVAILABLE.
                        billingBuilder.f.r(logging.BillingEvents.createEvent(40, 6, billing.BillingResponses.BILLING_UNAVAILABLE));
                        MonetizationHelper.handleBillingSetupResult(billing.BillingResponses.BILLING_UNAVAILABLE);
                    }
                    else {
                        ComponentName componentName = new ComponentName(packageName, className);
                        // Binds an explicit component through a copy of the intent and carries b
                        // as the playBillingLibraryVersion extra.
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", billingBuilder.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE. A true result only means the system
                        // accepted the bind, and this path reports no setup result.
                        if (billingBuilder.e.bindService(intent2, billingBuilder.h, 1)) {
                            p_2.d("BillingClient", "Service was bonded successfully.");
                        } else {
                            p_2.e("BillingClient", "Connection to Billing service is blocked.");
                            billingBuilder.a = 0;
                            p_2.d("BillingClient", "Billing service unavailable on device.");
                            billingBuilder.f.r(logging.BillingEvents.createEvent(39, 6, billing.BillingResponses.BILLING_UNAVAILABLE));
                            MonetizationHelper.handleBillingSetupResult(billing.BillingResponses.BILLING_UNAVAILABLE);
                        }
                    }
                }
                else {
                    // A match with a null serviceInfo is treated the same as having no match.
                    billingBuilder.a = 0;
                    p_2.d("BillingClient", "Billing service unavailable on device.");
                    billingBuilder.f.r(logging.BillingEvents.createEvent(1, 6, billing.BillingResponses.BILLING_UNAVAILABLE));
                    MonetizationHelper.handleBillingSetupResult(billing.BillingResponses.BILLING_UNAVAILABLE);
                }
            }
            else {
                // Reached when the query returns a null or empty list.
                billingBuilder.a = 0;
                p_2.d("BillingClient", "Billing service unavailable on device.");
                billingBuilder.f.r(logging.BillingEvents.createEvent(41, 6, billing.BillingResponses.BILLING_UNAVAILABLE));
                MonetizationHelper.handleBillingSetupResult(billing.BillingResponses.BILLING_UNAVAILABLE);
            }

        }

        ActivityMainBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding5.menuButton.setOnClickListener(new MainClickListener(this, 1));
        if (!AppControllerRing.isPurchased) {
            // For non-purchasers the premium dialog opens on every onCreate, before the main
            // banner is requested.
            this.showPremiumDialog();
            AdRequestBuilder requestBuilder = new AdRequestBuilder(8);
            final ads.AdRequest adRequest = new ads.AdRequest(requestBuilder);
            Context appContext = AppControllerRing.appContext;
            ActivityMainBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The main banner goes into adView in the activity layout, not into the exit sheet.
            FrameLayout adView = binding6.adView;
            Intrinsics.checkNotNullExpressionValue(adView, "binding.adView");
            ads.AdSize adSize = MonetizationHelper.getBannerSize(this);

            MonetizationHelper.loadBanner(adRequest, adView, this, adSize);
        } else {
            Log.d("BANNER_LC_2", "Can not show ad.");
        }

        ActivityMainBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding7.premiumButton.setOnClickListener(new MainClickListener(this, 0));
        ActivityMainBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Needs the drawer from the binding, which is why it is created here rather than in the
        // constructor.
        this.toggle = new ActionBarDrawerToggle(this, binding8.drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        ActivityMainBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // As a drawer listener, the toggle updates its indicator while the drawer slides.
        binding9.drawerLayout.addDrawerListener(this.toggle);
        ActionBarDrawerToggle drawerToggle = this.toggle;
        if (drawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggle");
            throw null;
        }

        // Sync the drawer indicator with the drawer's current state
        drawerToggle.syncState();
        ActivityMainBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The third MainActivityListener made by this class, this one for the navigation drawer.
        binding10.navigationView.setNavigationItemSelectedListener(new MainActivityListener(this));

    }

    /**
     * EventHub's notification: the network state for the remove-ads purchase.
     */
    @Override
    public final void onNetworkStateChanged(boolean connected) {
        // Writes a static field, so the value outlives this activity and any code that reads
        // AppControllerRing sees it.
        AppControllerRing.isInternetAvailable = connected;
    }

    public final void showFragment(Fragment fragment) {
        // commit schedules the transaction rather than running it, so the fragment is not yet
        // attached when this returns. Calling commit after the state has been saved throws
        // IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }

    /**
     * Builds a new dialog on each call; the close handler and the remove-ads handler both receive
     * this same dialog instance.
     */
    public final void showPremiumDialog(){
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);


        // Set the dialog window properties
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // requestFeature must run before the content is set, which is why the no-title flag comes
        // before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        Window window1 = dialog.getWindow();
        Intrinsics.checkNotNull(window1);
        // A transparent window background lets the premium_dialog layout's own drawing show
        // without the theme's fill.
        window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set the layout for the dialog
        dialog.setContentView(R.layout.premium_dialog);

        // Set the window size to match parent
        Window window2 = dialog.getWindow();
        Intrinsics.checkNotNull(window2);
        // Stretches the window to fill both screen dimensions after the content is set.
        window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        View foundView = dialog.findViewById(R.id.closeview);
        // Each lookup throws through Intrinsics if premium_dialog lacks the id, before any
        // listener is attached.
        Intrinsics.checkNotNullExpressionValue(foundView, "dialog.findViewById(R.id.closeview)");
        ImageView closeButton = (ImageView)foundView;
        foundView = dialog.findViewById(R.id.PremiumBtn);

        Intrinsics.checkNotNullExpressionValue(foundView, "dialog.findViewById(R.id.PremiumBtn)");
        RelativeLayout RemoveAds = (RelativeLayout)foundView;
        closeButton.setOnClickListener(new CloseDialogListener(dialog, 3));

        RemoveAds.setOnClickListener(new RemoveAdsClickListener(this, dialog));

        dialog.show();

        // Makes Back dismiss the dialog; calling it after show still applies to the dialog that is
        // already visible.
        dialog.setCancelable(true);
    }



}
