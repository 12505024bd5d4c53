// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Collection;
import java.util.List;

/** A comparison of one column with a value (a parameter) or with a list of values (IN). */
public class Condition implements SQLOperator {
    private final NameAlias column;
    private String operation = "=";
    private Object value;
    private Collection<?> values;

    private Condition(NameAlias column) {
        this.column = column;
    }

    /** A condition on the column; its value is set by is(Object). */
    public static Condition column(NameAlias column) {
        return new Condition(column);
    }

    public static Condition compare(NameAlias column, String operation, Object value) {
        Condition condition = new Condition(column);
        condition.operation = operation;
        condition.value = value;
        return condition;
    }

    public static Condition in(NameAlias column, Collection<?> values) {
        Condition condition = new Condition(column);
        condition.operation = "IN";
        condition.values = values;
        return condition;
    }

    /** The column equals the value. */
    public Condition is(Object value) {
        this.operation = "=";
        this.value = value;
        return this;
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append(column.getQuery()).append(' ').append(operation).append(' ');
        if (values != null) {
            sql.append('(');
            String separator = "";
            for (Object item : values) {
                sql.append(separator).append('?');
                args.add(item);
                separator = ",";
            }
            sql.append(')');
        } else if (value == null) {
            // compared with NULL, as SQL does: such a comparison is never true
            sql.append("NULL");
        } else {
            sql.append('?');
            args.add(value);
        }
    }
}
