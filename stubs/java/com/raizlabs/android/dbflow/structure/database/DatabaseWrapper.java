// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.structure.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** The open SQLite database that queries, statements and transactions run on. */
public class DatabaseWrapper {
    private final SQLiteDatabase database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public DatabaseStatement compileStatement(String sql) {
        return new DatabaseStatement(database.compileStatement(sql));
    }

    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    /**
     * Builds and runs its own UPDATE with no conflict algorithm and returns nothing. DBFlow's
     * wrapper offers updateWithOnConflict instead, which takes string arguments and a conflict
     * algorithm and returns the number of rows changed.
     */
    public void update(String table, ContentValues values, String where, List<Object> args) {
        DatabaseStatement statement = null;
        StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
        Object[] bind = new Object[values.size() + args.size()];
        int i = 0;
        for (String column : values.keySet()) {
            sql.append(i > 0 ? "," : "").append('`').append(column).append("`=?");
            bind[i++] = values.get(column);
        }
        for (Object arg : args) {
            bind[i++] = arg;
        }
        sql.append(" WHERE ").append(where);
        try {
            statement = compileStatement(sql.toString());
            for (int k = 0; k < bind.length; k++) {
                statement.bindObject(k + 1, bind[k]);
            }
            statement.executeUpdateDelete();
        } finally {
            if (statement != null) {
                statement.close();
            }
        }
    }

    public void delete(String table, String where, List<Object> args) {
        DatabaseStatement statement = compileStatement("DELETE FROM " + table + " WHERE " + where);
        try {
            for (int k = 0; k < args.size(); k++) {
                statement.bindObject(k + 1, args.get(k));
            }
            statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
