package com.example.flashapp.activities;

/**
 * Posted task; which 22 opens the main screen from the splash.
 */
public final class LaunchMainTask implements Runnable {
    public final Object captured;
    public final int which;

    public LaunchMainTask(Object captured, int which) {
        this.captured = captured;
        this.which = which;
    }

    @Override
    public final void run() {
        // Only 22 acts; any other which does nothing.
        switch (which) {
            case 22:
                ((SplashActivity) captured).launchMainActivity();
                break;
        }
    }
}
