// Stand-in: one short-named class the first commit uses in two roles, a Play Billing params builder/event
// logger and an SQLite query holder.
package com.google.android.gms.internal.measurement;

public final class r4_2 implements sqlitesupport.SqlQuery {
    // BILLING-PART: as the ProductDetailsParams builder, b holds the product and c its offer token;
    // as the billing client's logger, r logs a failed operation and s a successful one.
    public Object b;
    public Object c;

    public r4_2() {
    }

    public final void r(String failedEvent) {
        android.util.Log.w("BillingLogger", failedEvent);
    }

    public final void s(String okEvent) {
        android.util.Log.v("BillingLogger", okEvent);
    }

    // SQLITE-PART (library helper): constructor from an SQL string, the SqlQuery role
    public String sqlQuery;

    public r4_2(String sqlQuery) {
        this.sqlQuery = sqlQuery;
    }

    @Override
    public final String getSql() {
        return sqlQuery;
    }

    /** A query made from SQL alone has no arguments to bind. */
    @Override
    public final void bindTo(app.sqlite.BindableStatement statement) {
    }
}
