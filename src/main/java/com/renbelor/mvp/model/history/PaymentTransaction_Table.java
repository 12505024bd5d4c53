/*
 * Maps PaymentTransaction objects to and from the `PaymentTransaction` SQLite table as a DBFlow
 * ModelAdapter. The static Property constants name the thirteen columns for query building, and
 * getProperty resolves a column name back to one of them. On the write side, bindToInsertValues
 * fills ContentValues and bindToInsertStatement binds thirteen positional parameters in the same
 * column order as the INSERT text. The Date and Boolean fields pass through converters fetched
 * once in the constructor. On the read side, loadFromCursor copies each column back into the
 * model, and exists and getPrimaryConditionClause match rows on id alone.
 */
package com.renbelor.mvp.model.history;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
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

import java.util.Date;

public final class PaymentTransaction_Table extends ModelAdapter<PaymentTransaction> {
  /**
   * Primary key column, declared as PRIMARY KEY in the creation query and used on its own as the
   * match condition in getPrimaryConditionClause.
   */
  public static final Property<Long> id = new Property<Long>(PaymentTransaction.class, "id");

  /**
   * The model holds a Date and the database side holds the Long that DateConverter produces;
   * dateExecution below is handled the same way.
   */
  public static final TypeConvertedProperty<Date, Long> createdOn = new TypeConvertedProperty<Date, Long>(PaymentTransaction.class, "createdOn");

  public static final Property<Integer> typePayment = new Property<Integer>(PaymentTransaction.class, "typePayment");

  public static final Property<Integer> subTypePayment = new Property<Integer>(PaymentTransaction.class, "subTypePayment");

  public static final Property<Double> amount = new Property<Double>(PaymentTransaction.class, "amount");

  public static final Property<String> description = new Property<String>(PaymentTransaction.class, "description");

  public static final TypeConvertedProperty<Date, Long> dateExecution = new TypeConvertedProperty<Date, Long>(PaymentTransaction.class, "dateExecution");

  /**
   * The model holds a Boolean and the database side holds the Integer that BooleanConverter
   * produces.
   */
  public static final TypeConvertedProperty<Boolean, Integer> badClaim = new TypeConvertedProperty<Boolean, Integer>(PaymentTransaction.class, "badClaim");

  public static final Property<String> detailClaim = new Property<String>(PaymentTransaction.class, "detailClaim");

  public static final Property<String> host = new Property<String>(PaymentTransaction.class, "host");

  public static final Property<Integer> currencyId = new Property<Integer>(PaymentTransaction.class, "currencyId");

  public static final Property<String> kind = new Property<String>(PaymentTransaction.class, "kind");

  public static final Property<Long> accountNumber = new Property<Long>(PaymentTransaction.class, "accountNumber");

  /**
   * The order here matches the INSERT column list and the bind positions 1 to 13 in
   * bindToInsertStatement.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id,createdOn,typePayment,subTypePayment,amount,description,dateExecution,badClaim,detailClaim,host,currencyId,kind,accountNumber};

  /**
   * Both converters are looked up once in the constructor and shared by every bind and load
   * method, so they must be set before any row is read or written.
   */
  private final DateConverter global_typeConverterDateConverter;

  private final BooleanConverter global_typeConverterBooleanConverter;

  public PaymentTransaction_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The cast throws ClassCastException if the holder registers a converter for Date that is not
    // a DateConverter; the same holds for Boolean on the next line.
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    global_typeConverterBooleanConverter = (BooleanConverter) holder.getTypeConverterForClass(Boolean.class);
  }

  @Override
  public final Class<PaymentTransaction> getModelClass() {
    return PaymentTransaction.class;
  }

  @Override
  public final String getTableName() {
    // The backtick quoting matches the table name used in the INSERT and CREATE statements.
    return "`PaymentTransaction`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final boolean exists(PaymentTransaction model, DatabaseWrapper wrapper) {
    // Runs a count query restricted to this model's id, and hasData reports whether any matching
    // row was found.
    return SQLite.selectCountOf()
      .from(PaymentTransaction.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Quoting first lets both plain and quoted names hit the backticked case labels, so "amount"
    // and "`amount`" both return the amount property.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`createdOn`": {
        return createdOn;
      }
      case "`typePayment`": {
        return typePayment;
      }
      case "`subTypePayment`": {
        return subTypePayment;
      }
      case "`amount`": {
        return amount;
      }
      case "`description`": {
        return description;
      }
      case "`dateExecution`": {
        return dateExecution;
      }
      case "`badClaim`": {
        return badClaim;
      }
      case "`detailClaim`": {
        return detailClaim;
      }
      case "`host`": {
        return host;
      }
      case "`currencyId`": {
        return currencyId;
      }
      case "`kind`": {
        return kind;
      }
      case "`accountNumber`": {
        return accountNumber;
      }
      default: {
        // Any name outside the thirteen columns ends here, including names that differ only in
        // letter case.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

  /**
   * Each field becomes a ContentValues entry keyed by its unquoted column name, and a null field
   * is stored as a null value.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, PaymentTransaction model) {
    values.put("id", model.id != null ? model.id : null);
    // The converter runs only for a non-null Date, so a null createdOn goes in as null without
    // ever reaching DateConverter.
    Long refcreatedOn = null;
    if (model.createdOn != null) {
      refcreatedOn = global_typeConverterDateConverter.getDBValue(model.createdOn);
    }
    values.put("createdOn", refcreatedOn != null ? refcreatedOn : null);
    values.put("typePayment", model.typePayment != null ? model.typePayment : null);
    values.put("subTypePayment", model.subTypePayment != null ? model.subTypePayment : null);
    values.put("amount", model.amount != null ? model.amount : null);
    values.put("description", model.description != null ? model.description : null);
    Long refdateExecution = null;
    if (model.dateExecution != null) {
      refdateExecution = global_typeConverterDateConverter.getDBValue(model.dateExecution);
    }
    values.put("dateExecution", refdateExecution != null ? refdateExecution : null);
    // Same pattern for the Boolean: it is converted to an Integer only when present, otherwise the
    // column value is null.
    Integer refbadClaim = null;
    if (model.badClaim != null) {
      refbadClaim = global_typeConverterBooleanConverter.getDBValue(model.badClaim);
    }
    values.put("badClaim", refbadClaim != null ? refbadClaim : null);
    values.put("detailClaim", model.detailClaim != null ? model.detailClaim : null);
    values.put("host", model.host != null ? model.host : null);
    values.put("currencyId", model.currencyId != null ? model.currencyId : null);
    values.put("kind", model.kind != null ? model.kind : null);
    values.put("accountNumber", model.accountNumber != null ? model.accountNumber : null);
  }

  /**
   * The offset start shifts every parameter index; with start 0, id binds to index 1 and
   * accountNumber to index 13, matching SQLite's one-based placeholders. Every null field is bound
   * with bindNull rather than skipped, so a reused statement keeps no stale value in that slot.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, PaymentTransaction model,
      int start) {
    if (model.id != null) {
      statement.bindLong(1 + start, model.id);
    } else {
      statement.bindNull(1 + start);
    }
    Long refcreatedOn = null;
    if (model.createdOn != null) {
      refcreatedOn = global_typeConverterDateConverter.getDBValue(model.createdOn);
    }
    if (refcreatedOn != null) {
      statement.bindLong(2 + start, refcreatedOn);
    } else {
      statement.bindNull(2 + start);
    }
    if (model.typePayment != null) {
      // The Integer is unboxed and widened to long because DatabaseStatement binds all integer
      // types through bindLong.
      statement.bindLong(3 + start, model.typePayment);
    } else {
      statement.bindNull(3 + start);
    }
    if (model.subTypePayment != null) {
      statement.bindLong(4 + start, model.subTypePayment);
    } else {
      statement.bindNull(4 + start);
    }
    if (model.amount != null) {
      // amount is bound as a double, which agrees with the REAL type of the column in the creation
      // query.
      statement.bindDouble(5 + start, model.amount);
    } else {
      statement.bindNull(5 + start);
    }
    if (model.description != null) {
      statement.bindString(6 + start, model.description);
    } else {
      statement.bindNull(6 + start);
    }
    Long refdateExecution = null;
    if (model.dateExecution != null) {
      refdateExecution = global_typeConverterDateConverter.getDBValue(model.dateExecution);
    }
    if (refdateExecution != null) {
      statement.bindLong(7 + start, refdateExecution);
    } else {
      statement.bindNull(7 + start);
    }
    Integer refbadClaim = null;
    if (model.badClaim != null) {
      refbadClaim = global_typeConverterBooleanConverter.getDBValue(model.badClaim);
    }
    // The Integer from BooleanConverter is bound with bindLong; a null badClaim binds NULL in
    // position 8.
    if (refbadClaim != null) {
      statement.bindLong(8 + start, refbadClaim);
    } else {
      statement.bindNull(8 + start);
    }
    if (model.detailClaim != null) {
      statement.bindString(9 + start, model.detailClaim);
    } else {
      statement.bindNull(9 + start);
    }
    if (model.host != null) {
      statement.bindString(10 + start, model.host);
    } else {
      statement.bindNull(10 + start);
    }
    if (model.currencyId != null) {
      statement.bindLong(11 + start, model.currencyId);
    } else {
      statement.bindNull(11 + start);
    }
    if (model.kind != null) {
      statement.bindString(12 + start, model.kind);
    } else {
      statement.bindNull(12 + start);
    }
    if (model.accountNumber != null) {
      statement.bindLong(13 + start, model.accountNumber);
    } else {
      statement.bindNull(13 + start);
    }
  }

  /**
   * Delegates with start 0, so the indices line up with the thirteen placeholders of
   * getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, PaymentTransaction model) {
    bindToInsertStatement(statement, model, 0);
  }

  /**
   * Shares the insert path, so update-style ContentValues carry all thirteen columns, including
   * id.
   */
  @Override
  public final void bindToContentValues(ContentValues contentValues, PaymentTransaction model) {
    bindToInsertValues(contentValues, model);
  }

  /**
   * Each column is found by name; getColumnIndex returns -1 when the cursor lacks that column, and
   * that case is treated like SQL NULL, so a partial projection leaves the missing fields null
   * instead of failing.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, PaymentTransaction model) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getLong(index_id);
    } else {
      model.id = null;
    }
    int index_createdOn = cursor.getColumnIndex("createdOn");
    if(index_createdOn != -1 && !cursor.isNull(index_createdOn)) {
      model.createdOn = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_createdOn));
    } else {
      // Unlike the plain columns, a missing or NULL date still goes through the converter, which
      // is given null rather than the field being set to null directly.
      model.createdOn = global_typeConverterDateConverter.getModelValue(null);
    }
    int index_typePayment = cursor.getColumnIndex("typePayment");
    if(index_typePayment != -1 && !cursor.isNull(index_typePayment)) {
      // getInt is used here because the model field is an Integer, even though the column is
      // declared INTEGER like the Long columns.
      model.typePayment = cursor.getInt(index_typePayment);
    } else {
      model.typePayment = null;
    }
    int index_subTypePayment = cursor.getColumnIndex("subTypePayment");
    if(index_subTypePayment != -1 && !cursor.isNull(index_subTypePayment)) {
      model.subTypePayment = cursor.getInt(index_subTypePayment);
    } else {
      model.subTypePayment = null;
    }
    int index_amount = cursor.getColumnIndex("amount");
    if(index_amount != -1 && !cursor.isNull(index_amount)) {
      model.amount = cursor.getDouble(index_amount);
    } else {
      model.amount = null;
    }
    int index_description = cursor.getColumnIndex("description");
    if(index_description != -1 && !cursor.isNull(index_description)) {
      model.description = cursor.getString(index_description);
    } else {
      model.description = null;
    }
    int index_dateExecution = cursor.getColumnIndex("dateExecution");
    if(index_dateExecution != -1 && !cursor.isNull(index_dateExecution)) {
      model.dateExecution = global_typeConverterDateConverter.getModelValue(cursor.getLong(index_dateExecution));
    } else {
      model.dateExecution = global_typeConverterDateConverter.getModelValue(null);
    }
    int index_badClaim = cursor.getColumnIndex("badClaim");
    if(index_badClaim != -1 && !cursor.isNull(index_badClaim)) {
      // The stored integer is turned back into a Boolean by the same converter that produced it on
      // insert.
      model.badClaim = global_typeConverterBooleanConverter.getModelValue(cursor.getInt(index_badClaim));
    } else {
      model.badClaim = global_typeConverterBooleanConverter.getModelValue(null);
    }
    int index_detailClaim = cursor.getColumnIndex("detailClaim");
    if(index_detailClaim != -1 && !cursor.isNull(index_detailClaim)) {
      model.detailClaim = cursor.getString(index_detailClaim);
    } else {
      model.detailClaim = null;
    }
    int index_host = cursor.getColumnIndex("host");
    if(index_host != -1 && !cursor.isNull(index_host)) {
      model.host = cursor.getString(index_host);
    } else {
      model.host = null;
    }
    int index_currencyId = cursor.getColumnIndex("currencyId");
    if(index_currencyId != -1 && !cursor.isNull(index_currencyId)) {
      model.currencyId = cursor.getInt(index_currencyId);
    } else {
      model.currencyId = null;
    }
    int index_kind = cursor.getColumnIndex("kind");
    if(index_kind != -1 && !cursor.isNull(index_kind)) {
      model.kind = cursor.getString(index_kind);
    } else {
      model.kind = null;
    }
    int index_accountNumber = cursor.getColumnIndex("accountNumber");
    if(index_accountNumber != -1 && !cursor.isNull(index_accountNumber)) {
      model.accountNumber = cursor.getLong(index_accountNumber);
    } else {
      model.accountNumber = null;
    }
  }

  /**
   * Builds a one-condition group, id = model.id, which exists and other DBFlow lookups by key use
   * to find this model's row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(PaymentTransaction model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(id.eq(model.id));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    // The thirteen placeholders follow the same column order as ALL_COLUMN_PROPERTIES, so the bind
    // positions 1 to 13 line up with these columns.
    return "INSERT INTO `PaymentTransaction`(`id`,`createdOn`,`typePayment`,`subTypePayment`,`amount`,`description`,`dateExecution`,`badClaim`,`detailClaim`,`host`,`currencyId`,`kind`,`accountNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `PaymentTransaction`(`id`,`createdOn`,`typePayment`,`subTypePayment`,`amount`,`description`,`dateExecution`,`badClaim`,`detailClaim`,`host`,`currencyId`,`kind`,`accountNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation a no-op when the table is already present, and the
    // PRIMARY KEY clause makes id the unique row key.
    return "CREATE TABLE IF NOT EXISTS `PaymentTransaction`(`id` INTEGER,`createdOn` TEXT,`typePayment` INTEGER,`subTypePayment` INTEGER,`amount` REAL,`description` TEXT,`dateExecution` TEXT,`badClaim` INTEGER,`detailClaim` TEXT,`host` TEXT,`currencyId` INTEGER,`kind` TEXT,`accountNumber` INTEGER, PRIMARY KEY(`id`));";
  }

  /**
   * Returns an empty model whose fields are all null, ready for loadFromCursor to fill.
   */
  @Override
  public final PaymentTransaction newInstance() {
    return new PaymentTransaction();
  }
}
