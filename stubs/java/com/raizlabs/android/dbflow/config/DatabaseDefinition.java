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
 * One SQLite database. The generated subclass fills b (its table classes), c (their adapters) and
 * d (simple name to class); b() is the database name and d() the class annotated with @Database.
 * The file is opened on first use and its tables are made from each adapter's creation query.
 */
public abstract class DatabaseDefinition {
    protected final List<Class<?>> b = new ArrayList<>();
    protected final Map<Class<?>, ModelAdapter> c = new HashMap<>();
    protected final Map<String, Class<?>> d = new HashMap<>();

    private DatabaseWrapper wrapper;

    public abstract String b();

    public abstract Class<?> d();

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        ModelAdapter adapter = c.get(table);
        if (adapter == null) {
            throw new IllegalArgumentException("No table " + table + " in " + b());
        }
        return adapter;
    }

    public int getDatabaseVersion() {
        Database database = d().getAnnotation(Database.class);
        return database != null ? database.version() : 1;
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (wrapper == null) {
            SQLiteOpenHelper helper = new SQLiteOpenHelper(FlowManager.getContext(), b() + ".db", null, getDatabaseVersion()) {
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
        for (Class<?> table : b) {
            db.execSQL(c.get(table).getCreationQuery());
        }
    }

    /** Builds a transaction to run later with execute (b()). */
    public Transaction.Builder a(ITransaction transaction) {
        return new Transaction.Builder(transaction, this);
    }

    /** Same as a(): the built transaction's execute() runs it on the transaction thread. */
    public Transaction.Builder beginTransactionAsync(ITransaction transaction) {
        return a(transaction);
    }

    /** Same as b(). */
    public void executeTransaction(ITransaction transaction) {
        b(transaction);
    }

    /** Runs the transaction now, on this thread: all of it or, when it throws, none of it. */
    public void b(ITransaction transaction) {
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
