/*
 * Robolectric tests for the app's ad flows: SDK start and the app-open ad at app start, the splash
 * interstitial and the hand-off to the main screen, the app-open ad shown on foreground, banner
 * loading, the interstitial behind a loading dialog, and AppOpenManager. Ad units come in hf, mf
 * and lf tiers tried in that order. A unit ID placed in AdRequest.noFill gets no fill, so the code
 * moves on to the next tier. Each test idles the main looper so that queued loads and callbacks
 * finish before the assertions. setUp and tearDown reset the static flags the flows share.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.example.flashapp.AppControllerRing;
import com.example.flashapp.AppOpenManager;
import com.example.flashapp.activities.MainActivity;
import com.example.flashapp.activities.SplashActivity;
import com.google.android.gms.internal.ads.rb;
import com.tcm.flashlight.torch.light.torchapp.free.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import ads.AdRequest;
import ads.AdSize;
import ads.BannerAdView;
import app.ads.callbacks.AppOpenFullScreenCallback;
import v3.j2_2;

@RunWith(RobolectricTestRunner.class)
public class AdsFlowTest {
    /**
     * The application under test, built by Robolectric from the manifest as the app's own
     * AppControllerRing.
     */
    private AppControllerRing ring;

    @Before
    public void setUp() {
        // The no-fill set and the static flags outlive a single test in the same process, so each
        // test starts from cleared values.
        ring = (AppControllerRing) RuntimeEnvironment.getApplication();
        AdRequest.noFill.clear();
        AppControllerRing.adClosed = false;
        AppControllerRing.splashAdHandled = false;
    }

    @After
    public void tearDown() {
        AdRequest.noFill.clear();
        // isPurchased is reset because the purchase test sets it and the other tests expect ads.
        AppControllerRing.isPurchased = false;
    }

    /**
     * Runs the tasks queued on the main looper, so posted ad callbacks complete.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ring.getString(id);
    }

    /** App start in a fresh process: the SDK start tells its listener; app_open_hf has no fill, so mf is stored. */
    @Test
    public void appStartInitialisesAdsAndFallsBackForTheAppOpenAd() {
        // The SDK singleton's two flags are cleared, so the later assertion sees a flag set by
        // this onCreate and not by an earlier start.
        j2_2 sdk = j2_2.d();
        sdk.b = false;
        sdk.c = false;
        // appOpenAd is cleared, so the stored ad must come from this start; hf is marked as no
        // fill, so the mf unit is the one kept.
        ring.appOpenAd = null;
        AdRequest.noFill.add(text(R.string.app_open_hf));
        ring.onCreate();
        idle();
        assertTrue(sdk.c);
        assertTrue(ShadowLog.getLogsForTag("AdsInitialization").size() > 0);
        assertEquals(text(R.string.app_open_mf), ring.appOpenAd.adUnitId);
    }

    private ActivityController<SplashActivity> startSplash() {
        // setup() drives the activity through create, start and resume; the idle lets its posted
        // ad work and navigation run.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        return splash;
    }

    private static void assertOpened(Activity from, Class<?> target) {
        // The activity must have started the target and finished itself, so it does not stay
        // behind the new screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    @Test
    public void splashShowsTheInterstitialAndOpensMainWhenItIsDismissed() {
        // With every unit filling, the splash shows the interstitial, sets splashAdHandled, and
        // moves on to MainActivity once the ad is dismissed during the idle.
        SplashActivity splash = startSplash().get();
        assertTrue(AppControllerRing.splashAdHandled);
        assertOpened(splash, MainActivity.class);
    }

    @Test
    public void splashGoesOnToMainWhenNoInterstitialFills() {
        // All three interstitial tiers get no fill, so the flag stays false and the splash still
        // opens MainActivity.
        AdRequest.noFill.add(text(R.string.interstitial_hf));
        AdRequest.noFill.add(text(R.string.interstitial_mf));
        AdRequest.noFill.add(text(R.string.interstitial_lf));
        SplashActivity splash = startSplash().get();
        assertFalse(AppControllerRing.splashAdHandled);
        assertOpened(splash, MainActivity.class);
    }

    /** A stored purchase turns the ads off at app start; the splash then waits two seconds. */
    @Test
    public void purchaserGetsNoAdsAndMainAfterTwoSeconds() {
        // Settles the work left from the application's own start before the stored purchase is
        // written.
        idle();
        ring.appOpenAd = null;
        // commit() writes synchronously, so the following onCreate reads the flag at once.
        PreferenceManager.getDefaultSharedPreferences(ring).edit().putBoolean("is_in_app_purchased", true).commit();
        ring.onCreate();
        SplashActivity splash = startSplash().get();
        assertTrue(AppControllerRing.isPurchased);
        // Nothing is started before the two-second delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // No app-open ad is loaded for a purchaser.
        assertNull(ring.appOpenAd);
        assertFalse(AppControllerRing.splashAdHandled);
        assertOpened(splash, MainActivity.class);
    }

    @Test
    public void foregroundShowsTheStoredAppOpenAdThenLoadsAnother() {
        // The process lifecycle provider lets a resumed activity count as the app coming to the
        // foreground. The stored ad then holds an AppOpenFullScreenCallback, and after the idle a
        // different ad has replaced it in appOpenAd.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        idle();
        rb stored = ring.appOpenAd;
        assertNotNull(stored);
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(stored.b.a instanceof AppOpenFullScreenCallback);
        idle();
        assertNotNull(ring.appOpenAd);
        assertNotSame(stored, ring.appOpenAd);
        // Pausing, stopping and idling for a second lets the lifecycle's delayed stop event run,
        // so the process owner ends in the background.
        activity.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** hf and mf banners have no fill: only the lf banner is added, on the main screen and in the exit dialog, at its ad size. */
    @Test
    public void bannersWalkDownToTheLowUnitAndAreAddedOnceLoaded() {
        AdRequest.noFill.add(text(R.string.admob_banner_hf));
        AdRequest.noFill.add(text(R.string.admob_banner_mf));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout mainAd = main.findViewById(R.id.adView);
        // The exit dialog has its own banner slot, filled by the same walk down the tiers.
        FrameLayout exitAd = main.exitDialog.findViewById(R.id.adView_banner);
        idle();
        assertEquals(1, mainAd.getChildCount());
        assertEquals(1, exitAd.getChildCount());
        BannerAdView mainBanner = (BannerAdView) mainAd.getChildAt(0);
        BannerAdView exitBanner = (BannerAdView) exitAd.getChildAt(0);
        assertEquals(text(R.string.admob_banner_lf), mainBanner.adUnitId);
        assertEquals(text(R.string.admob_banner_lf), exitBanner.adUnitId);
        float density = main.getResources().getDisplayMetrics().density;
        // The main banner's width in dp is the screen width in pixels divided by density; for
        // example, 1080 px at density 2.625 gives 411.
        assertEquals((int) (main.getResources().getDisplayMetrics().widthPixels / density), mainBanner.adSize.width);
        assertEquals(AdSize.k, exitBanner.adSize);
        // Each banner is as high as its ad size, so the torch screen and the navigation stay in view.
        assertEquals(Math.round(mainBanner.adSize.height * density), mainBanner.getHeight());
        assertTrue(main.findViewById(R.id.frame_layout).getHeight() > 0);
        View nav = main.findViewById(R.id.bottomNavigation);
        Rect shown = new Rect();
        assertTrue(nav.getGlobalVisibleRect(shown) && shown.height() == nav.getHeight());
    }

    /**
     * Starts the interstitial behind a loading dialog from a plain activity. The dialog shows at
     * once and is gone after the idle, both when an ad is shown and when no tier fills.
     */
    private Dialog loadInterstitial() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseAdActivity.loadInterstitial(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void interstitialFromTheLowUnitIsShownAndMarksTheAdClosed() {
        // With hf and mf empty, the lf interstitial is shown and closed within the idle, which
        // sets adClosed.
        AdRequest.noFill.add(text(R.string.interstitial_hf));
        AdRequest.noFill.add(text(R.string.interstitial_mf));
        loadInterstitial();
        assertTrue(AppControllerRing.adClosed);
    }

    @Test
    public void interstitialDialogClosesWhenNoUnitFills() {
        // No tier fills, so no ad is closed and adClosed keeps the false value from setUp.
        AdRequest.noFill.add(text(R.string.interstitial_hf));
        AdRequest.noFill.add(text(R.string.interstitial_mf));
        AdRequest.noFill.add(text(R.string.interstitial_lf));
        loadInterstitial();
        assertFalse(AppControllerRing.adClosed);
    }

    @Test
    public void appOpenManagerFallsBackToTheLowUnitAndStampsTheLoadTime() {
        AdRequest.noFill.add(text(R.string.app_open_hf));
        AdRequest.noFill.add(text(R.string.app_open_mf));
        // fetchAd tries hf, then mf, then lf; loadTime is set when the lf ad loads, so it ends
        // above zero.
        AppOpenManager manager = new AppOpenManager(ring);
        manager.fetchAd();
        idle();
        assertEquals(text(R.string.app_open_lf), manager.appOpenAd.adUnitId);
        assertTrue(manager.loadTime > 0);
    }
}
