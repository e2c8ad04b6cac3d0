// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.
package sqlitesupport;

public interface SupportHelper {
    void close();

    String getDatabaseName();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
