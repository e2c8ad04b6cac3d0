/*
 * Builds cursors for raw queries and, just before each cursor is made, lets the SqlQuery bind its
 * arguments onto the compiled SQLiteQuery through a BindableStatement wrapper.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import sqlitesupport.SqlQuery;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int type;
    public final SqlQuery callback;

    public QueryCursorFactory(SqlQuery callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        int i = this.type;
        SqlQuery sqlQuery = this.callback;
        // Both branches do the same work, so any type value, including the 0 that
        // FrameworkDatabase passes, binds the arguments and returns a plain SQLiteCursor.
        switch (i) {
            case 0:
                sqlQuery.bindTo(new BindableStatement(query));
                return new SQLiteCursor(masterQuery, editTable, query);
            default:
                sqlQuery.bindTo(new BindableStatement(query));
                return new SQLiteCursor(masterQuery, editTable, query);
        }
    }
}
