/*
 * Maps LineChampionshipEntity objects to rows of the LineChampionshipEntity SQLite table for
 * DBFlow. Writes go through bindToInsertStatement or bindToInsertValues, and reads go through
 * loadFromCursor. Both directions use the same column order: id, name, gameEventIds,
 * lineCountryId. The gameEventIds list is stored as one TEXT value, which the StringListConverter
 * fetched in the constructor translates both ways. Rows are matched on id alone, the primary key.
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
public final class LineChampionshipEntity_Table extends ModelAdapter<LineChampionshipEntity> {
  public static final Property<String> id = new Property<>(LineChampionshipEntity.class, "id");

  public static final Property<String> name = new Property<>(LineChampionshipEntity.class, "name");

  /**
   * Declared with List as the model type and String as the database type, matching the converter
   * used on this column.
   */
  public static final TypeConvertedProperty<List, String> gameEventIds = new TypeConvertedProperty<>(LineChampionshipEntity.class, "gameEventIds");

  public static final Property<String> lineCountryId = new Property<>(LineChampionshipEntity.class, "lineCountryId");

  /**
   * This order matches the insert query's column list and bind positions 1 to 4.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,gameEventIds,lineCountryId};

  private final StringListConverter global_typeConverterStringListConverter;

  public LineChampionshipEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast requires the converter registered for List to be a StringListConverter; any other
    // type throws ClassCastException when the adapter is built.
    global_typeConverterStringListConverter = (StringListConverter) holder.getTypeConverterForClass(List.class);
  }

  @Override
  public final Class<LineChampionshipEntity> getModelClass() {
    return LineChampionshipEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`LineChampionshipEntity`";
  }

  @Override
  public final boolean exists(LineChampionshipEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals model.id, so existence depends only on the primary key and not
    // on the other fields.
    return SQLite.selectCountOf().from(LineChampionshipEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LineChampionshipEntity model,
      int start) {
    // Positions are 1-based and shifted by start, so with start 0 the id binds to the first
    // placeholder; each null field binds SQL NULL.
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.name != null) {
      statement.bindString(2 + start, model.name);
    } else {
      statement.bindNull(2 + start);
    }
    // A null list skips the converter and binds NULL; a non-null list binds the converter's
    // string, or NULL if the converter returns null.
    String refgameEventIds = null;
    if (model.gameEventIds != null) {
      refgameEventIds = global_typeConverterStringListConverter.getDBValue(model.gameEventIds);
    }
    if (refgameEventIds != null) {
      statement.bindString(3 + start, refgameEventIds);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.lineCountryId != null) {
      statement.bindString(4 + start, model.lineCountryId);
    } else {
      statement.bindNull(4 + start);
    }
  }

  public final void bindToInsertValues(ContentValues values, LineChampionshipEntity model) {
    // All four keys are put even when a field is null, so the ContentValues always holds every
    // column.
    values.put("id", model.id != null ? model.id : null);
    values.put("name", model.name != null ? model.name : null);
    String refgameEventIds = null;
    if (model.gameEventIds != null) {
      refgameEventIds = global_typeConverterStringListConverter.getDBValue(model.gameEventIds);
    }
    values.put("gameEventIds", refgameEventIds != null ? refgameEventIds : null);
    values.put("lineCountryId", model.lineCountryId != null ? model.lineCountryId : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LineChampionshipEntity model) {
    // Offset 0 lines the bindings up with the four placeholders of the insert query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToContentValues(ContentValues values, LineChampionshipEntity model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LineChampionshipEntity model) {
    // getColumnIndex returns -1 for a column missing from the cursor; both that case and SQL NULL
    // reset the field to null, so a reused model keeps no stale value.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
    int index_gameEventIds = cursor.getColumnIndex("gameEventIds");
    if (index_gameEventIds != -1 && !cursor.isNull(index_gameEventIds)) {
      model.gameEventIds = global_typeConverterStringListConverter.getModelValue(cursor.getString(index_gameEventIds));
    } else {
      // A NULL or missing column still goes through the converter with null, so the list becomes
      // whatever StringListConverter returns for null.
      model.gameEventIds = global_typeConverterStringListConverter.getModelValue(null);
    }
    int index_lineCountryId = cursor.getColumnIndex("lineCountryId");
    if (index_lineCountryId != -1 && !cursor.isNull(index_lineCountryId)) {
      model.lineCountryId = cursor.getString(index_lineCountryId);
    } else {
      model.lineCountryId = null;
    }
  }

  @Override
  public final LineChampionshipEntity newInstance() {
    return new LineChampionshipEntity();
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // quoteIfNeeded wraps a bare name in backticks, so both "name" and "`name`" reach the same
    // case.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`":{
        return id;
      }
      case "`name`":{
        // Qualified because the parameter name shadows the static name property here.
        return LineChampionshipEntity_Table.name;
      }
      case "`gameEventIds`":{
        return gameEventIds;
      }
      case "`lineCountryId`":{
        return lineCountryId;
      }
      default:{
        // Any column not in this table, such as lineSportId, throws instead of returning null.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `LineChampionshipEntity`(`id` TEXT,`name` TEXT,`gameEventIds` TEXT,`lineCountryId` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `LineChampionshipEntity`(`id`,`name`,`gameEventIds`,`lineCountryId`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query, so the compiled statement takes the same four bindings in the
    // same order.
    return "INSERT INTO `LineChampionshipEntity`(`id`,`name`,`gameEventIds`,`lineCountryId`) VALUES (?,?,?,?)";
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LineChampionshipEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id goes into the clause, matching the single-column primary key in the creation query.
    clause.and(id.eq(model.id));
    return clause;
  }
}
