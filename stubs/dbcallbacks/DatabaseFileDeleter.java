// Stand-in for AndroidX SQLite's SupportSQLiteOpenHelper.Callback: the schema version, the create/upgrade/open
// steps a database user supplies, and the deletion of a database file.
package dbcallbacks;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;

import sqlitesupport.SupportDatabase;

public abstract class DatabaseFileDeleter {
    public final int version;

    public DatabaseFileDeleter(int version) {
        this.version = version;
    }

    public abstract void onCreate(SupportDatabase db);

    public abstract void onUpgrade(SupportDatabase db, int oldVersion, int newVersion);

    public void onOpen(SupportDatabase db) {
    }

    /** Deletes a database file with its journal and WAL files; in-memory databases have none. */
    public static void deleteDatabaseFile(String path) {
        if (path == null || path.isEmpty() || path.equalsIgnoreCase(":memory:")) {
            return;
        }
        Log.w("SupportSQLite", "deleting the database file: " + path);
        SQLiteDatabase.deleteDatabase(new File(path));
    }
}
