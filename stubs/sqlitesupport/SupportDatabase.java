// Stand-in for AndroidX SQLite's SupportSQLiteDatabase.
package sqlitesupport;

public interface SupportDatabase {
    void close();
}
