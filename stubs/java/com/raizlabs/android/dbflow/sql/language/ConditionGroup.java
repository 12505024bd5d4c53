// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined with AND. */
public class ConditionGroup implements SQLOperator {
    private final List<SQLOperator> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        sql.append('(');
        String separator = "";
        for (SQLOperator condition : conditions) {
            sql.append(separator);
            condition.appendConditionToQuery(sql, args);
            separator = " AND ";
        }
        if (conditions.isEmpty()) {
            sql.append("1");
        }
        sql.append(')');
    }
}
