// Stand-in for the Salesforce service SDK's database helpers (not served by any registry).
package com.salesforce.android.database;

import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseUtil {
    private DatabaseUtil() {
    }

    public static void emptyTable(SQLiteDatabase db, String table) {
        db.delete(table, null, (String[]) null);
    }

    /** The column's text in the cursor's current row; null for a missing column or a null value. */
    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
