/*
 * Stores and reads OutcomeItem rows of the outcomes table in a Room database, implementing
 * OutcomeDao. Writes go through two insertion adapters and eight reusable shared statements for
 * targeted updates and deletes. The two adapters bind the same columns and differ only in how they
 * handle a conflict. Each write runs inside its own transaction on the single RoomDatabase held in
 * __db. Reads map every column of each matching row back into an OutcomeItem by column name,
 * turning stored 0/1 integers into booleans and text into lists through ListConverter, and two of
 * them (a LiveData and a Flow) run their query again whenever the outcomes table changes. Most
 * blocking methods first assert that they are not called from a suspending transaction.
 */
package pm.tech.sport.bets_info.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class OutcomeDao_Impl implements OutcomeDao {
  /**
   * The database shared by every adapter, statement and query in this class. Transaction begin and
   * end calls, cursor queries and change observation all go through it, so writes made here are
   * seen by the LiveData and Flow readers below.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertOutcome. Its OR REPLACE clause means a row that clashes with an existing
   * one on a uniqueness constraint overwrites it instead of failing.
   */
  private final EntityInsertionAdapter<OutcomeItem> __insertionAdapterOfOutcomeItem;

  /**
   * Used only by insert(List). It has the same columns and binding as the adapter above, but its
   * OR ABORT clause makes a constraint clash throw instead of overwriting.
   */
  private final EntityInsertionAdapter<OutcomeItem> __insertionAdapterOfOutcomeItem_1;

  /**
   * Updates isFrozen, isRemoved and odd for rows matched by outcomeId. Like the other shared
   * statements, it is acquired and released on each call so the compiled SQL can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOutcomeLiveInfo;

  /**
   * Changes only isRemoved for rows matched by outcomeId.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkOutcomeRemoveFromLine;

  /**
   * Changes markToDelete for the row matched by the numeric id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMarkToDelete;

  /**
   * Takes no arguments and resets the mark across the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanMarkToDelete;

  /**
   * Deletes by outcomeId text, which can match more than one row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutcome;

  /**
   * Deletes every row whose markToDelete equals the bound 0 or 1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMarked;

  /**
   * Deletes by numeric id; it shares the method name deleteOutcome with the outcomeId variant
   * above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOutcome_1;

  /**
   * Empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Creates the two insertion adapters and the eight shared statements once for the given
   * database. Each one supplies only its SQL text through createQuery; executing and reusing that
   * SQL is left to the acquire, insert and release calls in the methods below.
   */
  public OutcomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOutcomeItem = new EntityInsertionAdapter<OutcomeItem>(__db) {
      @Override
      public String createQuery() {
        // The 22 placeholders follow the column list in order, and bind() must fill them position
        // for position. The last one passes through nullif(?, 0), so an id of 0 is written as NULL
        // while an id of 7 is written as 7.
        return "INSERT OR REPLACE INTO `outcomes` (`eventId`,`lineType`,`betPlace`,`tradingType`,`marketType`,`period`,`subPeriod`,`marketItemValues`,`outcomeType`,`outcomeValues`,`sportKey`,`marketLineItemId`,`eventName`,`eventStartTime`,`isFrozen`,`isRemoved`,`odd`,`outcomeName`,`marketName`,`markToDelete`,`outcomeId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutcomeItem value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getLineType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLineType());
        }
        if (value.getBetPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBetPlace());
        }
        stmt.bindLong(4, value.getTradingType());
        stmt.bindLong(5, value.getMarketType());
        stmt.bindLong(6, value.getPeriod());
        stmt.bindLong(7, value.getSubPeriod());
        // A list is stored as one text value produced by ListConverter. If the converter returns
        // null, NULL is stored, and the read paths then hand null back to
        // ListConverter.toCountryLangList.
        final String _tmp = ListConverter.fromCountryLangList(value.getMarketItemValues());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getOutcomeType());
        final String _tmp_1 = ListConverter.fromCountryLangList(value.getOutcomeValues());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getSportKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSportKey());
        }
        if (value.getMarketLineItemId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMarketLineItemId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventName());
        }
        stmt.bindLong(14, value.getEventStartTime());
        // true is stored as 1 and false as 0. The read paths treat any nonzero integer as true.
        final int _tmp_2 = value.isFrozen() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isRemoved() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // The odd is bound as a double with no rounding applied.
        stmt.bindDouble(17, value.getOdd());
        if (value.getOutcomeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOutcomeName());
        }
        if (value.getMarketName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMarketName());
        }
        // Uses the same 1/0 encoding that cleanMarkToDelete and deleteAllMarked compare against.
        final int _tmp_4 = value.getMarkToDelete() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        if (value.getOutcomeId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOutcomeId());
        }
        // The raw id is bound here; nullif in the SQL turns 0 into NULL before the value reaches
        // the id column.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__insertionAdapterOfOutcomeItem_1 = new EntityInsertionAdapter<OutcomeItem>(__db) {
      @Override
      public String createQuery() {
        // Same columns and nullif handling, but OR ABORT makes a clash fail the statement. Inside
        // insert(List)'s transaction, that exception skips setTransactionSuccessful, so rows
        // written earlier from the same list are rolled back as well.
        return "INSERT OR ABORT INTO `outcomes` (`eventId`,`lineType`,`betPlace`,`tradingType`,`marketType`,`period`,`subPeriod`,`marketItemValues`,`outcomeType`,`outcomeValues`,`sportKey`,`marketLineItemId`,`eventName`,`eventStartTime`,`isFrozen`,`isRemoved`,`odd`,`outcomeName`,`marketName`,`markToDelete`,`outcomeId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OutcomeItem value) {
        if (value.getEventId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEventId());
        }
        if (value.getLineType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLineType());
        }
        if (value.getBetPlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBetPlace());
        }
        stmt.bindLong(4, value.getTradingType());
        stmt.bindLong(5, value.getMarketType());
        stmt.bindLong(6, value.getPeriod());
        stmt.bindLong(7, value.getSubPeriod());
        // Uses the same ListConverter path as the first adapter and stores NULL when the converter
        // returns null.
        final String _tmp = ListConverter.fromCountryLangList(value.getMarketItemValues());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getOutcomeType());
        final String _tmp_1 = ListConverter.fromCountryLangList(value.getOutcomeValues());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
        if (value.getSportKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSportKey());
        }
        if (value.getMarketLineItemId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMarketLineItemId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEventName());
        }
        stmt.bindLong(14, value.getEventStartTime());
        // Uses the same 1/0 boolean encoding as the first adapter.
        final int _tmp_2 = value.isFrozen() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3 = value.isRemoved() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        stmt.bindDouble(17, value.getOdd());
        if (value.getOutcomeName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getOutcomeName());
        }
        if (value.getMarketName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMarketName());
        }
        final int _tmp_4 = value.getMarkToDelete() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        if (value.getOutcomeId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOutcomeId());
        }
        // An id of 0 again becomes NULL through nullif.
        stmt.bindLong(22, value.getId());
      }
    };
    this.__preparedStmtOfUpdateOutcomeLiveInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateOutcomeLiveInfo fills the slots in the order isFrozen, isRemoved, odd, outcomeId.
        // The match is on outcomeId, not on the numeric id.
        final String _query = "UPDATE outcomes SET isFrozen=?, isRemoved=?, odd=? WHERE outcomeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkOutcomeRemoveFromLine = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // updateMarkToDelete and deleteOutcome(long) match on the numeric id instead.
        final String _query = "UPDATE outcomes SET isRemoved=? WHERE outcomeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMarkToDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matched on the numeric id, unlike the two outcomeId updates above.
        final String _query = "UPDATE outcomes SET markToDelete=? WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanMarkToDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Resets only rows holding exactly 1. Because of its literal values, this statement needs
        // no binding.
        final String _query = "UPDATE outcomes SET markToDelete=0 WHERE markToDelete=1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutcome = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL bound here matches no row, because SQL equality with NULL is never true.
        final String _query = "DELETE FROM outcomes WHERE outcomeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllMarked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding 1 removes marked rows; binding 0 removes unmarked rows.
        final String _query = "DELETE FROM outcomes WHERE markToDelete=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutcome_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can remove at most the rows whose id equals the bound value.
        final String _query = "DELETE FROM outcomes WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in outcomes is deleted.
        final String _query = "DELETE FROM outcomes";
        return _query;
      }
    };
  }

  /**
   * Writes a single item. Because of OR REPLACE, calling this again with a clashing key replaces
   * the stored row instead of adding a second one.
   */
  @Override
  public void insertOutcome(final OutcomeItem outcomeItem) {
    // Throws if called from inside a suspending Room transaction, because this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOutcomeItem.insert(outcomeItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes a list of items as one unit: either every row lands or none does.
   */
  @Override
  public void insert(final List<OutcomeItem> outcomeItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The OR ABORT adapter: a clash on any item throws and undoes the whole batch. An empty list
      // inserts nothing and commits an empty transaction.
      __insertionAdapterOfOutcomeItem_1.insert(outcomeItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Has no SQL of its own. It passes this DAO to the interface's default body, so whatever that
   * body calls on this object runs within the transaction opened below.
   */
  @Override
  public void rewriteOutcomes(final List<OutcomeItem> outcomeItems) {
    __db.beginTransaction();
    try {
      // Runs the interface's default body inside a single transaction
      OutcomeDao.DefaultImpls.rewriteOutcomes(this, outcomeItems);
      // Reached only if the default body returns normally. An exception skips this line, and
      // endTransaction rolls back every write that body made.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets the three live fields on every row whose outcomeId matches. If no row matches, nothing
   * changes and no error is raised.
   */
  @Override
  public void updateOutcomeLiveInfo(final String outcomeId, final boolean isFrozen,
      final boolean isRemoved, final double odd) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands out the shared compiled statement, or a new one if the shared one is in use
    // elsewhere. It must be returned through release(), which the finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOutcomeLiveInfo.acquire();
    int _argIndex = 1;
    // For example, isFrozen=true, isRemoved=false and odd=1.85 bind as 1, 0 and 1.85 in slots 1 to
    // 3.
    final int _tmp = isFrozen ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = isRemoved ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, odd);
    _argIndex = 4;
    // A null outcomeId binds NULL, which matches no row, so the update then changes nothing.
    if (outcomeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeId);
    }
    // The arguments are bound before the transaction opens; only the execution runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, inside finally, so it goes back for reuse
      // even when the update throws.
      __preparedStmtOfUpdateOutcomeLiveInfo.release(_stmt);
    }
  }

  /**
   * Changes only isRemoved and leaves isFrozen and odd as they are stored. A null outcomeId
   * matches no rows.
   */
  @Override
  public void markOutcomeRemoveFromLine(final String outcomeId, final boolean isRemoved) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkOutcomeRemoveFromLine.acquire();
    int _argIndex = 1;
    final int _tmp = isRemoved ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (outcomeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkOutcomeRemoveFromLine.release(_stmt);
    }
  }

  @Override
  public void updateMarkToDelete(final long id, final boolean markToDelete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMarkToDelete.acquire();
    int _argIndex = 1;
    final int _tmp = markToDelete ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The id is bound as given. There is no nullif here, so an id of 0 looks for a row whose id
    // really is 0.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMarkToDelete.release(_stmt);
    }
  }

  @Override
  public void cleanMarkToDelete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCleanMarkToDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCleanMarkToDelete.release(_stmt);
    }
  }

  @Override
  public void deleteOutcome(final String outcomeId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutcome.acquire();
    int _argIndex = 1;
    if (outcomeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, outcomeId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutcome.release(_stmt);
    }
  }

  @Override
  public void deleteAllMarked(final boolean markToDelete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMarked.acquire();
    int _argIndex = 1;
    final int _tmp = markToDelete ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMarked.release(_stmt);
    }
  }

  @Override
  public void deleteOutcome(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutcome_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOutcome_1.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<OutcomeItem> getOutcomes() {
    final String _sql = "SELECT * FROM outcomes";
    // A pooled query object with zero arguments. It is released in finally once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfBetPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "betPlace");
      final int _cursorIndexOfTradingType = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingType");
      final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSubPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "subPeriod");
      final int _cursorIndexOfMarketItemValues = CursorUtil.getColumnIndexOrThrow(_cursor, "marketItemValues");
      final int _cursorIndexOfOutcomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeType");
      final int _cursorIndexOfOutcomeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeValues");
      final int _cursorIndexOfSportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sportKey");
      final int _cursorIndexOfMarketLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLineItemId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartTime");
      final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
      final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
      final int _cursorIndexOfOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeName");
      final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
      final int _cursorIndexOfMarkToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "markToDelete");
      final int _cursorIndexOfOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Capacity is preset to the row count; for example, a cursor of 40 rows reserves room for 40
      // items up front.
      final List<OutcomeItem> _result = new ArrayList<OutcomeItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OutcomeItem _item;
        final String _tmpEventId;
        // getString yields null for a NULL cell, and that null goes straight into the OutcomeItem
        // constructor.
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpLineType;
        _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        final String _tmpBetPlace;
        _tmpBetPlace = _cursor.getString(_cursorIndexOfBetPlace);
        final long _tmpTradingType;
        _tmpTradingType = _cursor.getLong(_cursorIndexOfTradingType);
        final long _tmpMarketType;
        _tmpMarketType = _cursor.getLong(_cursorIndexOfMarketType);
        final long _tmpPeriod;
        _tmpPeriod = _cursor.getLong(_cursorIndexOfPeriod);
        final long _tmpSubPeriod;
        _tmpSubPeriod = _cursor.getLong(_cursorIndexOfSubPeriod);
        final List<String> _tmpMarketItemValues;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMarketItemValues);
        // The stored text goes back through ListConverter, reversing the conversion done by the
        // insert binding.
        _tmpMarketItemValues = ListConverter.toCountryLangList(_tmp);
        final long _tmpOutcomeType;
        _tmpOutcomeType = _cursor.getLong(_cursorIndexOfOutcomeType);
        final List<String> _tmpOutcomeValues;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOutcomeValues);
        _tmpOutcomeValues = ListConverter.toCountryLangList(_tmp_1);
        final String _tmpSportKey;
        _tmpSportKey = _cursor.getString(_cursorIndexOfSportKey);
        final String _tmpMarketLineItemId;
        _tmpMarketLineItemId = _cursor.getString(_cursorIndexOfMarketLineItemId);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        final long _tmpEventStartTime;
        _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
        final boolean _tmpIsFrozen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFrozen);
        // Any nonzero integer reads as true: 1 gives true and 0 gives false.
        _tmpIsFrozen = _tmp_2 != 0;
        final boolean _tmpIsRemoved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoved);
        _tmpIsRemoved = _tmp_3 != 0;
        final double _tmpOdd;
        _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
        final String _tmpOutcomeName;
        _tmpOutcomeName = _cursor.getString(_cursorIndexOfOutcomeName);
        final String _tmpMarketName;
        _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
        final boolean _tmpMarkToDelete;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarkToDelete);
        _tmpMarkToDelete = _tmp_4 != 0;
        final String _tmpOutcomeId;
        _tmpOutcomeId = _cursor.getString(_cursorIndexOfOutcomeId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor arguments follow the same 22-column order as the insert binding.
        _item = new OutcomeItem(_tmpEventId,_tmpLineType,_tmpBetPlace,_tmpTradingType,_tmpMarketType,_tmpPeriod,_tmpSubPeriod,_tmpMarketItemValues,_tmpOutcomeType,_tmpOutcomeValues,_tmpSportKey,_tmpMarketLineItemId,_tmpEventName,_tmpEventStartTime,_tmpIsFrozen,_tmpIsRemoved,_tmpOdd,_tmpOutcomeName,_tmpMarketName,_tmpMarkToDelete,_tmpOutcomeId,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query returns the pooled object whether mapping
      // succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by numeric id and returns it, or returns null when no row has that id.
   */
  @Override
  public OutcomeItem getOutcome(final long id) {
    final String _sql = "SELECT * FROM outcomes WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound into the pooled query object before the cursor opens.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfBetPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "betPlace");
      final int _cursorIndexOfTradingType = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingType");
      final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSubPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "subPeriod");
      final int _cursorIndexOfMarketItemValues = CursorUtil.getColumnIndexOrThrow(_cursor, "marketItemValues");
      final int _cursorIndexOfOutcomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeType");
      final int _cursorIndexOfOutcomeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeValues");
      final int _cursorIndexOfSportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sportKey");
      final int _cursorIndexOfMarketLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLineItemId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartTime");
      final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
      final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
      final int _cursorIndexOfOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeName");
      final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
      final int _cursorIndexOfMarkToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "markToDelete");
      final int _cursorIndexOfOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final OutcomeItem _result;
      // Only the first row is mapped. If the id matches nothing, moveToFirst returns false and the
      // result is null, so callers must handle null.
      if(_cursor.moveToFirst()) {
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpLineType;
        _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        final String _tmpBetPlace;
        _tmpBetPlace = _cursor.getString(_cursorIndexOfBetPlace);
        final long _tmpTradingType;
        _tmpTradingType = _cursor.getLong(_cursorIndexOfTradingType);
        final long _tmpMarketType;
        _tmpMarketType = _cursor.getLong(_cursorIndexOfMarketType);
        final long _tmpPeriod;
        _tmpPeriod = _cursor.getLong(_cursorIndexOfPeriod);
        final long _tmpSubPeriod;
        _tmpSubPeriod = _cursor.getLong(_cursorIndexOfSubPeriod);
        final List<String> _tmpMarketItemValues;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMarketItemValues);
        _tmpMarketItemValues = ListConverter.toCountryLangList(_tmp);
        final long _tmpOutcomeType;
        _tmpOutcomeType = _cursor.getLong(_cursorIndexOfOutcomeType);
        final List<String> _tmpOutcomeValues;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOutcomeValues);
        _tmpOutcomeValues = ListConverter.toCountryLangList(_tmp_1);
        final String _tmpSportKey;
        _tmpSportKey = _cursor.getString(_cursorIndexOfSportKey);
        final String _tmpMarketLineItemId;
        _tmpMarketLineItemId = _cursor.getString(_cursorIndexOfMarketLineItemId);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        final long _tmpEventStartTime;
        _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
        final boolean _tmpIsFrozen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFrozen);
        _tmpIsFrozen = _tmp_2 != 0;
        final boolean _tmpIsRemoved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoved);
        _tmpIsRemoved = _tmp_3 != 0;
        final double _tmpOdd;
        _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
        final String _tmpOutcomeName;
        _tmpOutcomeName = _cursor.getString(_cursorIndexOfOutcomeName);
        final String _tmpMarketName;
        _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
        final boolean _tmpMarkToDelete;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarkToDelete);
        _tmpMarkToDelete = _tmp_4 != 0;
        final String _tmpOutcomeId;
        _tmpOutcomeId = _cursor.getString(_cursorIndexOfOutcomeId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new OutcomeItem(_tmpEventId,_tmpLineType,_tmpBetPlace,_tmpTradingType,_tmpMarketType,_tmpPeriod,_tmpSubPeriod,_tmpMarketItemValues,_tmpOutcomeType,_tmpOutcomeValues,_tmpSportKey,_tmpMarketLineItemId,_tmpEventName,_tmpEventStartTime,_tmpIsFrozen,_tmpIsRemoved,_tmpOdd,_tmpOutcomeName,_tmpMarketName,_tmpMarkToDelete,_tmpOutcomeId,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup is the same as in getOutcomes: the cursor is closed first, then the query object
      // is released.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OutcomeItem> getOutcome(final String outcomeId) {
    final String _sql = "SELECT * FROM outcomes WHERE outcomeId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null outcomeId binds NULL and so gives an empty list.
    if (outcomeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, outcomeId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping repeat getOutcomes exactly, so both return equal items for
      // the same row.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
      final int _cursorIndexOfBetPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "betPlace");
      final int _cursorIndexOfTradingType = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingType");
      final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfSubPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "subPeriod");
      final int _cursorIndexOfMarketItemValues = CursorUtil.getColumnIndexOrThrow(_cursor, "marketItemValues");
      final int _cursorIndexOfOutcomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeType");
      final int _cursorIndexOfOutcomeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeValues");
      final int _cursorIndexOfSportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sportKey");
      final int _cursorIndexOfMarketLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLineItemId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartTime");
      final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
      final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
      final int _cursorIndexOfOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeName");
      final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
      final int _cursorIndexOfMarkToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "markToDelete");
      final int _cursorIndexOfOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<OutcomeItem> _result = new ArrayList<OutcomeItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OutcomeItem _item;
        final String _tmpEventId;
        _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
        final String _tmpLineType;
        _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
        final String _tmpBetPlace;
        _tmpBetPlace = _cursor.getString(_cursorIndexOfBetPlace);
        final long _tmpTradingType;
        _tmpTradingType = _cursor.getLong(_cursorIndexOfTradingType);
        final long _tmpMarketType;
        _tmpMarketType = _cursor.getLong(_cursorIndexOfMarketType);
        final long _tmpPeriod;
        _tmpPeriod = _cursor.getLong(_cursorIndexOfPeriod);
        final long _tmpSubPeriod;
        _tmpSubPeriod = _cursor.getLong(_cursorIndexOfSubPeriod);
        final List<String> _tmpMarketItemValues;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfMarketItemValues);
        _tmpMarketItemValues = ListConverter.toCountryLangList(_tmp);
        final long _tmpOutcomeType;
        _tmpOutcomeType = _cursor.getLong(_cursorIndexOfOutcomeType);
        final List<String> _tmpOutcomeValues;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfOutcomeValues);
        _tmpOutcomeValues = ListConverter.toCountryLangList(_tmp_1);
        final String _tmpSportKey;
        _tmpSportKey = _cursor.getString(_cursorIndexOfSportKey);
        final String _tmpMarketLineItemId;
        _tmpMarketLineItemId = _cursor.getString(_cursorIndexOfMarketLineItemId);
        final String _tmpEventName;
        _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        final long _tmpEventStartTime;
        _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
        final boolean _tmpIsFrozen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFrozen);
        _tmpIsFrozen = _tmp_2 != 0;
        final boolean _tmpIsRemoved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoved);
        _tmpIsRemoved = _tmp_3 != 0;
        final double _tmpOdd;
        _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
        final String _tmpOutcomeName;
        _tmpOutcomeName = _cursor.getString(_cursorIndexOfOutcomeName);
        final String _tmpMarketName;
        _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
        final boolean _tmpMarkToDelete;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfMarkToDelete);
        _tmpMarkToDelete = _tmp_4 != 0;
        final String _tmpOutcomeId;
        _tmpOutcomeId = _cursor.getString(_cursorIndexOfOutcomeId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new OutcomeItem(_tmpEventId,_tmpLineType,_tmpBetPlace,_tmpTradingType,_tmpMarketType,_tmpPeriod,_tmpSubPeriod,_tmpMarketItemValues,_tmpOutcomeType,_tmpOutcomeValues,_tmpSportKey,_tmpMarketLineItemId,_tmpEventName,_tmpEventStartTime,_tmpIsFrozen,_tmpIsRemoved,_tmpOdd,_tmpOutcomeName,_tmpMarketName,_tmpMarkToDelete,_tmpOutcomeId,_tmpId);
        _result.add(_item);
      }
      // The list can hold several items when rows share an outcomeId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OutcomeItem>> getAllMarkedToDeleteOutcome(final boolean markToDelete) {
    final String _sql = "SELECT * FROM outcomes WHERE markToDelete=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = markToDelete ? 1 : 0;
    // The flag is bound once, here. It stays fixed for the life of this LiveData, so watching the
    // other value needs a second call.
    _statement.bindLong(_argIndex, _tmp);
    // Watches only the outcomes table. The false argument means each query run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"outcomes"}, false, new Callable<List<OutcomeItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<OutcomeItem> call() throws Exception {
        // Each run opens a new cursor on the same bound query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
          final int _cursorIndexOfBetPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "betPlace");
          final int _cursorIndexOfTradingType = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingType");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfSubPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "subPeriod");
          final int _cursorIndexOfMarketItemValues = CursorUtil.getColumnIndexOrThrow(_cursor, "marketItemValues");
          final int _cursorIndexOfOutcomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeType");
          final int _cursorIndexOfOutcomeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeValues");
          final int _cursorIndexOfSportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sportKey");
          final int _cursorIndexOfMarketLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLineItemId");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartTime");
          final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
          final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
          final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
          final int _cursorIndexOfOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeName");
          final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
          final int _cursorIndexOfMarkToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "markToDelete");
          final int _cursorIndexOfOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The mapping below matches getOutcomes column for column.
          final List<OutcomeItem> _result = new ArrayList<OutcomeItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutcomeItem _item;
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpLineType;
            _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
            final String _tmpBetPlace;
            _tmpBetPlace = _cursor.getString(_cursorIndexOfBetPlace);
            final long _tmpTradingType;
            _tmpTradingType = _cursor.getLong(_cursorIndexOfTradingType);
            final long _tmpMarketType;
            _tmpMarketType = _cursor.getLong(_cursorIndexOfMarketType);
            final long _tmpPeriod;
            _tmpPeriod = _cursor.getLong(_cursorIndexOfPeriod);
            final long _tmpSubPeriod;
            _tmpSubPeriod = _cursor.getLong(_cursorIndexOfSubPeriod);
            final List<String> _tmpMarketItemValues;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMarketItemValues);
            _tmpMarketItemValues = ListConverter.toCountryLangList(_tmp);
            final long _tmpOutcomeType;
            _tmpOutcomeType = _cursor.getLong(_cursorIndexOfOutcomeType);
            final List<String> _tmpOutcomeValues;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOutcomeValues);
            _tmpOutcomeValues = ListConverter.toCountryLangList(_tmp_1);
            final String _tmpSportKey;
            _tmpSportKey = _cursor.getString(_cursorIndexOfSportKey);
            final String _tmpMarketLineItemId;
            _tmpMarketLineItemId = _cursor.getString(_cursorIndexOfMarketLineItemId);
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final long _tmpEventStartTime;
            _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
            final boolean _tmpIsFrozen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFrozen);
            _tmpIsFrozen = _tmp_2 != 0;
            final boolean _tmpIsRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoved);
            _tmpIsRemoved = _tmp_3 != 0;
            final double _tmpOdd;
            _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
            final String _tmpOutcomeName;
            _tmpOutcomeName = _cursor.getString(_cursorIndexOfOutcomeName);
            final String _tmpMarketName;
            _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
            final boolean _tmpMarkToDelete;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMarkToDelete);
            _tmpMarkToDelete = _tmp_4 != 0;
            final String _tmpOutcomeId;
            _tmpOutcomeId = _cursor.getString(_cursorIndexOfOutcomeId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new OutcomeItem(_tmpEventId,_tmpLineType,_tmpBetPlace,_tmpTradingType,_tmpMarketType,_tmpPeriod,_tmpSubPeriod,_tmpMarketItemValues,_tmpOutcomeType,_tmpOutcomeValues,_tmpSportKey,_tmpMarketLineItemId,_tmpEventName,_tmpEventStartTime,_tmpIsFrozen,_tmpIsRemoved,_tmpOdd,_tmpOutcomeName,_tmpMarketName,_tmpMarkToDelete,_tmpOutcomeId,_tmpId);
            _result.add(_item);
          }
          // Each run delivers a new list to the LiveData observers.
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object stays bound for the next run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Flow<List<OutcomeItem>> observeOutcomesFlow() {
    final String _sql = "SELECT * FROM outcomes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // With inTransaction false, the query runs outside a transaction, and each emission comes from
    // one call of call() below.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"outcomes"}, new Callable<List<OutcomeItem>>() {
      @Override
      protected void finalize() {
        // The query object is shared by every emission and is released only when this callable is
        // finalized.
        _statement.release();
      }

      @Override
      public List<OutcomeItem> call() throws Exception {
        // The query and mapping match getOutcomes, so an emission equals what getOutcomes would
        // return for the same table state.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfLineType = CursorUtil.getColumnIndexOrThrow(_cursor, "lineType");
          final int _cursorIndexOfBetPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "betPlace");
          final int _cursorIndexOfTradingType = CursorUtil.getColumnIndexOrThrow(_cursor, "tradingType");
          final int _cursorIndexOfMarketType = CursorUtil.getColumnIndexOrThrow(_cursor, "marketType");
          final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
          final int _cursorIndexOfSubPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "subPeriod");
          final int _cursorIndexOfMarketItemValues = CursorUtil.getColumnIndexOrThrow(_cursor, "marketItemValues");
          final int _cursorIndexOfOutcomeType = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeType");
          final int _cursorIndexOfOutcomeValues = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeValues");
          final int _cursorIndexOfSportKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sportKey");
          final int _cursorIndexOfMarketLineItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "marketLineItemId");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfEventStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartTime");
          final int _cursorIndexOfIsFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFrozen");
          final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
          final int _cursorIndexOfOdd = CursorUtil.getColumnIndexOrThrow(_cursor, "odd");
          final int _cursorIndexOfOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeName");
          final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
          final int _cursorIndexOfMarkToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "markToDelete");
          final int _cursorIndexOfOutcomeId = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<OutcomeItem> _result = new ArrayList<OutcomeItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final OutcomeItem _item;
            final String _tmpEventId;
            _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            final String _tmpLineType;
            _tmpLineType = _cursor.getString(_cursorIndexOfLineType);
            final String _tmpBetPlace;
            _tmpBetPlace = _cursor.getString(_cursorIndexOfBetPlace);
            final long _tmpTradingType;
            _tmpTradingType = _cursor.getLong(_cursorIndexOfTradingType);
            final long _tmpMarketType;
            _tmpMarketType = _cursor.getLong(_cursorIndexOfMarketType);
            final long _tmpPeriod;
            _tmpPeriod = _cursor.getLong(_cursorIndexOfPeriod);
            final long _tmpSubPeriod;
            _tmpSubPeriod = _cursor.getLong(_cursorIndexOfSubPeriod);
            final List<String> _tmpMarketItemValues;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfMarketItemValues);
            _tmpMarketItemValues = ListConverter.toCountryLangList(_tmp);
            final long _tmpOutcomeType;
            _tmpOutcomeType = _cursor.getLong(_cursorIndexOfOutcomeType);
            final List<String> _tmpOutcomeValues;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfOutcomeValues);
            _tmpOutcomeValues = ListConverter.toCountryLangList(_tmp_1);
            final String _tmpSportKey;
            _tmpSportKey = _cursor.getString(_cursorIndexOfSportKey);
            final String _tmpMarketLineItemId;
            _tmpMarketLineItemId = _cursor.getString(_cursorIndexOfMarketLineItemId);
            final String _tmpEventName;
            _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            final long _tmpEventStartTime;
            _tmpEventStartTime = _cursor.getLong(_cursorIndexOfEventStartTime);
            final boolean _tmpIsFrozen;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFrozen);
            _tmpIsFrozen = _tmp_2 != 0;
            final boolean _tmpIsRemoved;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoved);
            _tmpIsRemoved = _tmp_3 != 0;
            final double _tmpOdd;
            _tmpOdd = _cursor.getDouble(_cursorIndexOfOdd);
            final String _tmpOutcomeName;
            _tmpOutcomeName = _cursor.getString(_cursorIndexOfOutcomeName);
            final String _tmpMarketName;
            _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
            final boolean _tmpMarkToDelete;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfMarkToDelete);
            _tmpMarkToDelete = _tmp_4 != 0;
            final String _tmpOutcomeId;
            _tmpOutcomeId = _cursor.getString(_cursorIndexOfOutcomeId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new OutcomeItem(_tmpEventId,_tmpLineType,_tmpBetPlace,_tmpTradingType,_tmpMarketType,_tmpPeriod,_tmpSubPeriod,_tmpMarketItemValues,_tmpOutcomeType,_tmpOutcomeValues,_tmpSportKey,_tmpMarketLineItemId,_tmpEventName,_tmpEventStartTime,_tmpIsFrozen,_tmpIsRemoved,_tmpOdd,_tmpOutcomeName,_tmpMarketName,_tmpMarkToDelete,_tmpOutcomeId,_tmpId);
            _result.add(_item);
          }
          // Each emission is a new list, so a collector can keep it after later emissions.
          return _result;
        } finally {
          // Only the cursor is closed here; the query object is reused by later emissions.
          _cursor.close();
        }
      }
    });
  }
}
