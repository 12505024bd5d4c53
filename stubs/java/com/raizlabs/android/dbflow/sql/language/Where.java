// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A query with its WHERE clause (conditions joined with AND), ORDER BY, LIMIT and OFFSET. Values
 * go to SQLite as parameters.
 */
public class Where<T> {
    private final From<T> from;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final List<String> orderBy = new ArrayList<>();
    private Integer limit;
    private Integer offset;

    Where(From<T> from) {
        this.from = from;
    }

    public Where<T> and(SQLOperator condition) {
        conditions.and(condition);
        return this;
    }

    /** ORDER BY the column, ascending. */
    public Where<T> orderBy(IProperty property) {
        orderBy.add(property.getNameAlias().getQuery() + " ASC");
        return this;
    }

    /** LIMIT. */
    public Where<T> limit(int count) {
        limit = count;
        return this;
    }

    /** OFFSET. */
    public Where<T> offset(int count) {
        offset = count;
        return this;
    }

    private ModelAdapter adapter() {
        return FlowManager.getModelAdapter(from.table);
    }

    private DatabaseWrapper database() {
        return FlowManager.getDatabaseForTable(from.table).getWritableDatabase();
    }

    private String query(String head, List<Object> args) {
        StringBuilder sql = new StringBuilder(head).append(" FROM ").append(adapter().getTableName());
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendConditionToQuery(sql, args);
        }
        if (!orderBy.isEmpty()) {
            sql.append(" ORDER BY ").append(String.join(",", orderBy));
        }
        if (limit != null || offset != null) {
            sql.append(" LIMIT ?");
            args.add(limit != null ? limit : -1);
        }
        if (offset != null) {
            sql.append(" OFFSET ?");
            args.add(offset);
        }
        return sql.toString();
    }

    private static String[] strings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            Object arg = args.get(i);
            strings[i] = arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg);
        }
        return strings;
    }

    @SuppressWarnings("unchecked")
    public List<T> queryList() {
        List<Object> args = new ArrayList<>();
        String sql = query(from.kind == From.Kind.COUNT ? "SELECT COUNT(*)" : "SELECT *", args);
        ModelAdapter adapter = adapter();
        List<T> models = new ArrayList<>();
        try (Cursor cursor = database().rawQuery(sql, strings(args))) {
            while (cursor.moveToNext()) {
                T model = (T) adapter.newInstance();
                adapter.loadFromCursor(cursor, (Model) model);
                models.add(model);
            }
        }
        return models;
    }

    /** The first row, or null. */
    public T querySingle() {
        if (limit == null) {
            limit = 1;
        }
        List<T> models = queryList();
        return models.isEmpty() ? null : models.get(0);
    }

    /** Runs the statement: for a DELETE, removes the rows that match. */
    public void execute() {
        compileStatement().execute();
    }

    public boolean hasData(DatabaseWrapper databaseWrapper) {
        List<Object> args = new ArrayList<>();
        String sql = query("SELECT COUNT(*)", args);
        try (Cursor cursor = databaseWrapper.rawQuery(sql, strings(args))) {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        }
    }

    /** The statement (DELETE, or the query) with its values bound, to run with execute(). */
    public DatabaseStatement compileStatement() {
        // Binds each collected value as a parameter, in order. DBFlow instead writes condition
        // values into the SQL text as escaped literals, so its compiled statement carries no
        // bindings.
        List<Object> args = new ArrayList<>();
        String sql = query(from.kind == From.Kind.DELETE ? "DELETE" : "SELECT *", args);
        DatabaseStatement statement = database().compileStatement(sql);
        for (int i = 0; i < args.size(); i++) {
            statement.bindObject(i + 1, args.get(i));
        }
        return statement;
    }
}
