/*
 * Maps BetHistory objects to and from the `BetHistory` SQLite table for DBFlow's ModelAdapter base
 * class. Each column has a static Property that serves query building and the name lookup in
 * getProperty. The bind methods write model fields into a prepared statement or ContentValues in
 * the same column order as the INSERT text, and loadFromCursor reads them back by column name. The
 * id key is set by the caller rather than autoincremented, so every insert binds id itself.
 * Insert, save, update and delete first act on the history row, then repeat the same operation on
 * each model returned by getBets(), and delete also clears the bets field afterwards.
 */
package com.renbelor.data.entity.bet;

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
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class BetHistory_Table extends ModelAdapter<BetHistory> {

	/**
	 * Primary key column; getPrimaryConditionClause matches rows on this property alone.
	 */
	public static final Property<Integer> id = new Property<>(BetHistory.class, "id");

	public static final Property<Integer> betKind = new Property<>(BetHistory.class, "betKind");

	public static final Property<Integer> betState = new Property<>(BetHistory.class, "betState");

	public static final Property<Float> betSum = new Property<>(BetHistory.class, "betSum");

	public static final Property<Float> profit = new Property<>(BetHistory.class, "profit");

	public static final Property<String> createdOn = new Property<>(BetHistory.class, "createdOn");

	public static final Property<Float> odd = new Property<>(BetHistory.class, "odd");

	public static final Property<String> denominator = new Property<>(BetHistory.class, "denominator");

	public static final Property<Long> accountNumber = new Property<>(BetHistory.class, "accountNumber");

	/**
	 * The order here matches the column list of both INSERT queries and the bind positions 1 to 9.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, betKind, betState, betSum, profit, createdOn, odd, denominator, accountNumber};

	/**
	 * No column here needs a type converter, so the constructor only hands the definition to the
	 * base class.
	 */
	public BetHistory_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
	}

	public Class<BetHistory> getModelClass() {
		return BetHistory.class;
	}

	public BaseProperty getProperty(String columnName) {
		// Names are first brought to backtick-quoted form, so both "id" and "`id`" match the case
		// labels; any other name, including a column of another table, reaches the exception.
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch(columnName) {
			case "`id`"  : {
				return id;
			}
			case "`betKind`"  : {
				return betKind;
			}
			case "`betState`"  : {
				return betState;
			}
			case "`betSum`"  : {
				return betSum;
			}
			case "`profit`"  : {
				return profit;
			}
			case "`createdOn`"  : {
				return createdOn;
			}
			case "`odd`"  : {
				return odd;
			}
			case "`denominator`"  : {
				return denominator;
			}
			case "`accountNumber`"  : {
				return accountNumber;
			}
			default  : {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	public String getTableName() {
		return "`BetHistory`";
	}

	/**
	 * Binds the nine columns at positions start+1 to start+9, in the placeholder order of
	 * getInsertStatementQuery; with start 0, id lands on placeholder 1 and accountNumber on 9. A
	 * null field binds SQL NULL instead of being skipped, so later positions never shift. Integer
	 * and Long fields go through bindLong, Float fields through bindDouble.
	 */
	public final void bindToInsertStatement(DatabaseStatement statement, BetHistory model, int start) {
		if (model.id != null) {
			statement.bindLong(1 + start, model.id);
		} else {
			statement.bindNull(1 + start);
		}

		if (model.betKind != null) {
			statement.bindLong(2 + start, model.betKind);
		} else {
			statement.bindNull(2 + start);
		}

		if (model.betState != null) {
			statement.bindLong(3 + start, model.betState);
		} else {
			statement.bindNull(3 + start);
		}

		if (model.betSum != null) {
			statement.bindDouble(4 + start, model.betSum);
		} else {
			statement.bindNull(4 + start);
		}

		if (model.profit != null) {
			statement.bindDouble(5 + start, model.profit);
		} else {
			statement.bindNull(5 + start);
		}

		if (model.createdOn != null) {
			statement.bindString(6 + start, model.createdOn);
		} else {
			statement.bindNull(6 + start);
		}

		if (model.odd != null) {
			statement.bindDouble(7 + start, model.odd);
		} else {
			statement.bindNull(7 + start);
		}

		if (model.denominator != null) {
			statement.bindString(8 + start, model.denominator);
		} else {
			statement.bindNull(8 + start);
		}

		if (model.accountNumber != null) {
			statement.bindLong(9 + start, model.accountNumber);
		} else {
			statement.bindNull(9 + start);
		}

	}

	/**
	 * Because id is part of the insert column list, the full statement and the insert statement
	 * need the same binding with no offset.
	 */
	public final void bindToStatement(DatabaseStatement statement, BetHistory model) {
		bindToInsertStatement(statement, model, 0);
	}

	/**
	 * The insert values already include id, so nothing has to be added first.
	 */
	public final void bindToContentValues(ContentValues values, BetHistory model) {
		bindToInsertValues(values, model);
	}

	public final void bindToInsertValues(ContentValues values, BetHistory model) {
		// Either branch yields the field itself, so a null field becomes a null entry under its
		// key and the column is written as NULL rather than left out.
		values.put("id", model.id != null ? model.id : null);
		values.put("betKind", model.betKind != null ? model.betKind : null);
		values.put("betState", model.betState != null ? model.betState : null);
		values.put("betSum", model.betSum != null ? model.betSum : null);
		values.put("profit", model.profit != null ? model.profit : null);
		values.put("createdOn", model.createdOn != null ? model.createdOn : null);
		values.put("odd", model.odd != null ? model.odd : null);
		values.put("denominator", model.denominator != null ? model.denominator : null);
		values.put("accountNumber", model.accountNumber != null ? model.accountNumber : null);
	}

	/**
	 * Counts rows whose id equals model.id; unlike Bet_Table, no check on the id comes before the
	 * query.
	 */
	public final boolean exists(BetHistory model, DatabaseWrapper databaseWrapper) {
		return SQLite.selectCountOf().from(BetHistory.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
	}

	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	public final BetHistory newInstance() { return new BetHistory(); }

	/**
	 * Each column is looked up by name, so the cursor may hold any subset of columns in any order.
	 * A missing column (index -1) or an SQL NULL sets the field to null, so a reused model keeps
	 * no stale value from an earlier row.
	 */
	public final void loadFromCursor(Cursor cursor, BetHistory model) {
		int index_id= cursor.getColumnIndex("id");
		if (index_id != -1 && !cursor.isNull(index_id)) {
			model.id = cursor.getInt(index_id);
		} else {
			model.id = null;
		}

		int index_betKind= cursor.getColumnIndex("betKind");
		if (index_betKind != -1 && !cursor.isNull(index_betKind)) {
			model.betKind = cursor.getInt(index_betKind);
		} else {
			model.betKind = null;
		}

		int index_betState= cursor.getColumnIndex("betState");
		if (index_betState != -1 && !cursor.isNull(index_betState)) {
			model.betState = cursor.getInt(index_betState);
		} else {
			model.betState = null;
		}

		int index_betSum= cursor.getColumnIndex("betSum");
		if (index_betSum != -1 && !cursor.isNull(index_betSum)) {
			model.betSum = cursor.getFloat(index_betSum);
		} else {
			model.betSum = null;
		}

		int index_profit= cursor.getColumnIndex("profit");
		if (index_profit != -1 && !cursor.isNull(index_profit)) {
			model.profit = cursor.getFloat(index_profit);
		} else {
			model.profit = null;
		}

		int index_createdOn= cursor.getColumnIndex("createdOn");
		if (index_createdOn != -1 && !cursor.isNull(index_createdOn)) {
			model.createdOn = cursor.getString(index_createdOn);
		} else {
			model.createdOn = null;
		}

		int index_odd= cursor.getColumnIndex("odd");
		if (index_odd != -1 && !cursor.isNull(index_odd)) {
			model.odd = cursor.getFloat(index_odd);
		} else {
			model.odd = null;
		}

		int index_denominator= cursor.getColumnIndex("denominator");
		if (index_denominator != -1 && !cursor.isNull(index_denominator)) {
			model.denominator = cursor.getString(index_denominator);
		} else {
			model.denominator = null;
		}

		int index_accountNumber= cursor.getColumnIndex("accountNumber");
		if (index_accountNumber != -1 && !cursor.isNull(index_accountNumber)) {
			model.accountNumber = cursor.getLong(index_accountNumber);
		} else {
			model.accountNumber = null;
		}

	}

	/**
	 * The clause holds a single id equality; exists builds its count query from it.
	 */
	public final ConditionGroup getPrimaryConditionClause(BetHistory model) {
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(id.eq(model.id));
		return clause;
	}

	/**
	 * Same text as getInsertStatementQuery, since id is never left for SQLite to assign.
	 */
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `BetHistory`(`id`,`betKind`,`betState`,`betSum`,`profit`,`createdOn`,`odd`,`denominator`,`accountNumber`) VALUES (?,?,?,?,?,?,?,?,?)";
	}

	public final String getCreationQuery() {
		// id is a plain INTEGER primary key without AUTOINCREMENT; the foreign key of the Bet
		// table refers to this column.
		return "CREATE TABLE IF NOT EXISTS `BetHistory`(`id` INTEGER,`betKind` INTEGER,`betState` INTEGER,`betSum` REAL,`profit` REAL,`createdOn` TEXT,`odd` REAL,`denominator` TEXT,`accountNumber` INTEGER, PRIMARY KEY(`id`));";
	}

	public final String getInsertStatementQuery() { return "INSERT INTO `BetHistory`(`id`,`betKind`,`betState`,`betSum`,`profit`,`createdOn`,`odd`,`denominator`,`accountNumber`) VALUES (?,?,?,?,?,?,?,?,?)"; }

	/**
	 * The history row is written first, so its id exists before the bets that refer to it through
	 * betHistoryId are inserted. Each bet goes through its own insert(), and only the history row
	 * id is returned.
	 */
	public final long insert(BetHistory model) {
		long rowId = super.insert(model);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.insert();
			}
		}
		return rowId;
	}

	/**
	 * Passes the same wrapper to every child insert, so parent and bets are written through one
	 * database wrapper.
	 */
	public final long insert(BetHistory model, DatabaseWrapper databaseWrapper) {
		long rowId = super.insert(model, databaseWrapper);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.insert(databaseWrapper);
			}
		}
		return rowId;
	}

	/**
	 * Saves the parent and then each listed bet in turn; bets that are not in the list are left as
	 * they are.
	 */
	public final void save(BetHistory model) {
		super.save(model);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.save();
			}
		}
	}

	/**
	 * Same order as the overload above, with every write going through the given wrapper.
	 */
	public final void save(BetHistory model, DatabaseWrapper databaseWrapper) {
		super.save(model, databaseWrapper);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.save(databaseWrapper);
			}
		}
	}

	/**
	 * Updates the parent row before each bet, so a bet's betHistoryId is written after the parent
	 * row it points to.
	 */
	public final void update(BetHistory model) {
		super.update(model);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.update();
			}
		}
	}

	/**
	 * Each child update gets the same wrapper as the parent.
	 */
	public final void update(BetHistory model, DatabaseWrapper databaseWrapper) {
		super.update(model, databaseWrapper);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.update(databaseWrapper);
			}
		}
	}

	/**
	 * The parent row is deleted first, then each listed bet.
	 */
	public final void delete(BetHistory model) {
		super.delete(model);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.delete();
			}
		}
		// Afterwards the model no longer holds the deleted bets in this field.
		model.bets = null;
	}

	/**
	 * Same steps as the overload above, with every delete going through the given wrapper.
	 */
	public final void delete(BetHistory model, DatabaseWrapper databaseWrapper) {
		super.delete(model, databaseWrapper);
		if (model.getBets() != null) {
			for (BaseModel pendingSubModelModel : model.getBets()) {
				pendingSubModelModel.delete(databaseWrapper);
			}
		}
		model.bets = null;
	}
}
