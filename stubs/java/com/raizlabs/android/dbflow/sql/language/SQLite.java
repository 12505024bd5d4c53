// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

/** Starts queries. */
public final class SQLite {
    private SQLite() {
    }

    /** DELETE FROM the table. */
    public static <T> From<T> delete(Class<T> table) {
        return new From<>(From.Kind.DELETE, table);
    }

    public static Select selectCountOf() {
        return new Select(true);
    }
}
