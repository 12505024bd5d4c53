// Stand-in for the Salesforce service SDK's database write job (not served by any registry): the
// operation a write runs on the database.
package com.salesforce.android.database;

import net.sqlcipher.database.SQLiteDatabase;

public final class DatabaseWriteJob {
    private DatabaseWriteJob() {
    }

    public interface Operation {
        void runOn(SQLiteDatabase db);
    }
}
