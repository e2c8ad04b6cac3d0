// Stand-in for AndroidX SQLite's SupportSQLiteQuery: the SQL text and the binding of its arguments.
package sqlitesupport;

import app.sqlite.BindableStatement;

public interface SqlQuery {
    String getSql();

    void bindTo(BindableStatement statement);
}
