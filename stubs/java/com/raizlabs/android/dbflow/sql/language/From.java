// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

/** A query on one table, before its WHERE clause. */
public class From<T> {
    enum Kind { SELECT, COUNT, DELETE }

    final Kind kind;
    final Class<T> table;

    From(Kind kind, Class<T> table) {
        this.kind = kind;
        this.table = table;
    }

    public Where<T> where(SQLOperator condition) {
        return new Where<>(this).and(condition);
    }
}
