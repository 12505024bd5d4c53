// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql;

/** Quoting of column and table names with backticks. */
public final class QueryBuilder {
    private QueryBuilder() {
    }

    public static String quote(String name) {
        return "`" + name.replace(".", "`.`") + "`";
    }

    public static String quoteIfNeeded(String name) {
        return name != null && !name.startsWith("`") ? quote(name) : name;
    }
}
