/*
 * Lazily builds one DatabaseOpenHelper under a lock and hands out its writable database through
 * the SupportHelper interface. The write-ahead-logging flag is kept in a field so it applies both
 * to a helper that already exists and to one created later. getOrCreateDatabase and
 * setWriteAheadLoggingEnabled share the same lock, so a flag change cannot interleave with helper
 * creation.
 */
package app.sqlite;

import android.content.Context;

import java.io.File;

import dbcallbacks.DatabaseFileDeleter;
import sqlitesupport.SupportDatabase;
import sqlitesupport.SupportHelper;

public final class OpenHelper implements SupportHelper {
    public final DatabaseFileDeleter callback;
    public final Context context;
    public DatabaseOpenHelper delegate;
    public final Object lock;
    public final String name;
    public final boolean useNoBackupDir;
    public boolean walEnabled;

    public OpenHelper(Context context, String name, DatabaseFileDeleter callback, boolean useNoBackupDir) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        this.lock = new Object();
    }

    public final DatabaseOpenHelper getOrCreateDatabase() {
        DatabaseOpenHelper helper;
        synchronized (this.lock) {
            if (this.delegate == null) {
                // One-slot array shared with the new helper; its entry starts out null.
                FrameworkDatabase[] wrappers = new FrameworkDatabase[1];
                // A null name or a disabled no-backup option passes the name unchanged; otherwise
                // the file is placed in the app's no-backup directory and its absolute path is
                // used.
                if (this.name == null || !this.useNoBackupDir) {
                    this.delegate = new DatabaseOpenHelper(this.context, this.name, wrappers, this.callback);
                } else {
                    File file = new File(this.context.getNoBackupFilesDir(), this.name);
                    this.delegate = new DatabaseOpenHelper(this.context, file.getAbsolutePath(), wrappers, this.callback);
                }
                this.delegate.setWriteAheadLoggingEnabled(this.walEnabled);
            }
            helper = this.delegate;
        }
        return helper;
    }

    @Override // sqlitesupport.SupportHelper
    public final void close() {
        // Goes through getOrCreateDatabase, so closing before any open first creates the helper
        // and then closes it.
        getOrCreateDatabase().close();
    }

    @Override // sqlitesupport.SupportHelper
    public final String getDatabaseName() {
        return this.name;
    }

    @Override // sqlitesupport.SupportHelper
    public final SupportDatabase getWritableDatabase() {
        return getOrCreateDatabase().getWritableSupportDatabase();
    }

    @Override // sqlitesupport.SupportHelper
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        synchronized (this.lock) {
            DatabaseOpenHelper helper = this.delegate;
            if (helper != null) {
                helper.setWriteAheadLoggingEnabled(enabled);
            }
            this.walEnabled = enabled;
        }
    }
}
