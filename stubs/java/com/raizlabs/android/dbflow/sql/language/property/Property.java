// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

import java.util.Collection;

/** A column and the conditions made on it. */
public class Property<T> extends BaseProperty {

    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(T value) {
        return Condition.compare(nameAlias, "=", value);
    }

    /** Same as eq(). */
    public Condition is(T value) {
        return eq(value);
    }

    /** The column differs from the value. */
    public Condition notEq(T value) {
        return Condition.compare(nameAlias, "!=", value);
    }

    public Condition in(Collection<T> values) {
        return Condition.in(nameAlias, values);
    }
}
