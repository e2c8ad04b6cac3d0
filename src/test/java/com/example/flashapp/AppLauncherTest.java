/*
 * Robolectric test that resolves the launcher activity through the package manager and builds each
 * screen in turn, giving each three seconds of looper time. It expects the splash screen to hand
 * over to MainActivity with its home fragment visible.
 */
package com.example.flashapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.flashapp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does: the Application, then the manifest's launcher intent, following
 * each screen that the last one opens and printing the activity and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

    @Test
    public void launcherOpensSplashThenTheTorchScreen() throws Exception {
        // The cast requires the manifest's Application class to be AppControllerRing.
        AppControllerRing app = (AppControllerRing) RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // The first match is taken as the launcher screen; if nothing matches, get(0) throws.
        Intent next = launcher.setClassName(app, found.get(0).activityInfo.name);
        List<String> screens = new ArrayList<>();
        Activity activity = null;
        // The walk ends when a screen starts nothing; the cap of five screens stops it if screens
        // keep starting one another.
        while (next != null && screens.size() < 5) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            screens.add(screen.getSimpleName());
            List<String> texts = new ArrayList<>();
            collectTexts(activity.getWindow().getDecorView(), texts);
            System.out.println("Screen: " + screen.getName() + " " + texts);
            // Only the first intent this screen started is followed.
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(List.of("SplashActivity", "MainActivity"), screens);
        assertTrue(((MainActivity) activity).homeFragment.isVisible());
    }

    /**
     * Depth-first walk that stops at any view that is not VISIBLE, skipping its whole subtree. It
     * keeps non-empty TextView texts in layout order, and buttons count too because they extend
     * TextView.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
