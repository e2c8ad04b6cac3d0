// Stand-in for Crashlytics' Settings.SessionData.
package sessions;

public final class SessionConfig {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public SessionConfig(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
