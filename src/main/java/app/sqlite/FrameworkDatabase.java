/*
 * Adapts an Android SQLiteDatabase to the SupportDatabase interface, mostly by direct delegation;
 * queries go through a cursor factory that binds their arguments when the cursor is built.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.measurement.r4_2;

import sqlitesupport.SqlQuery;
import sqlitesupport.SupportDatabase;

public final class FrameworkDatabase implements SupportDatabase {
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase db;

    public FrameworkDatabase(SQLiteDatabase delegate) {
        this.db = delegate;
    }

    public final void beginTransaction() {
        this.db.beginTransaction();
    }

    public final void endTransaction() {
        this.db.endTransaction();
    }

    public final void execSql(String sql) {
        this.db.execSQL(sql);
    }

    @Override // sqlitesupport.SupportDatabase
    public final void close() {
        this.db.close();
    }

    public final Cursor query(String query) {
        return rawQuery(new r4_2(query));
    }

    /**
     * An empty argument array is passed because binding happens later, when the factory's
     * newCursor calls the query's bindTo on the compiled SQLiteQuery; the null last argument names
     * no edit table.
     */
    public final Cursor rawQuery(SqlQuery query) {
        QueryCursorFactory factory = new QueryCursorFactory(query, 0);
        String sql = query.getSql();
        String[] args = EMPTY_ARGS;
        return this.db.rawQueryWithFactory(factory, sql, args, null);
    }

    public final void setTransactionSuccessful() {
        this.db.setTransactionSuccessful();
    }
}
