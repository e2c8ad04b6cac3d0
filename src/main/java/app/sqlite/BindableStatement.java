/*
 * Forwards typed parameter bindings and close to a wrapped SQLiteProgram, so code that fills in
 * query arguments can target one type for both compiled queries and statements.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class BindableStatement implements Closeable {
    public final SQLiteProgram program;

    public BindableStatement(SQLiteProgram delegate) {
        this.program = delegate;
    }

    /**
     * Indexes follow SQLite's binding convention and start at 1; each bind call goes straight to
     * the program with no checks of its own.
     */
    public final void bindBlob(int index, byte[] value) {
        this.program.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        this.program.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        this.program.bindLong(index, value);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.program.close();
    }

    public final void bindNull(int index) {
        this.program.bindNull(index);
    }

    public final void bindString(int index, String value) {
        this.program.bindString(index, value);
    }
}
