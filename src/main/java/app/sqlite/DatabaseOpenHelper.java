/*
 * Connects SQLiteOpenHelper to the callback. Each lifecycle hook, and getWritableSupportDatabase,
 * goes through getWrappedDatabase, so the callback sees one FrameworkDatabase for a given
 * SQLiteDatabase. The wrappers array is also handed to the CorruptionHandler, so both read and
 * write the same slot.
 */
package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dbcallbacks.DatabaseFileDeleter;
import sqlitesupport.SupportDatabase;

/**
 * Opens one named database and hands the callback's create/upgrade/open steps the wrapped
 * database. The one-slot wrappers array keeps a single FrameworkDatabase per open connection.
 */
public final class DatabaseOpenHelper extends SQLiteOpenHelper {
    public final FrameworkDatabase[] wrappers;
    public final DatabaseFileDeleter callback;

    public DatabaseOpenHelper(Context context, String name, FrameworkDatabase[] wrappers, DatabaseFileDeleter callback) {
        // The callback's version is the schema version that decides whether onCreate or onUpgrade
        // runs.
        super(context, name, null, callback.version, new CorruptionHandler(callback, wrappers));
        this.wrappers = wrappers;
        this.callback = callback;
    }

    /**
     * Reuses the cached wrapper only when it wraps this exact db object. A null slot or a
     * different connection makes a new wrapper, which replaces the old one in slot 0.
     */
    public static FrameworkDatabase getWrappedDatabase(FrameworkDatabase[] wrappers, SQLiteDatabase db) {
        FrameworkDatabase wrapped = wrappers[0];
        if (wrapped == null || wrapped.db != db) {
            wrapped = new FrameworkDatabase(db);
            wrappers[0] = wrapped;
        }
        return wrapped;
    }

    public final synchronized SupportDatabase getWritableSupportDatabase() {
        return getWrappedDatabase(this.wrappers, getWritableDatabase());
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(getWrappedDatabase(this.wrappers, db));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(getWrappedDatabase(this.wrappers, db), oldVersion, newVersion);
    }

    @Override
    public final void onOpen(SQLiteDatabase db) {
        this.callback.onOpen(getWrappedDatabase(this.wrappers, db));
    }
}
