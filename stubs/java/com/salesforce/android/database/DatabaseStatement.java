// Stand-in for the Salesforce service SDK's SQL helpers (not served by any registry): builds the SQL
// pieces the Cases cache uses and runs parameterized queries and upserts on a SQLCipher database.
package com.salesforce.android.database;

import android.content.ContentValues;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseStatement {
    private DatabaseStatement() {
    }

    /** "column = ?", for a selection whose value is passed as an argument. */
    public static String equalsSelection(String column) {
        return column + " = ?";
    }

    public static String primaryKey(String... columns) {
        return "PRIMARY KEY (" + String.join(", ", columns) + ")";
    }

    public static ForeignKey foreignKey(String column) {
        return new ForeignKey(column);
    }

    public static Cursor rawQuery(SQLiteDatabase db, String sql, String... args) {
        return db.rawQuery(sql, args);
    }

    /** Updates the rows the selection matches, or inserts the values when it matches none. */
    public static void upsert(SQLiteDatabase db, String table, ContentValues values, String selection, String... args) {
        if (db.update(table, values, selection, args) == 0) {
            db.insert(table, null, values);
        }
    }

    public static final class ForeignKey {
        private final String mColumn;

        private ForeignKey(String column) {
            mColumn = column;
        }

        public String references(String table, String column) {
            return "FOREIGN KEY (" + mColumn + ") REFERENCES " + table + " (" + column + ")";
        }
    }
}
