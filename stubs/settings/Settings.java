// Stand-in for Crashlytics' Settings: when they expire, the session and feature settings, and on-demand upload pacing.
package settings;

import crashreports.CrashReportConfig;
import sessions.SessionConfig;

/**
 * Unlike Crashlytics' Settings, this stub holds no settings version or cache duration.
 */
public final class Settings {
    public final long expiresAtMillis;
    public final SessionConfig session;
    public final CrashReportConfig features;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, SessionConfig session, CrashReportConfig features,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.session = session;
        this.features = features;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
