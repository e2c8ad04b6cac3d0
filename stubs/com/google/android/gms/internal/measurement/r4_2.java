// Stand-in: one short-named class the first commit uses in two roles, a Play Billing params builder/event
// logger and an SQLite query holder.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import app.sqlite.BindableStatement;
import sqlitesupport.SqlQuery;

public final class r4_2 implements SqlQuery {
    // As the ProductDetailsParams builder, b holds the product and c its offer token; as the billing
    // client's logger, r logs a failed operation and s a successful one.
    public Object b;
    public Object c;

    // As an SQLite query: the SQL text, with no arguments.
    public String sqlQuery;

    public r4_2() {
    }

    public r4_2(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    public final void r(String failedEvent) {
        Log.w("BillingLogger", failedEvent);
    }

    public final void s(String okEvent) {
        Log.v("BillingLogger", okEvent);
    }

    @Override
    public final String getSql() {
        return sqlQuery;
    }

    /** A query made from SQL alone has no arguments to bind. */
    @Override
    public final void bindTo(BindableStatement statement) {
    }
}
