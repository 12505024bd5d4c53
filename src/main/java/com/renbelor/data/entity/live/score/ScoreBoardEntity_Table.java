/*
 * Maps ScoreBoardEntity objects to and from rows of the ScoreBoardEntity SQLite table for DBFlow.
 * The table has four TEXT columns, with id as the primary key. Writes bind the entity's
 * package-private fields either by position or by column name, and loadFromCursor copies columns
 * back into a given instance. No type converters are involved, so each field is stored as it is.
 * Query code refers to columns through the static Property fields.
 */
package com.renbelor.data.entity.live.score;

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

public final class ScoreBoardEntity_Table extends ModelAdapter<ScoreBoardEntity> {
  /**
   * Typed handle for the key column, which getPrimaryConditionClause compares against.
   */
  public static final Property<String> id = new Property<String>(ScoreBoardEntity.class, "id");

  /**
   * set is also an SQL keyword. The backtick quoting in this table's queries keeps it usable as a
   * column name.
   */
  public static final Property<String> set = new Property<String>(ScoreBoardEntity.class, "set");

  public static final Property<String> point = new Property<String>(ScoreBoardEntity.class, "point");

  public static final Property<String> total = new Property<String>(ScoreBoardEntity.class, "total");

  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, set, point, total};

  public ScoreBoardEntity_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ScoreBoardEntity> getModelClass() {
    return ScoreBoardEntity.class;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // quoteIfNeeded adds backticks to a bare name, so set becomes `set` and returns the set
    // property. Names that match none of the four columns throw IllegalArgumentException.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`set`": {
        return set;
      }
      case "`point`": {
        return point;
      }
      case "`total`": {
        return total;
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
    return "`ScoreBoardEntity`";
  }

  @Override
  public final ScoreBoardEntity newInstance() {
    return new ScoreBoardEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      ScoreBoardEntity model, int start) {
    // Positions start+1 to start+4 follow the insert query's column order: id, set, point, total.
    // bindToStatement passes 0, giving indices 1 to 4. A null field binds SQL NULL.
    if (model.id != null) {
      databaseStatement.bindString(start + 1, model.id);
    } else {
      databaseStatement.bindNull(start + 1);
    }
    if (model.set != null) {
      databaseStatement.bindString(start + 2, model.set);
    } else {
      databaseStatement.bindNull(start + 2);
    }
    if (model.point != null) {
      databaseStatement.bindString(start + 3, model.point);
    } else {
      databaseStatement.bindNull(start + 3);
    }
    if (model.total != null) {
      databaseStatement.bindString(start + 4, model.total);
    } else {
      databaseStatement.bindNull(start + 4);
    }
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      ScoreBoardEntity model) {
    // Each key receives the field value, or an explicit null when the field is null.
    values.put("id", model.id != null ? model.id : null);
    values.put("`set`", model.set != null ? model.set : null);
    values.put("point", model.point != null ? model.point : null);
    values.put("total", model.total != null ? model.total : null);
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ScoreBoardEntity model) {
    // Updates bind the same values as inserts, id included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToStatement(DatabaseStatement databaseStatement,
      ScoreBoardEntity model) {
    bindToInsertStatement(databaseStatement, model, 0);
  }

  @Override
  public final boolean exists(ScoreBoardEntity model, DatabaseWrapper wrapper) {
    // Checks existence by counting rows that match the primary key clause below.
    return SQLite.selectCountOf()
    .from(ScoreBoardEntity.class).where(getPrimaryConditionClause(model))
    .hasData(wrapper);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ScoreBoardEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // id is the only key column, so existence checks compare ids and nothing else.
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ScoreBoardEntity`(`id`,`set`,`point`,`total`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ScoreBoardEntity`(`id`,`set`,`point`,`total`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // All four values, scores included, are stored as TEXT. IF NOT EXISTS keeps an existing table
    // as it is.
    return "CREATE TABLE IF NOT EXISTS `ScoreBoardEntity`(`id` TEXT,`set` TEXT,`point` TEXT,`total` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor,
      ScoreBoardEntity model) {
    // A column missing from the cursor (index -1) or holding SQL NULL sets the field to null. A
    // reused model therefore never keeps values from an earlier row.
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getString(index_id);
    } else {
      model.id = null;
    }
    int index_set = cursor.getColumnIndex("set");
    if (index_set != -1 && !cursor.isNull(index_set)) {
      model.set = cursor.getString(index_set);
    } else {
      model.set = null;
    }
    int index_point = cursor.getColumnIndex("point");
    if (index_point != -1 && !cursor.isNull(index_point)) {
      model.point = cursor.getString(index_point);
    } else {
      model.point = null;
    }
    int index_total = cursor.getColumnIndex("total");
    if (index_total != -1 && !cursor.isNull(index_total)) {
      model.total = cursor.getString(index_total);
    } else {
      model.total = null;
    }
  }
}
