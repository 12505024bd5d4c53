/*
 * Translates between LineCountryEntity objects and rows of the LineCountryEntity SQLite table for
 * DBFlow. Statement binding, ContentValues filling, cursor loading and the SQL strings all share
 * one column order: id, code, lineChampionshipIds, lineSportId. lineChampionshipIds is kept as a
 * single TEXT value, written and read back by the StringListConverter obtained in the constructor.
 * Rows are identified by id alone, which is the table's primary key.
 */
package com.renbelor.data.entity.live.line;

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
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.renbelor.data.entity.converter.StringListConverter;

import java.util.List;

/**
 * This is generated code. Please do not modify
 */
public final class LineCountryEntity_Table extends ModelAdapter<LineCountryEntity> {
  public static final Property<String> id = new Property<>(LineCountryEntity.class, "id");

  public static final Property<String> code = new Property<>(LineCountryEntity.class, "code");

  /**
   * The model side is List and the database side is String, which is the mapping the shared
   * converter performs.
   */
  public static final TypeConvertedProperty<List, String> lineChampionshipIds = new TypeConvertedProperty<>(LineCountryEntity.class, "lineChampionshipIds");

  public static final Property<String> lineSportId = new Property<>(LineCountryEntity.class, "lineSportId");

  /**
   * Column order here matches the insert placeholders and the bind indices.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,code,lineChampionshipIds,lineSportId};

  private final StringListConverter global_typeConverterStringListConverter;

  public LineCountryEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Fails with ClassCastException at construction if the List converter registered in the holder
    // is not a StringListConverter.
    global_typeConverterStringListConverter = (StringListConverter) holder.getTypeConverterForClass(List.class);
  }

  @Override
  public final Class<LineCountryEntity> getModelClass() {
    return LineCountryEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`LineCountryEntity`";
  }

  @Override
  public final boolean exists(LineCountryEntity model, DatabaseWrapper wrapper) {
    // True when at least one row has this model's id; code and the other columns are not compared.
    return SQLite.selectCountOf().from(LineCountryEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LineCountryEntity model,
      int start) {
    // Indexes run from 1 + start for id to 4 + start for lineSportId; a null String field binds
    // NULL.
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.code != null) {
      statement.bindString(2 + start, model.code);
    } else {
      statement.bindNull(2 + start);
    }
    // With a null list the converter is never called; otherwise its string result is bound, or
    // NULL if it returns null.
    String refslineChampionshipIds = null;
    if (model.lineChampionshipIds != null) {
      refslineChampionshipIds = global_typeConverterStringListConverter.getDBValue(model.lineChampionshipIds);
    }
    if (refslineChampionshipIds != null) {
      statement.bindString(3 + start, refslineChampionshipIds);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.lineSportId != null) {
      statement.bindString(4 + start, model.lineSportId);
    } else {
      statement.bindNull(4 + start);
    }
  }

  public final void bindToInsertValues(ContentValues values, LineCountryEntity model) {
    // All four keys are written, and null fields are stored as explicit nulls.
    values.put("id", model.id != null ? model.id : null);
    values.put("code", model.code != null ? model.code : null);
    String refslineChampionshipIds = null;
    if (model.lineChampionshipIds != null) {
      refslineChampionshipIds = global_typeConverterStringListConverter.getDBValue(model.lineChampionshipIds);
    }
    values.put("lineChampionshipIds", refslineChampionshipIds != null ? refslineChampionshipIds : null);
    values.put("lineSportId", model.lineSportId != null ? model.lineSportId : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LineCountryEntity model) {
    // Starts binding at offset 0, matching the insert placeholders one to one.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, LineCountryEntity model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LineCountryEntity model) {
    // A column absent from the cursor (index -1) or holding NULL sets the field to null instead of
    // keeping an old value.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.code = cursor.getString(index_code);
    } else {
      model.code = null;
    }
    int index_lineChampionshipIds = cursor.getColumnIndex("lineChampionshipIds");
    if (index_lineChampionshipIds != -1 && !cursor.isNull(index_lineChampionshipIds)) {
      model.lineChampionshipIds = global_typeConverterStringListConverter.getModelValue(cursor.getString(index_lineChampionshipIds));
    } else {
      // Even a NULL column is passed to the converter, so the field gets the converter's result
      // for null, which need not be null.
      model.lineChampionshipIds = global_typeConverterStringListConverter.getModelValue(null);
    }
    int index_lineSportId = cursor.getColumnIndex("lineSportId");
    if (index_lineSportId != -1 && !cursor.isNull(index_lineSportId)) {
      model.lineSportId = cursor.getString(index_lineSportId);
    } else {
      model.lineSportId = null;
    }
  }

  @Override
  public final LineCountryEntity newInstance() {
    return new LineCountryEntity();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Bare names are backtick-quoted first, so "code" matches the "`code`" case.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":{
        return id;
      }
      case "`code`":{
        return code;
      }
      case "`lineChampionshipIds`":{
        return lineChampionshipIds;
      }
      case "`lineSportId`":{
        return lineSportId;
      }
      default:{
        // Names from other tables, such as gameEventIds, throw here.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT, lineChampionshipIds included, because the list is stored in its
    // converted string form.
    return "CREATE TABLE IF NOT EXISTS `LineCountryEntity`(`id` TEXT,`code` TEXT,`lineChampionshipIds` TEXT,`lineSportId` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LineCountryEntity`(`id`,`code`,`lineChampionshipIds`,`lineSportId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LineCountryEntity`(`id`,`code`,`lineChampionshipIds`,`lineSportId`) VALUES (?,?,?,?)";
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LineCountryEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The clause compares id only, the same column declared PRIMARY KEY in the creation query.
    clause.and(id.eq(model.id));
    return clause;
  }
}
