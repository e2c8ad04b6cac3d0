/*
 * Adds update and delete execution to BindableStatement by keeping the SQLiteStatement under its
 * own type alongside the inherited binding methods.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatement extends BindableStatement {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    public final void executeUpdateDelete() {
        this.statement.executeUpdateDelete();
    }
}
