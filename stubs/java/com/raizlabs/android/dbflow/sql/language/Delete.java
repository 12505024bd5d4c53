// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

/** DELETE FROM a table; the rows go when the query's execute() runs. */
public class Delete {

    public <T> From<T> from(Class<T> table) {
        return new From<>(From.Kind.DELETE, table);
    }
}
