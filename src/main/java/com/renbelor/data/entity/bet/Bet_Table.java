/*
 * Maps Bet objects to and from the `Bet` SQLite table, where id is an AUTOINCREMENT key and
 * betHistoryId is a foreign key to the BetHistory table. Two columns pass through converters taken
 * from the holder: gameStart, a Date, goes through DateConverter as a Long, and competitorNames, a
 * List, goes through StringListConverter as a String, both when binding and in loadFromCursor. The
 * insert query leaves id out, so bindToInsertStatement starts at odd, while bindToStatement and
 * bindToContentValues put id in front for the full column list. updateAutoIncrement and
 * getAutoIncrementingId write and read that key on the model.
 */
package com.renbelor.data.entity.bet;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.renbelor.data.entity.converter.StringListConverter;

import java.util.Date;
import java.util.List;

public final class Bet_Table extends ModelAdapter<Bet> {

	/**
	 * id is a primitive long, and 0 serves as the unsaved value: loadFromCursor sets 0 for a
	 * missing id, and exists requires an id above 0.
	 */
	public static final LongProperty id = new LongProperty(Bet.class, "id");

	public static final Property<Float> odd = new Property<>(Bet.class, "odd");

	public static final Property<String> sportKind = new Property<>(Bet.class, "sportKind");

	public static final Property<String> marketName = new Property<>(Bet.class, "marketName");

	public static final Property<String> outcomeName = new Property<>(Bet.class, "outcomeName");

	/**
	 * Typed with the Date model value and the Long database value, matching how the bind methods
	 * convert it.
	 */
	public static final TypeConvertedProperty<Date,Long> gameStart = new TypeConvertedProperty<>(Bet.class, "gameStart");

	/**
	 * The List model value is stored as a single String column through StringListConverter.
	 */
	public static final TypeConvertedProperty<List,String> competitorNames = new TypeConvertedProperty<>(Bet.class, "competitorNames");

	/**
	 * No scalar field backs this column; it is written from model.betHistory.id and read back into
	 * a BetHistory object.
	 */
	public static final Property<Integer> betHistoryId = new Property<>(Bet.class, "betHistoryId");

	public static final IProperty[] ALL_COLUMN_PROPERTIES = {id, odd, sportKind, marketName, outcomeName, gameStart, competitorNames, betHistoryId};

	/**
	 * Both converters are looked up once in the constructor by model class and cast, so a holder
	 * that registers another converter type for Date or List makes construction fail with a
	 * ClassCastException.
	 */
	private final DateConverter global_typeConverterDateConverter;

	private final StringListConverter global_typeConverterStringListConverter;

	public Bet_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
		global_typeConverterStringListConverter = (StringListConverter) holder.getTypeConverterForClass(List.class);
	}

	public Class<Bet> getModelClass() {
		return Bet.class;
	}

	public BaseProperty getProperty(String columnName) {
		columnName = QueryBuilder.quoteIfNeeded(columnName);
		switch(columnName) {
			case "`id`"  : {
				return id;
			}
			case "`odd`"  : {
				return odd;
			}
			case "`sportKind`"  : {
				return sportKind;
			}
			case "`marketName`"  : {
				return marketName;
			}
			case "`outcomeName`"  : {
				return outcomeName;
			}
			case "`gameStart`"  : {
				return gameStart;
			}
			case "`competitorNames`"  : {
				return competitorNames;
			}
			case "`betHistoryId`"  : {
				return betHistoryId;
			}
			default  : {
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	public String getTableName() {
		return "`Bet`";
	}

	/**
	 * Binds positions start+1 to start+7, from odd through betHistoryId. With start 0, used with
	 * the insert query that has no id, odd is placeholder 1. With start 1, from bindToStatement,
	 * id takes placeholder 1 and odd moves to 2, ending with betHistoryId at 8.
	 */
	public final void bindToInsertStatement(DatabaseStatement statement, Bet model, int start) {
		if (model.odd != null) {
			statement.bindDouble(1 + start, model.odd);
		} else {
			statement.bindNull(1 + start);
		}

		if (model.sportKind != null) {
			statement.bindString(2 + start, model.sportKind);
		} else {
			statement.bindNull(2 + start);
		}

		if (model.marketName != null) {
			statement.bindString(3 + start, model.marketName);
		} else {
			statement.bindNull(3 + start);
		}

		if (model.outcomeName != null) {
			statement.bindString(4 + start, model.outcomeName);
		} else {
			statement.bindNull(4 + start);
		}

		// The converter runs only on a non-null date; a null date or a null converted value binds
		// NULL.
		Long refgameStart = model.gameStart != null ? global_typeConverterDateConverter.getDBValue(model.gameStart) : null;
		if (refgameStart != null) {
			statement.bindLong(5 + start, refgameStart);
		} else {
			statement.bindNull(5 + start);
		}

		// The list is turned into one String by StringListConverter; a null list or a null result
		// binds NULL.
		String refcompetitorNames = model.competitorNames != null ? global_typeConverterStringListConverter.getDBValue(model.competitorNames) : null;
		if (refcompetitorNames != null) {
			statement.bindString(6 + start, refcompetitorNames);
		} else {
			statement.bindNull(6 + start);
		}

		// betHistory.id is an Integer unboxed here, so a parent with a null id throws
		// NullPointerException; BetHistory_Table.insert writes the parent before its bets.
		if (model.betHistory != null) {
			statement.bindLong(7 + start, model.betHistory.id);
		} else {
			statement.bindNull(7 + start);
		}

	}

	/**
	 * Matches getCompiledStatementQuery, which lists id first, so the remaining columns are
	 * shifted by one.
	 */
	public final void bindToStatement(DatabaseStatement statement, Bet model) {
		statement.bindLong(1, model.id);
		bindToInsertStatement(statement, model, 1);
	}

	/**
	 * id is put first so the values cover every column, including the key.
	 */
	public final void bindToContentValues(ContentValues values, Bet model) {
		values.put("id", model.id);
		bindToInsertValues(values, model);
	}

	public final void bindToInsertValues(ContentValues values, Bet model) {
		values.put("odd", model.odd != null ? model.odd : null);
		values.put("sportKind", model.sportKind != null ? model.sportKind : null);
		values.put("marketName", model.marketName != null ? model.marketName : null);
		values.put("outcomeName", model.outcomeName != null ? model.outcomeName : null);
		Long refgameStart = model.gameStart != null ? global_typeConverterDateConverter.getDBValue(model.gameStart) : null;
		values.put("gameStart", refgameStart != null ? refgameStart : null);
		String refcompetitorNames = model.competitorNames != null ? global_typeConverterStringListConverter.getDBValue(model.competitorNames) : null;
		values.put("competitorNames", refcompetitorNames != null ? refcompetitorNames : null);
		// With no parent object, the foreign key column is explicitly set to NULL rather than left
		// out.
		if (model.betHistory != null) {
			values.put("betHistoryId", model.betHistory.id);
		} else {
			values.putNull("betHistoryId");
		}
	}

	/**
	 * An id of 0 or below was never assigned by SQLite, so the check returns false without running
	 * the count query.
	 */
	public final boolean exists(Bet model, DatabaseWrapper databaseWrapper) {
		return model.id > 0 && SQLite.selectCountOf().from(Bet.class).where(getPrimaryConditionClause(model)).hasData(databaseWrapper);
	}

	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	public final Bet newInstance() { return new Bet(); }

	/**
	 * A missing or NULL id becomes 0L, the same value exists treats as unsaved.
	 */
	public final void loadFromCursor(Cursor cursor, Bet model) {
		int index_id= cursor.getColumnIndex("id");
		if (index_id != -1 && !cursor.isNull(index_id)) {
			model.id = cursor.getLong(index_id);
		} else {
			model.id = 0L;
		}

		int index_odd= cursor.getColumnIndex("odd");
		if (index_odd != -1 && !cursor.isNull(index_odd)) {
			model.odd = cursor.getFloat(index_odd);
		} else {
			model.odd = null;
		}

		int index_sportKind= cursor.getColumnIndex("sportKind");
		if (index_sportKind != -1 && !cursor.isNull(index_sportKind)) {
			model.sportKind = cursor.getString(index_sportKind);
		} else {
			model.sportKind = null;
		}

		int index_marketName= cursor.getColumnIndex("marketName");
		if (index_marketName != -1 && !cursor.isNull(index_marketName)) {
			model.marketName = cursor.getString(index_marketName);
		} else {
			model.marketName = null;
		}

		int index_outcomeName= cursor.getColumnIndex("outcomeName");
		if (index_outcomeName != -1 && !cursor.isNull(index_outcomeName)) {
			model.outcomeName = cursor.getString(index_outcomeName);
		} else {
			model.outcomeName = null;
		}

		int index_gameStart= cursor.getColumnIndex("gameStart");
		if (index_gameStart != -1 && !cursor.isNull(index_gameStart)) {
			model.gameStart = global_typeConverterDateConverter.getModelValue(Long.valueOf(cursor.getLong(index_gameStart)));
		} else {
			// On a missing or NULL column the converter is still called with null, and its result
			// becomes the field value.
			model.gameStart = global_typeConverterDateConverter.getModelValue((Long) null);
		}

		int index_competitorNames= cursor.getColumnIndex("competitorNames");
		if (index_competitorNames != -1 && !cursor.isNull(index_competitorNames)) {
			model.competitorNames = global_typeConverterStringListConverter.getModelValue(cursor.getString(index_competitorNames));
		} else {
			model.competitorNames = global_typeConverterStringListConverter.getModelValue(null);
		}

		int index_betHistoryId= cursor.getColumnIndex("betHistoryId");
		// Only a BetHistory holding the foreign key id is built; its other columns are not loaded
		// here.
		if (index_betHistoryId != -1 && !cursor.isNull(index_betHistoryId)) {
			model.betHistory = new BetHistory();
			model.betHistory.id = cursor.getInt(index_betHistoryId);
		} else {
			model.betHistory = null;
		}
	}

	public final ConditionGroup getPrimaryConditionClause(Bet model) {
		ConditionGroup clause = ConditionGroup.clause();
		clause.and(id.is(model.id));
		return clause;
	}

	public final String getCompiledStatementQuery() {
		return "INSERT INTO `Bet`(`id`,`odd`,`sportKind`,`marketName`,`outcomeName`,`gameStart`,`competitorNames`,`betHistoryId`) VALUES (?,?,?,?,?,?,?,?)";
	}

	public final String getCreationQuery() {
		// The referenced table name is looked up at run time, and the key cascades on update and
		// delete of the BetHistory id.
		return "CREATE TABLE IF NOT EXISTS `Bet`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`odd` REAL,`sportKind` TEXT,`marketName` TEXT,`outcomeName` TEXT,`gameStart` TEXT,`competitorNames` TEXT,`betHistoryId` INTEGER, FOREIGN KEY(`betHistoryId`) REFERENCES " + FlowManager.getTableName(com.renbelor.data.entity.bet.BetHistory.class) + "(`id`) ON UPDATE CASCADE ON DELETE CASCADE);";
	}

	/**
	 * id is left out so that SQLite assigns it through AUTOINCREMENT.
	 */
	public final String getInsertStatementQuery() { return "INSERT INTO `Bet`(`odd`,`sportKind`,`marketName`,`outcomeName`,`gameStart`,`competitorNames`,`betHistoryId`) VALUES (?,?,?,?,?,?,?)"; }
	/**
	 * Stores the new key as a long; for example, a Number of 42 sets model.id to 42L.
	 */
	public final void updateAutoIncrement(Bet model, Number id) { model.id = id.longValue(); }
	public final Number getAutoIncrementingId(Bet model) { return model.id; }
	public final String getAutoIncrementingColumnName() { return "id"; }
}
