/*
 * Maps LineSportEntity objects to and from the `LineSportEntity` SQLite table through DBFlow's
 * ModelAdapter contract. The bind methods write the six fields into ContentValues or a prepared
 * statement, in the same column order as the insert query. loadFromCursor reads them back, and
 * lineCountryIds passes through the StringListConverter in both directions. The save, insert,
 * update and delete overrides first run the base row operation. They then repeat that operation on
 * every element that getLineCountries returns, so the related rows follow their parent.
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
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.renbelor.data.entity.converter.StringListConverter;

import java.util.List;

public final class LineSportEntity_Table extends ModelAdapter<LineSportEntity> {
  /**
   * Primary Key
   */
  public static final Property<String> id =
          new Property<String>(LineSportEntity.class, "id");

  public static final Property<String> code =
          new Property<String>(LineSportEntity.class, "code");

  public static final Property<Integer> gameEventsCount =
          new Property<Integer>(LineSportEntity.class, "gameEventsCount");

  public static final Property<Integer> championshipsCount =
          new Property<Integer>(LineSportEntity.class, "championshipsCount");

  /**
   * The model holds a List, but the column is TEXT, so reads and writes go through
   * stringListConverter.
   */
  public static final TypeConvertedProperty<List, String> lineCountryIds =
          new TypeConvertedProperty<List, String>(LineSportEntity.class, "lineCountryIds");

  public static final Property<Integer> lineId =
          new Property<Integer>(LineSportEntity.class, "lineId");

  /**
   * The order here matches the column order of the creation and insert queries.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES =
          new IProperty[] {id, code, gameEventsCount, championshipsCount, lineCountryIds, lineId};

  private final StringListConverter stringListConverter;

  public LineSportEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The converter is looked up once, as whatever the holder registered for List. The cast throws
    // ClassCastException if that converter is not a StringListConverter.
    stringListConverter = (StringListConverter) holder.getTypeConverterForClass(List.class);
  }

  @Override
  public final Class<LineSportEntity> getModelClass() {
    return LineSportEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`LineSportEntity`";
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks when they are missing, so both "code" and "`code`" reach the
    // "`code`" case. Any name outside these six columns throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`code`": {
        return code;
      }
      case "`gameEventsCount`": {
        return gameEventsCount;
      }
      case "`championshipsCount`": {
        return championshipsCount;
      }
      case "`lineCountryIds`": {
        return lineCountryIds;
      }
      case "`lineId`": {
        return lineId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values, LineSportEntity model) {
    // Keys are the unquoted column names, and a null field is put as a null value.
    values.put("id", model.id != null ? model.id : null);
    values.put("code", model.code != null ? model.code : null);
    values.put("gameEventsCount", model.gameEventsCount != null ? model.gameEventsCount : null);
    values.put("championshipsCount", model.championshipsCount != null ? model.championshipsCount : null);
    // The converter is called only for a non-null list, so a null list is stored as null.
    String lineCountryIds = model.lineCountryIds != null ? stringListConverter.getDBValue(model.lineCountryIds) : null;
    values.put("lineCountryIds", lineCountryIds != null ? lineCountryIds : null);
    values.put("lineId", model.lineId != null ? model.lineId : null);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LineSportEntity model, int start) {
    // Parameter positions are 1-based and shifted by start. With start 0, id binds to slot 1 and
    // lineId to slot 6, matching the six placeholders.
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
    if (model.gameEventsCount != null) {
      // The Integer is unboxed to int and widened to long, because the statement only binds longs.
      statement.bindLong(3 + start, model.gameEventsCount.intValue());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.championshipsCount != null) {
      statement.bindLong(4 + start, model.championshipsCount.intValue());
    } else {
      statement.bindNull(4 + start);
    }
    // The list is converted to its TEXT form before binding. A null list binds NULL without
    // calling the converter.
    String lineCountryIds = model.lineCountryIds != null ? stringListConverter.getDBValue(model.lineCountryIds) : null;
    if (lineCountryIds != null) {
      statement.bindString(5 + start, lineCountryIds);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.lineId != null) {
      statement.bindLong(6 + start, model.lineId.intValue());
    } else {
      statement.bindNull(6 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LineSportEntity model) {
    // An offset of 0 places the six values in slots 1 to 6.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, LineSportEntity model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final boolean exists(LineSportEntity model, DatabaseWrapper wrapper) {
    // Existence is decided by a count query filtered only by the primary key clause.
    return SQLite.selectCountOf().from(LineSportEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LineSportEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id alone forms the key, matching the single-column PRIMARY KEY in getCreationQuery.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LineSportEntity model) {
    // getColumnIndex gives -1 when the column is not in the cursor. Both that case and SQL NULL
    // set the field to null, so a reused model keeps no stale value.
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
    int index_gameEventsCount = cursor.getColumnIndex("gameEventsCount");
    if (index_gameEventsCount != -1 && !cursor.isNull(index_gameEventsCount)) {
      model.gameEventsCount = cursor.getInt(index_gameEventsCount);
    } else {
      model.gameEventsCount = null;
    }
    int index_championshipsCount = cursor.getColumnIndex("championshipsCount");
    if (index_championshipsCount != -1 && !cursor.isNull(index_championshipsCount)) {
      model.championshipsCount = cursor.getInt(index_championshipsCount);
    } else {
      model.championshipsCount = null;
    }
    int index_lineCountryIds = cursor.getColumnIndex("lineCountryIds");
    if (index_lineCountryIds != -1 && !cursor.isNull(index_lineCountryIds)) {
      model.lineCountryIds = stringListConverter.getModelValue(cursor.getString(index_lineCountryIds));
    } else {
      // Unlike the other columns, a missing or NULL lineCountryIds still goes through the
      // converter. The field gets whatever getModelValue returns for null.
      model.lineCountryIds = stringListConverter.getModelValue(null);
    }
    int index_lineId = cursor.getColumnIndex("lineId");
    if (index_lineId != -1 && !cursor.isNull(index_lineId)) {
      model.lineId = cursor.getInt(index_lineId);
    } else {
      model.lineId = null;
    }
    // Load the related line countries
    model.getLineCountries();
  }

  /**
   * These Object overloads cast and delegate, so an argument of any other type throws
   * ClassCastException.
   */
  public final void bindToInsertValues(ContentValues values, Object model) {
    bindToInsertValues(values,(LineSportEntity) model);
  }

  public final void bindToStatement(DatabaseStatement statement, Object model) {
    bindToStatement(statement, (LineSportEntity) model);
    }

  @Override
  public final void update(LineSportEntity model, DatabaseWrapper wrapper) {
    // The parent row is written first, then each related model is updated on the same wrapper. A
    // null list from getLineCountries skips the children.
    super.update(model, wrapper);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.update(wrapper);
      }
    }
  }

  @Override
  public final LineSportEntity newInstance() {
    return new LineSportEntity();
  }

  @Override
  public final void save(LineSportEntity model) {
    // Without a wrapper, the children are also saved without one, matching the parent call.
    super.save(model);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.save();
      }
    }
  }

  @Override
  public final void save(LineSportEntity model, DatabaseWrapper wrapper) {
    // The same wrapper is passed to every child save, so the children run on the parent's database
    // connection.
    super.save(model, wrapper);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.save(wrapper);
      }
    }
  }

  @Override
  public final void delete(LineSportEntity model, DatabaseWrapper wrapper) {
    // The children are deleted after the parent row.
    super.delete(model, wrapper);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.delete(wrapper);
      }
    }
    // The cached relation is cleared so the deleted model no longer holds the removed related
    // objects.
    model.lineCountries = null;
  }

  @Override
  public final void delete(LineSportEntity model) {
    super.delete(model);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.delete();
      }
    }
    model.lineCountries = null;
  }

  @Override
  public final void update(LineSportEntity model) {
    // This mirrors the wrapper version, but the parent and children each update without a wrapper.
    super.update(model);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.update();
      }
    }
}

  @Override
  public final long insert(LineSportEntity model, DatabaseWrapper wrapper) {
    // Only the parent's insert result is returned. The results of the children's inserts are
    // ignored.
    long rowInserted = super.insert(model, wrapper);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.insert(wrapper);
      }
    }
    return rowInserted;
  }

  @Override
  public final long insert(LineSportEntity model) {
    // As in the wrapper version, the children are inserted after the parent, and only the parent's
    // row id is returned.
    long rowInserted = super.insert(model);
    if(model.getLineCountries() != null){
      for (BaseModel baseModel : model.getLineCountries()) {
        baseModel.insert();
      }
    }
    return rowInserted;
  }

  @Override
  public final String getCreationQuery() {
    // Only id is NOT NULL. Every other column accepts NULL, which matches the null branches in the
    // bind methods.
    return "CREATE TABLE IF NOT EXISTS `LineSportEntity`(`id` TEXT NOT NULL,`code` TEXT,`gameEventsCount` INTEGER,`championshipsCount` INTEGER,`lineCountryIds` TEXT,`lineId` INTEGER, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // The placeholder order matches the slot numbers used in bindToInsertStatement.
    return "INSERT INTO `LineSportEntity`(`id`,`code`,`gameEventsCount`,`championshipsCount`,`lineCountryIds`,`lineId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
     // This is identical to the insert query, so compiled statements reuse the same binding order.
     return "INSERT INTO `LineSportEntity`(`id`,`code`,`gameEventsCount`,`championshipsCount`,`lineCountryIds`,`lineId`) VALUES (?,?,?,?,?,?)";
  }

}
