/*
 * Maps OutcomeEntity objects to and from the `OutcomeEntity` SQLite table for DBFlow, in the same
 * shape as the market table adapter but with eight columns. Nullable Float, Integer and Boolean
 * fields each map to a typed column: the floats to REAL, quickMarket to INTEGER, and frozen to
 * INTEGER through the BooleanConverter taken from the DatabaseHolder in the constructor. Writes go
 * through bindToInsertStatement or bindToInsertValues, reads go through loadFromCursor, and rows
 * are identified by id alone. Column order must agree across ALL_COLUMN_PROPERTIES, both insert
 * strings, the bind positions and the creation SQL.
 */
package com.renbelor.data.entity.live.outcome;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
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

public final class OutcomeEntity_Table extends ModelAdapter<OutcomeEntity> {
  public static final Property<String> id =
      new Property<String>(OutcomeEntity.class, "id");

  public static final Property<String> name =
      new Property<String>(OutcomeEntity.class, "name");

  public static final Property<Float> marketValue =
      new Property<Float>(OutcomeEntity.class, "marketValue");

  public static final Property<Float> odd =
      new Property<Float>(OutcomeEntity.class, "odd");

  public static final Property<String> externalKey =
      new Property<String>(OutcomeEntity.class, "externalKey");

  public static final Property<Integer> quickMarket =
      new Property<Integer>(OutcomeEntity.class, "quickMarket");

  public static final TypeConvertedProperty<Boolean, Integer> frozen =
      new TypeConvertedProperty<Boolean, Integer>(OutcomeEntity.class, "frozen");

  public static final Property<String> outcomeGroupId =
      new Property<String>(OutcomeEntity.class, "outcomeGroupId");

  /**
   * Order matches the insert SQL placeholders, with id first and outcomeGroupId eighth.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,name,marketValue,odd,externalKey,quickMarket,frozen,outcomeGroupId};

  private final BooleanConverter booleanConverter;

  public OutcomeEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast assumes the converter registered for Boolean.class is a BooleanConverter. Any other
    // type fails with ClassCastException here.
    booleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<OutcomeEntity> getModelClass() {
    return OutcomeEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`OutcomeEntity`";
  }

  @Override
  public final OutcomeEntity newInstance() {
    return new OutcomeEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // quoteIfNeeded backticks a bare name, so "odd" and "`odd`" both return the odd property.
    // Unknown names throw IllegalArgumentException.
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`id`": {
        return id;
      }

      case "`name`": {
        // Qualified with the class because the parameter name hides the static field of the same
        // name.
        return OutcomeEntity_Table.name;
      }

      case "`marketValue`": {
        return marketValue;
      }

      case "`odd`": {
        return odd;
      }

      case "`externalKey`": {
        return externalKey;
      }

      case "`quickMarket`": {
        return quickMarket;
      }

      case "`frozen`": {
        return frozen;
      }

      case "`outcomeGroupId`": {
        return outcomeGroupId;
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
   * With start 0 from bindToStatement, the eight fields go to placeholders 1 through 8 in column
   * order. Nulls are bound as SQL NULL, so no placeholder is left unset.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, OutcomeEntity model,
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
    if (model.marketValue != null) {
      // The float is widened to double for binding. For example, 0.1f is stored as about
      // 0.10000000149, and getFloat later narrows it back to 0.1f.
      statement.bindDouble(start + 3, model.marketValue.floatValue());
    } else {
      statement.bindNull(start + 3);
    }
    if (model.odd != null) {
      statement.bindDouble(start + 4, model.odd.floatValue());
    } else {
      statement.bindNull(start + 4);
    }
    if (model.externalKey != null) {
      statement.bindString(start + 5, model.externalKey);
    } else {
      statement.bindNull(start + 5);
    }
    if (model.quickMarket != null) {
      // quickMarket goes to the INTEGER column through bindLong. The int widens to long with no
      // loss.
      statement.bindLong(start + 6, model.quickMarket.intValue());
    } else {
      statement.bindNull(start + 6);
    }
    // frozen is converted only when non-null. A null leaves refFrozen null, so position 7 is
    // bound with bindNull.
    Integer refFrozen = null;
    if (model.frozen != null) {
      refFrozen = booleanConverter.getDBValue(model.frozen);
    }
    if (refFrozen != null) {
      statement.bindLong(start + 7, refFrozen.intValue());
    } else {
      statement.bindNull(start + 7);
    }
    if (model.outcomeGroupId != null) {
      statement.bindString(start + 8, model.outcomeGroupId);
    } else {
      statement.bindNull(start + 8);
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, OutcomeEntity model) {
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, OutcomeEntity model) {
    // ContentValues keys are the bare column names. The Float, Integer and String overloads of put
    // each store the boxed value, and a null stores SQL NULL.
    values.put("id", model.id != null ? model.id : null);
    values.put("name", model.name != null ? model.name : null);
    values.put("marketValue", model.marketValue != null ? model.marketValue : null);
    values.put("odd", model.odd != null ? model.odd : null);
    values.put("externalKey", model.externalKey != null ? model.externalKey : null);
    values.put("quickMarket", model.quickMarket != null ? model.quickMarket : null);
    // frozen is stored in the converter's Integer form, as in bindToInsertStatement. Only a
    // non-null Boolean is converted.
    Integer refFrozen = null;
    if (model.frozen != null) {
      refFrozen = booleanConverter.getDBValue(model.frozen);
    }
    values.put("frozen", refFrozen != null ? refFrozen : null);
    values.put("outcomeGroupId", model.outcomeGroupId != null ? model.outcomeGroupId : null);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, OutcomeEntity model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, OutcomeEntity model) {
    // Each column is looked up by name, so a cursor from a partial projection is accepted. Index
    // -1 or an SQL NULL sets the field to null, except frozen, which goes through the converter.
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
    int index_marketValue = cursor.getColumnIndex("marketValue");
    if (index_marketValue != -1 && !cursor.isNull(index_marketValue)) {
      // getFloat reads the REAL value at float precision, so a double written by another path is
      // rounded to the nearest float.
      model.marketValue = cursor.getFloat(index_marketValue);
    } else {
      model.marketValue = null;
    }
    int index_odd = cursor.getColumnIndex("odd");
    if (index_odd != -1 && !cursor.isNull(index_odd)) {
      model.odd = cursor.getFloat(index_odd);
    } else {
      model.odd = null;
    }
    int index_externalKey = cursor.getColumnIndex("externalKey");
    if (index_externalKey != -1 && !cursor.isNull(index_externalKey)) {
      model.externalKey = cursor.getString(index_externalKey);
    } else {
      model.externalKey = null;
    }
    int index_quickMarket = cursor.getColumnIndex("quickMarket");
    if (index_quickMarket != -1 && !cursor.isNull(index_quickMarket)) {
      // quickMarket is written from an int through bindLong, so reading it back with getInt
      // returns the same value.
      model.quickMarket = cursor.getInt(index_quickMarket);
    } else {
      model.quickMarket = null;
    }
    int index_frozen = cursor.getColumnIndex("frozen");
    if (index_frozen != -1 && !cursor.isNull(index_frozen)) {
      // The cast boxes the primitive for the Integer parameter of getModelValue.
      model.frozen = booleanConverter.getModelValue((Integer) cursor.getInt(index_frozen));
    } else {
      // A missing or NULL frozen value still goes through getModelValue. The field holds
      // whatever that returns for null.
      model.frozen = booleanConverter.getModelValue((Integer)null);
    }
    int index_outcomeGroupId = cursor.getColumnIndex("outcomeGroupId");
    if (index_outcomeGroupId != -1 && !cursor.isNull(index_outcomeGroupId)) {
      model.outcomeGroupId = cursor.getString(index_outcomeGroupId);
    } else {
      model.outcomeGroupId = null;
    }
  }

  @Override
  public final boolean exists(OutcomeEntity model, DatabaseWrapper wrapper) {
    // Counts rows with the same id through getPrimaryConditionClause. No other field is compared.
    return SQLite.selectCountOf()
    .from(OutcomeEntity.class)
    .where(getPrimaryConditionClause(model))
        .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(OutcomeEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // The single id condition mirrors PRIMARY KEY(`id`) in the creation SQL.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // Placeholder order must match the positions in bindToInsertStatement.
    return "INSERT INTO `OutcomeEntity`(`id`,`name`,`marketValue`,`odd`,`externalKey`,`quickMarket`,`frozen`,`outcomeGroupId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `OutcomeEntity`(`id`,`name`,`marketValue`,`odd`,`externalKey`,`quickMarket`,`frozen`,`outcomeGroupId`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS leaves an existing table untouched, so a later column change here does not
    // alter a table that is already on the device. frozen is INTEGER because it holds the
    // converted value, not a Boolean.
    return "CREATE TABLE IF NOT EXISTS `OutcomeEntity`(`id` TEXT,`name` TEXT,`marketValue` REAL,`odd` REAL,`externalKey` TEXT,`quickMarket` INTEGER,`frozen` INTEGER,`outcomeGroupId` TEXT, PRIMARY KEY(`id`));";
  }
}
