/*
 * Maps TranslationModel to the SQLite table TranslationModel for DBFlow. It declares one typed
 * Property per column, binds model fields to insert statements and ContentValues, reads them back
 * from a Cursor, and builds the key-based WHERE clause used for existence checks. The composite
 * primary key is (key, lang), matching the condition clause. Column order key, lang, market,
 * selection is shared by ALL_COLUMN_PROPERTIES, the creation query, the insert queries and the
 * bind indexes, so any column change must be applied to all of them together.
 */
package com.renbelor.data.entity.translation;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * DBFlow model adapter for {@link TranslationModel}.
 */
public final class TranslationModel_Table extends ModelAdapter<TranslationModel> {
    /**
     * Primary Key Converted IProperty
     */
    public static final Property<String> key = new Property<String>(TranslationModel.class, "key");

    /**
     * Primary Key Converted IProperty
     */
    public static final Property<String> lang = new Property<String>(TranslationModel.class, "lang");

    public static final Property<String> market = new Property<String>(TranslationModel.class, "market");

    public static final Property<String> selection = new Property<String>(TranslationModel.class, "selection");

    /**
     * Ordered like the insert columns, and returned as-is by getAllColumnProperties, so every
     * caller shares this one array.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{key, lang, market, selection};

    @Override
    public final Class<TranslationModel> getModelClass() {
        return TranslationModel.class;
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        // The name is normalized before matching, so the switch compares backtick-quoted forms
        // such as `key`. Any name outside the four columns throws.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`key`":
                return key;
            case "`lang`":
                return lang;
            case "`market`":
                return market;
            case "`selection`":
                return selection;
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }

    @Override
    public final String getTableName() {
        return "`TranslationModel`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    /**
     * This is used internally by DBFlow, do not use this method directly.
     */
    public TranslationModel_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition_Holder) {
        super(databaseDefinition_Holder);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, TranslationModel model, int start) {
        // Binds positions start+1 through start+4 because statement parameters are 1-based. With
        // start 0, key goes to parameter 1 and selection to 4, matching the four ? placeholders of
        // the insert query. A null field binds SQL NULL rather than a string.
        if (model.key != null) {
            sqLiteStatement.bindString(start + 1, model.key);
        } else {
            sqLiteStatement.bindNull(start + 1);
        }
        if (model.lang != null) {
            sqLiteStatement.bindString(start + 2, model.lang);
        } else {
            sqLiteStatement.bindNull(start + 2);
        }
        if (model.market != null) {
            sqLiteStatement.bindString(start + 3, model.market);
        } else {
            sqLiteStatement.bindNull(start + 3);
        }
        if (model.selection != null) {
            sqLiteStatement.bindString(start + 4, model.selection);
        } else {
            sqLiteStatement.bindNull(start + 4);
        }


    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, TranslationModel model) {
        // Reuses the insert binding with offset 0, so a plain statement fills the same four
        // parameter positions.
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TranslationModel model) {
        // ContentValues keys are the unquoted column names, unlike the backtick-quoted names that
        // getProperty matches.
        values.put("key", model.key != null ? model.key : null);
        values.put("lang", model.lang != null ? model.lang : null);
        values.put("market", model.market != null ? model.market : null);
        values.put("selection", model.selection != null ? model.selection : null);
    }


    @Override
    public final void bindToContentValues(ContentValues contentValues, TranslationModel model) {
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, TranslationModel model) {
        // Each column is looked up by name. A missing column (index -1) or a SQL NULL sets the
        // field to null, so every field is overwritten even when the cursor projects only some
        // columns.
        int index_Key = cursor.getColumnIndex("key");
        if (index_Key != -1 && !cursor.isNull(index_Key)) {
            model.key = cursor.getString(index_Key);
        } else {
            model.key = null;
        }
        int index_Lang = cursor.getColumnIndex("lang");
        if (index_Lang != -1 && !cursor.isNull(index_Lang)) {
            model.lang = cursor.getString(index_Lang);
        } else {
            model.lang = null;
        }
        int index_Market = cursor.getColumnIndex("market");
        if (index_Market != -1 && !cursor.isNull(index_Market)) {
            model.market = cursor.getString(index_Market);
        } else {
            model.market = null;
        }
        int index_Selection = cursor.getColumnIndex("selection");
        if (index_Selection != -1 && !cursor.isNull(index_Selection)) {
            model.selection = cursor.getString(index_Selection);
        } else {
            model.selection = null;
        }
    }

    @Override
    public final boolean exists(TranslationModel model, DatabaseWrapper wrapper) {
        // Counts rows matching the model's key and lang; any matching row means the model exists.
        return SQLite.selectCountOf().from(TranslationModel.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(TranslationModel model) {
        // Both parts of the composite key must match, so a key with only an en row does not count
        // as existing for ru.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(key.eq(model.key));
        clause.and(lang.eq(model.lang));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // No column is NOT NULL, but PRIMARY KEY(key, lang) makes a second row with the same pair
        // conflict on a plain insert. IF NOT EXISTS makes repeating this statement harmless once
        // the table exists.
        return "CREATE TABLE IF NOT EXISTS `TranslationModel`(`key` TEXT,`lang` TEXT,`market` TEXT,`selection` TEXT, PRIMARY KEY(`key`,`lang`));";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as getInsertStatementQuery; both rely on bindToInsertStatement filling the
        // four placeholders in column order.
        return "INSERT INTO `TranslationModel`(`key`,`lang`,`market`,`selection`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `TranslationModel`(`key`,`lang`,`market`,`selection`) VALUES (?,?,?,?)";
    }

    @Override
    public final TranslationModel newInstance() {
        return new TranslationModel();
    }
}
