package app.ads;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.flashapp.activities.MainActivity;

import databinding.ActivityMainBinding;

import dialog.AppDialog;

import util.Preconditions;

/**
 * One listener class serves several views of the main activity, and the action selects the
 * behaviour.
 */
public final class MainClickListener implements View.OnClickListener {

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
                int classInit = MainActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(contextMain, "this$0");
                contextMain.onActionButtonClick();
                break;
            }
            case 1: {
                int classInit = MainActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(contextMain, "this$0");
                ActivityMainBinding activityMainBinding = contextMain.binding;
                if (activityMainBinding == null) {
                    Preconditions.throwUninitialized("binding");
                    throw null;
                }
                // 8388611 is Gravity.START
                View drawerView = activityMainBinding.drawerLayout.f(8388611);
                // This opens the start drawer when it is absent or closed, and closes it
                // otherwise.
                if (drawerView == null || !DrawerLayout.o(drawerView)) {
                    ActivityMainBinding activityMainBinding2 = contextMain.binding;
                    if (activityMainBinding2 == null) {
                        Preconditions.throwUninitialized("binding");
                        throw null;
                    }
                    activityMainBinding2.drawerLayout.t();
                    break;
                } else {
                    ActivityMainBinding activityMainBinding3 = contextMain.binding;
                    if (activityMainBinding3 == null) {
                        Preconditions.throwUninitialized("binding");
                        throw null;
                    }
                    activityMainBinding3.drawerLayout.d();
                    break;
                }
            }
            // Every action other than 0 and 1 is treated as confirming exit. It dismisses the exit
            // dialog, which must be set, then finishes the whole task.
            default: {
                int classInit = MainActivity.CLASS_INIT;
                Preconditions.checkParameterNotNull(contextMain, "this$0");
                AppDialog alertDialog = contextMain.exitDialog;
                Preconditions.checkNotNull(alertDialog);
                alertDialog.dismiss();
                contextMain.finishAffinity();
                break;
            }
        }
    }
}
