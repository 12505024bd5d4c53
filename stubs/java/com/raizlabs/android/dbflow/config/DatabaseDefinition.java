// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One SQLite database. The generated subclass fills models (its table classes), modelAdapters
 * (their adapters) and modelTableNames (simple name to class); getDatabaseName() is the database
 * name and getAssociatedDatabaseClassFile() the class annotated with @Database.
 * The file is opened on first use and its tables are made from each adapter's creation query.
 */
public abstract class DatabaseDefinition {
    protected final List<Class<?>> models = new ArrayList<>();
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new HashMap<>();
    protected final Map<String, Class<?>> modelTableNames = new HashMap<>();

    private DatabaseWrapper wrapper;

    public abstract String getDatabaseName();

    public abstract Class<?> getAssociatedDatabaseClassFile();

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        ModelAdapter adapter = modelAdapters.get(table);
        if (adapter == null) {
            throw new IllegalArgumentException("No table " + table + " in " + getDatabaseName());
        }
        return adapter;
    }

    public int getDatabaseVersion() {
        Database database = getAssociatedDatabaseClassFile().getAnnotation(Database.class);
        return database != null ? database.version() : 1;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), getDatabaseName() + ".db", null, getDatabaseVersion()) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createTables(db);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    createTables(db);
                }
            };
            wrapper = new DatabaseWrapper(helper.getWritableDatabase());
        }
        return wrapper;
    }

    private void createTables(SQLiteDatabase db) {
        for (Class<?> table : models) {
            db.execSQL(modelAdapters.get(table).getCreationQuery());
        }
    }

    /** Builds a transaction to run later: its execute() runs it on the transaction thread. */
    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    /** Runs the transaction now, on this thread: all of it or, when it throws, none of it. */
    public void executeTransaction(ITransaction transaction) {
        DatabaseWrapper database = getWritableDatabase();
        database.beginTransaction();
        try {
            transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
