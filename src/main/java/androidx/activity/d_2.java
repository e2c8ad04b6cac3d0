package androidx.activity;

import com.example.flashapp.activities.SplashActivity;

/**
 * Posted task; which 22 opens the main screen from the splash.
 */
public final class d_2 implements Runnable {
    public final Object captured;
    public final int which;

    public d_2(Object captured, int which) {
        this.captured = captured;
        this.which = which;
    }

    @Override
    public final void run() {
        switch (which) {
            case 22:
                ((SplashActivity) captured).launchMainActivity();
                break;
        }
    }
}
