/*
 * Maps GameMarketEntity objects to and from the `GameMarketEntity` SQLite table for DBFlow. Static
 * properties name the five columns, the bind methods write a model's fields into statements or
 * ContentValues, and loadFromCursor reads a row back into a model. The outcomeGroupIds list is
 * stored as one TEXT value through the StringListConverter taken from the DatabaseHolder in the
 * constructor. Column order is fixed across ALL_COLUMN_PROPERTIES, the insert SQL and the bind
 * positions, and id alone forms the primary key.
 */
package com.renbelor.data.entity.live.market;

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

public final class GameMarketEntity_Table extends ModelAdapter<GameMarketEntity> {
  public static final Property<String> id =
      new Property<String>(GameMarketEntity.class, "id");

  public static final Property<String> name =
      new Property<String>(GameMarketEntity.class, "name");

  public static final Property<String> code =
      new Property<String>(GameMarketEntity.class, "code");

  public static final TypeConvertedProperty<List, String> outcomeGroupIds =
      new TypeConvertedProperty<List, String>(GameMarketEntity.class, "outcomeGroupIds");

  public static final Property<String> gameEventId =
      new Property<String>(GameMarketEntity.class, "gameEventId");

  /**
   * Same order as the columns in the insert SQL and the 1-based positions in
   * bindToInsertStatement. A new column must be added to both of those, and also to getProperty,
   * loadFromCursor and getCreationQuery.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,code,outcomeGroupIds,gameEventId};

  private final StringListConverter stringListConverter;

  public GameMarketEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The holder's converter for List.class is cast to StringListConverter, so any other converter
    // registered for List fails here with ClassCastException when the adapter is built.
    stringListConverter = (StringListConverter) holder.getTypeConverterForClass(List.class);
  }

  @Override
  public final Class<GameMarketEntity> getModelClass() {
    return GameMarketEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`GameMarketEntity`";
  }

  @Override
  public final GameMarketEntity newInstance() {
    return new GameMarketEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // quoteIfNeeded adds backticks to a bare name, so "code" and "`code`" reach the same case. Any
    // other name, including a column of another table, lands in default and throws.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`": {
        return id;
      }

      case "`name`": {
        // Qualified with the class because the parameter name hides the static field.
        return GameMarketEntity_Table.name;
      }

      case "`code`": {
        return code;
      }

      case "`outcomeGroupIds`": {
        return outcomeGroupIds;
      }

      case "`gameEventId`": {
        return gameEventId;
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

  /**
   * Binds positions start+1 to start+5 in the order of the insert SQL. With start 0, as
   * bindToStatement passes, id goes to placeholder 1 and gameEventId to placeholder 5. A null
   * field is bound as SQL NULL rather than skipped, so every placeholder is set.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, GameMarketEntity model,
      int start) {
    if (model.id != null) {
      statement.bindString(start + 1, model.id);
    } else {
      statement.bindNull(start + 1);
    }
    if (model.name != null) {
      statement.bindString(start + 2, model.name);
    } else {
      statement.bindNull(start + 2);
    }
    if (model.code != null) {
      statement.bindString(start + 3, model.code);
    } else {
      statement.bindNull(start + 3);
    }
    // The list is turned into one TEXT value only when it is non-null. A null list stays null and
    // is bound as NULL.
    String refOutcomeGroupIds = null;
    if (model.outcomeGroupIds != null) {
      refOutcomeGroupIds = stringListConverter.getDBValue(model.outcomeGroupIds);
    }
    if (refOutcomeGroupIds != null) {
      statement.bindString(start + 4, refOutcomeGroupIds);
    } else {
      statement.bindNull(start + 4);
    }
    if (model.gameEventId != null) {
      statement.bindString(start + 5, model.gameEventId);
    } else {
      statement.bindNull(start + 5);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, GameMarketEntity model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, GameMarketEntity model) {
    values.put("id", model.id != null ? model.id : null);
    values.put("name", model.name != null ? model.name : null);
    values.put("code", model.code != null ? model.code : null);
    String refOutcomeGroupIds = null;
    if (model.outcomeGroupIds != null) {
      refOutcomeGroupIds = stringListConverter.getDBValue(model.outcomeGroupIds);
    }
    values.put("outcomeGroupIds", refOutcomeGroupIds != null ? refOutcomeGroupIds : null);
    values.put("gameEventId", model.gameEventId != null ? model.gameEventId : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, GameMarketEntity model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, GameMarketEntity model) {
    // Columns are found by name, so a cursor from a narrower projection is accepted. A missing
    // column (index -1) or an SQL NULL leaves the field null.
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
    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.code = cursor.getString(index_code);
    } else {
      model.code = null;
    }
    int index_outcomeGroupIds = cursor.getColumnIndex("outcomeGroupIds");
    if (index_outcomeGroupIds != -1 && !cursor.isNull(index_outcomeGroupIds)) {
      model.outcomeGroupIds = stringListConverter.getModelValue(cursor.getString(index_outcomeGroupIds));
    } else {
      // Unlike the other fields, a missing or NULL outcomeGroupIds is not set to null directly.
      // The field holds whatever getModelValue returns for null.
      model.outcomeGroupIds = stringListConverter.getModelValue(null);
    }
    int index_gameEventId = cursor.getColumnIndex("gameEventId");
    if (index_gameEventId != -1 && !cursor.isNull(index_gameEventId)) {
      model.gameEventId = cursor.getString(index_gameEventId);
    } else {
      model.gameEventId = null;
    }
  }

  @Override
  public final boolean exists(GameMarketEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals model.id, using the clause from getPrimaryConditionClause. No
    // other field is compared, so a stored row with a different name or code still counts.
    return SQLite.selectCountOf()
    .from(GameMarketEntity.class)
    .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(GameMarketEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id is the only primary key column, so the clause holds one condition.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `GameMarketEntity`(`id`,`name`,`code`,`outcomeGroupIds`,`gameEventId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `GameMarketEntity`(`id`,`name`,`code`,`outcomeGroupIds`,`gameEventId`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated calls harmless, but it never changes an existing table, so a
    // column added here does not reach a table that was already created. Every column is TEXT,
    // including outcomeGroupIds after conversion.
    return "CREATE TABLE IF NOT EXISTS `GameMarketEntity`(`id` TEXT,`name` TEXT,`code` TEXT,`outcomeGroupIds` TEXT,`gameEventId` TEXT, PRIMARY KEY(`id`));";
  }
}
