// Stand-in for the Salesforce service SDK's database read job (not served by any registry): the
// operation a read runs on the database.
package com.salesforce.android.database;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseReadJob {
    private DatabaseReadJob() {
    }

    public interface Operation<T> {
        T runOn(SQLiteDatabase db);
    }
}
