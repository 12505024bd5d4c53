/*
 * Maps LineEntity to the SQLite table LineEntity for DBFlow, with three columns and id as the
 * primary key. Writes go through bindToInsertValues or bindToInsertStatement, which turn
 * lineSportIds into text with the StringListConverter taken from the DatabaseHolder at
 * construction. Reads go through loadFromCursor, which turns that text back into a list with the
 * same converter. That converter field is the only state shared by the write and read paths, so
 * the holder given to the constructor must return a StringListConverter for List.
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

public final class LineEntity_Table extends ModelAdapter<LineEntity> {
  public static final Property<String> id = new Property<String>(LineEntity.class, "id");

  public static final Property<Integer> eventsCount = new Property<Integer>(LineEntity.class, "eventsCount");

  /**
   * On the model side this column is a List, and in the database it is a String; the converter
   * bridges the two.
   */
  public static final TypeConvertedProperty<List, String> lineSportIds = new TypeConvertedProperty<List, String>(LineEntity.class, "lineSportIds");

  /**
   * Keeps the same column order as the insert query and the bind indexes 1 to 3.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,eventsCount,lineSportIds};

  private final StringListConverter global_typeConverterStringListConverter;

  public LineEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // If the holder's converter for List is of another class, this cast throws ClassCastException
    // and the adapter is never built.
    global_typeConverterStringListConverter = (StringListConverter)holder.getTypeConverterForClass(List.class);
  }

  @Override
  public final Class<LineEntity> getModelClass() {
    return LineEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`LineEntity`";
  }

  @Override
  public final LineEntity newInstance() {
    return new LineEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // The name gets backticks if it lacks them, so both id and `id` match the cases below; any
    // other name throws.
    name = QueryBuilder.quoteIfNeeded(name);
    switch (name) {
      case "`id`": {
        return id;
      }
      case "`eventsCount`": {
        return eventsCount;
      }
      case "`lineSportIds`": {
        return lineSportIds;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, LineEntity model) {
    bindToInsertValues(contentValues, model);
  }

  public final void bindToInsertValues(ContentValues contentValues, LineEntity model) {
    // ContentValues accepts null here, so a null field is stored as SQL NULL.
    contentValues.put("id", model.id != null ? model.id : null);
    contentValues.put("eventsCount", model.eventsCount != null ? model.eventsCount : null);
    String refLineSportIds = null;
    if (model.lineSportIds != null) {
      // Only a non-null list is converted; a null list stays null and is stored as NULL.
      refLineSportIds = global_typeConverterStringListConverter.getDBValue(model.lineSportIds);
    }
    contentValues.put("lineSportIds", refLineSportIds == null ? null : refLineSportIds);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, LineEntity model) {
    // A start of 0 binds the three columns to indexes 1, 2 and 3.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, LineEntity model,
      int start) {
    // Indexes are 1-based and shifted by start: start 0 gives 1, 2, 3, and start 2 gives 3, 4, 5.
    // A null field binds NULL instead of being skipped, so each value stays on its own
    // placeholder.
    if (model.id != null) {
      statement.bindString(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    if (model.eventsCount != null) {
      // The Integer is unboxed and widened to long for bindLong.
      statement.bindLong(2 + start, model.eventsCount);
    } else {
      statement.bindNull(2 + start);
    }
    String refLineSportIds = null;
    if (model.lineSportIds != null) {
      refLineSportIds = global_typeConverterStringListConverter.getDBValue(model.lineSportIds);
    }
    // This also covers a converter that returns null for a non-null list, which binds NULL.
    if (refLineSportIds != null) {
      statement.bindString(3 + start, refLineSportIds);
    } else {
      statement.bindNull(3 + start);
    }
  }

  @Override
  public final boolean exists(LineEntity model, DatabaseWrapper wrapper) {
    // Counts the rows that match this model's id and reports true when there is at least one.
    return SQLite.selectCountOf()
    .from(LineEntity.class)
    .where(getPrimaryConditionClause(model))
    .hasData(wrapper);  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(LineEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // The compiled query is the same text, so both insert paths bind in the order id, eventsCount,
    // lineSportIds.
    return "INSERT INTO `LineEntity`(`id`,`eventsCount`,`lineSportIds`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `LineEntity`(`id`,`eventsCount`,`lineSportIds`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The id column is TEXT and the primary key, and IF NOT EXISTS makes a repeated creation do
    // nothing.
    return "CREATE TABLE IF NOT EXISTS `LineEntity`(`id` TEXT,`eventsCount` INTEGER,`lineSportIds` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, LineEntity model) {
    // getColumnIndex returns -1 when the cursor lacks the column; the field is then set to null,
    // so a partial projection clears it instead of keeping the old value.
    int indexid = cursor.getColumnIndex("id");
    if(indexid != -1 && !cursor.isNull(indexid)) {
      model.id = cursor.getString(indexid);
    } else {
      model.id = null;
    }
    int indexeventsCount = cursor.getColumnIndex("eventsCount");
    if(indexeventsCount != -1 && !cursor.isNull(indexeventsCount)) {
      model.eventsCount = cursor.getInt(indexeventsCount);
    } else {
      model.eventsCount = null;
    }
    int indexlineSportIds = cursor.getColumnIndex("lineSportIds");
    if(indexlineSportIds != -1 && !cursor.isNull(indexlineSportIds)) {
      model.lineSportIds = global_typeConverterStringListConverter.getModelValue(cursor.getString(indexlineSportIds));
    } else {
      // Unlike the other columns, a missing or NULL value still goes through the converter, so the
      // field gets whatever getModelValue(null) returns.
      model.lineSportIds = global_typeConverterStringListConverter.getModelValue(null);
    }
  }
}
