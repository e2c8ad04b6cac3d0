/*
 * Keeps a list of observers. notifyObservers reads the active network once and passes the same
 * connected flag to each observer, in the order they were added.
 */
package events;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the observers of the network state and tells each of them the current state.
 */
public final class EventHub {
    public final Context context;
    public final List<EventObserver> observers = new ArrayList<>();

    public EventHub(Context context) {
        this.context = context;
    }

    public final void notifyObservers() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network counts as not connected, so observers get false.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        for (EventObserver observer : observers) {
            observer.onNetworkStateChanged(connected);
        }
    }
}
