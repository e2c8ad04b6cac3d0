/*
 * Responds to SQLite corruption reports by finding the wrapper that owns the reported database,
 * closing it if it is still open, and deleting the database files from disk. The files to delete
 * come from the attached-database list when it can be read, and otherwise from the main database
 * path.
 */
package app.sqlite;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.util.Pair;

import java.util.List;

import dbcallbacks.DatabaseFileDeleter;

public final class CorruptionHandler implements DatabaseErrorHandler {
    public final DatabaseFileDeleter deleter;
    public final FrameworkDatabase[] wrappers;

    public CorruptionHandler(DatabaseFileDeleter deleter, FrameworkDatabase[] wrappers) {
        this.deleter = deleter;
        this.wrappers = wrappers;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase sqLiteDatabase) {
        FrameworkDatabase frameworkDatabase = DatabaseOpenHelper.getWrappedDatabase(this.wrappers, sqLiteDatabase);
        Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + frameworkDatabase.db.getPath());
        SQLiteDatabase db = frameworkDatabase.db;
        if (!db.isOpen()) {
            DatabaseFileDeleter.deleteDatabaseFile(db.getPath());
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            // The attached list is read before close because reading it needs an open database; a
            // failure here is ignored and leaves list null, so the finally block falls back to
            // deleting only the main path.
            try {
                list = db.getAttachedDbs();
            } catch (SQLiteException unused) {
            }
            frameworkDatabase.close();
        } finally {
            if (list != null) {
                for (Pair pair : list) {
                    DatabaseFileDeleter.deleteDatabaseFile((String) pair.second);
                }
            } else {
                DatabaseFileDeleter.deleteDatabaseFile(db.getPath());
            }
        }
    }
}
