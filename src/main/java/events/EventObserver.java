package events;

/**
 * Told by EventHub of the network state.
 */
public interface EventObserver {
    /**
     * connected is false when no network is active.
     */
    void onNetworkStateChanged(boolean connected);
}
