// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry serves: only the members this
// project calls, under the names it calls them by, doing the work on android.database.sqlite.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * What a generated X_Table says about its table (name, columns, creation and insert SQL, how a
 * model binds to a statement and loads from a cursor), and the writes made with it.
 */
public abstract class ModelAdapter<T extends Model> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract BaseProperty getProperty(String columnName);

    public abstract IProperty[] getAllColumnProperties();

    public abstract T newInstance();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper databaseWrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract String getInsertStatementQuery();

    /** Receives the row id SQLite gave an inserted row; only tables with such a key use it. */
    public void updateAutoIncrement(T model, Number id) {
    }

    private DatabaseWrapper database() {
        return databaseDefinition.getWritableDatabase();
    }

    public void save(T model) {
        save(model, database());
    }

    /**
     * Ends after update() even when no row changes. DBFlow's saver falls back to insert() when the
     * update touches nothing, and tells listeners of the change; this stub notifies nobody.
     */
    public void save(T model, DatabaseWrapper databaseWrapper) {
        if (exists(model, databaseWrapper)) {
            update(model, databaseWrapper);
        } else {
            insert(model, databaseWrapper);
        }
    }

    public long insert(T model) {
        return insert(model, database());
    }

    public long insert(T model, DatabaseWrapper databaseWrapper) {
        DatabaseStatement statement = databaseWrapper.compileStatement(getInsertStatementQuery());
        try {
            // Binds and inserts only this row. DBFlow's saver first saves the model's foreign-key
            // models through saveForeignKeys.
            bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id > -1) {
                updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    public void update(T model) {
        update(model, database());
    }

    public void update(T model, DatabaseWrapper databaseWrapper) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder where = new StringBuilder();
        List<Object> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        // Runs a plain UPDATE with no conflict algorithm, where DBFlow applies the table's update
        // conflict action.
        databaseWrapper.update(getTableName(), values, where.toString(), args);
    }

    public void delete(T model) {
        delete(model, database());
    }

    public void delete(T model, DatabaseWrapper databaseWrapper) {
        StringBuilder where = new StringBuilder();
        List<Object> args = new ArrayList<>();
        getPrimaryConditionClause(model).appendConditionToQuery(where, args);
        databaseWrapper.delete(getTableName(), where.toString(), args);
    }
}
