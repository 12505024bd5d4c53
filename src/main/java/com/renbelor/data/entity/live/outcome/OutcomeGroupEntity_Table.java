/*
 * Maps OutcomeGroupEntity objects to and from rows of the OutcomeGroupEntity SQLite table for
 * DBFlow. Writes read the entity's package-private fields directly and turn the outcomeIds list
 * into one TEXT value through the StringListConverter fetched in the constructor. loadFromCursor
 * runs that converter the other way. The id column is the only key, so exists and
 * getPrimaryConditionClause match on it alone. Static Property fields give typed column references
 * for building queries.
 */
package com.renbelor.data.entity.live.outcome;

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

public final class OutcomeGroupEntity_Table extends ModelAdapter<OutcomeGroupEntity> {
  public static final Property<String> id = new Property<String>(OutcomeGroupEntity.class, "id");

  /**
   * The model holds a List and the database holds a String, so every write and read of this column
   * goes through stringListConverter.
   */
  public static final TypeConvertedProperty<List, String> outcomeIds = new TypeConvertedProperty<List, String>(OutcomeGroupEntity.class, "outcomeIds");

  public static final Property<String> gameMarketId = new Property<String>(OutcomeGroupEntity.class, "gameMarketId");

  /**
   * The order id, outcomeIds, gameMarketId matches the insert query's column list and the bind
   * positions.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, outcomeIds, gameMarketId};

  private final StringListConverter stringListConverter;

  public OutcomeGroupEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // Looks up the converter registered for List. The cast requires it to be a
    // StringListConverter, otherwise construction fails with ClassCastException.
    stringListConverter = (StringListConverter)holder.getTypeConverterForClass(List.class);
  }

  @Override
  public final Class<OutcomeGroupEntity> getModelClass() {
    return OutcomeGroupEntity.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so both gameMarketId and `gameMarketId` reach
    // the matching case and return that property. Any other name throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`outcomeIds`": {
        return outcomeIds;
      }
      case "`gameMarketId`": {
        return gameMarketId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final String getTableName() {
    return "`OutcomeGroupEntity`";
  }

  @Override
  public final OutcomeGroupEntity newInstance() {
    return new OutcomeGroupEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      OutcomeGroupEntity model, int start) {
    // Positions are start+1 to start+3, in insert-query column order. bindToStatement passes 0,
    // giving SQLite's 1-based indices 1, 2 and 3. A null field binds SQL NULL.
    if (model.id != null) {
      databaseStatement.bindString(start + 1, model.id);
    } else {
      databaseStatement.bindNull(start + 1);
    }
    String outcomeIdstype = null;
    // A null list skips the converter and binds NULL. A non-null list is stored as the converter's
    // single string, and a null result from it also binds NULL.
    if (model.outcomeIds != null) {
      outcomeIdstype = stringListConverter.getDBValue(model.outcomeIds);
    }
    if (outcomeIdstype != null) {
      databaseStatement.bindString(start + 2, outcomeIdstype);
    } else {
      databaseStatement.bindNull(start + 2);
    }
    if (model.gameMarketId != null) {
      databaseStatement.bindString(start + 3, model.gameMarketId);
    } else {
      databaseStatement.bindNull(start + 3);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      OutcomeGroupEntity model) {
    // Keys are the unquoted column names. A null field is stored as an explicit null.
    values.put("id", model.id != null ? model.id : null);
    String outcomeIdstype = null;
    if (model.outcomeIds != null) {
      outcomeIdstype = stringListConverter.getDBValue(model.outcomeIds);
    }
    values.put("outcomeIds", outcomeIdstype != null ? outcomeIdstype : null);
    values.put("gameMarketId", model.gameMarketId != null ? model.gameMarketId : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      OutcomeGroupEntity model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      OutcomeGroupEntity model) {
    bindToInsertStatement(databaseStatement, model, 0);
  }

  @Override
  public final boolean exists(OutcomeGroupEntity model, DatabaseWrapper wrapper) {
    // Runs a count query restricted to the primary key clause, on the given wrapper.
    return SQLite.selectCountOf()
    .from(OutcomeGroupEntity.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(
      OutcomeGroupEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id is the only key column, so existence checks and other key lookups compare ids and nothing
    // else.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `OutcomeGroupEntity`(`id`,`outcomeIds`,`gameMarketId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OutcomeGroupEntity`(`id`,`outcomeIds`,`gameMarketId`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT, including outcomeIds, which holds the converter's string. IF NOT
    // EXISTS keeps an existing table unchanged.
    return "CREATE TABLE IF NOT EXISTS `OutcomeGroupEntity`(`id` TEXT,`outcomeIds` TEXT,`gameMarketId` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      OutcomeGroupEntity model) {
    // getColumnIndex returns -1 when the cursor lacks the column. That case and SQL NULL both
    // reset the field instead of keeping its old value.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_outcomeIds = cursor.getColumnIndex("outcomeIds");
    if (index_outcomeIds != -1 && !cursor.isNull(index_outcomeIds)) {
      model.outcomeIds = stringListConverter.getModelValue(cursor.getString(index_outcomeIds));
    } else {
      // Unlike the other columns, a missing or NULL outcomeIds is set to whatever the converter
      // returns for null, not to null directly.
      model.outcomeIds = stringListConverter.getModelValue(null);
    }
    int index_gameMarketId = cursor.getColumnIndex("gameMarketId");
    if (index_gameMarketId != -1 && !cursor.isNull(index_gameMarketId)) {
      model.gameMarketId = cursor.getString(index_gameMarketId);
    } else {
      model.gameMarketId = null;
    }
  }
}
