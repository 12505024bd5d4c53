/*
 * Declares the DBFlow database by name and schema version; the cache classes open it through
 * FlowManager.getDatabase(FlowDatabase.class).
 */
package com.renbelor.data.cache;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = FlowDatabase.DB_NAME, version = FlowDatabase.DB_VERSION)
public class FlowDatabase {
    static final String DB_NAME = "TordedorDatabase";

    static final int DB_VERSION = 1;
}
