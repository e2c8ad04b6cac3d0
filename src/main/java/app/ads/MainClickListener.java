/*
 * Routes clicks on the main screen by the action code fixed at construction: 0 opens the premium
 * dialog, 1 toggles the start drawer, and any other value closes the exit dialog and finishes the
 * activity together with those below it of the same affinity.
 */
package app.ads;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.example.flashapp.activities.MainActivity;

import databinding.ActivityMainBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {

    /**
     * The code that selects the branch in onClick; it never changes after construction.
     */
    public final int action;

    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity contextMain = this.activity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(contextMain, "this$0");
                contextMain.showPremiumDialog();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(contextMain, "this$0");
                // binding must be set before any click; if it is unset, Intrinsics throws
                // UninitializedPropertyAccessException naming binding.
                ActivityMainBinding activityMainBinding = contextMain.binding;
                if (activityMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This opens the start drawer when it is closed, and closes it otherwise.
                if (!activityMainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    ActivityMainBinding activityMainBinding2 = contextMain.binding;
                    if (activityMainBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityMainBinding2.drawerLayout.openDrawer(GravityCompat.START);
                    break;
                } else {
                    ActivityMainBinding activityMainBinding3 = contextMain.binding;
                    if (activityMainBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityMainBinding3.drawerLayout.closeDrawers();
                    break;
                }
            }
            // Every code other than 0 and 1 lands here. exitDialog must be non-null or
            // checkNotNull throws, and the dialog is dismissed before finishAffinity ends the
            // activity.
            default: {
                Intrinsics.checkNotNullParameter(contextMain, "this$0");
                BottomSheetDialog alertDialog = contextMain.exitDialog;
                Intrinsics.checkNotNull(alertDialog);
                alertDialog.dismiss();
                contextMain.finishAffinity();
                break;
            }
        }
    }
}
