/*
 * Implements the search history DAO on Room. Each write acquires a shared prepared statement, runs
 * it in a transaction and releases it, wrapped by CoroutinesRoom.execute to become a suspend call.
 * addQueryToHistory instead runs the interface's default body inside withTransaction, so whatever
 * DAO calls it makes commit or roll back together. Reads return rows newest first, either once as
 * an array or as a Flow that reruns when searchHistory changes. read turns each cursor row into a
 * SearchEntity.
 */
package pm.tech.ams.search.common.persistance;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of SearchHistoryDao over the `searchHistory` table. Each write runs
 * in its own transaction; addQueryToHistory runs the interface's insert-and-trim in one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  // The insert is INSERT OR REPLACE, so a row whose id already exists is replaced instead of
  // failing.
  private final EntityInsertionAdapter<SearchEntity> __insertionAdapterOfSearchEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHistory;

  private final SharedSQLiteStatement __preparedStmtOfCleanOverSize;

  // The statements are only described here; each SharedSQLiteStatement compiles its SQL when first
  // acquired and reuses it on later calls.
  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntity = new EntityInsertionAdapter<SearchEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound through nullif as NULL, so Room assigns a fresh key.
        return "INSERT OR REPLACE INTO `searchHistory` (`id`,`queryText`,`timeStamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEntity value) {
        // Values bind in column order: id, queryText, timeStamp.
        stmt.bindLong(1, value.getId());
        if (value.getQueryText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQueryText());
        }
        stmt.bindLong(3, value.getTimeStamp());
      }
    };
    this.__preparedStmtOfDeleteAllHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM searchHistory";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE searchHistory SET timeStamp = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanOverSize = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only rows whose timeStamp is among the five newest: with stamps 1 to 7, rows 1 and
        // 2 are deleted. Rows that share a kept timestamp stay as well, so more than five rows can
        // remain.
        final String _query = "DELETE FROM searchHistory where timeStamp NOT IN (SELECT timeStamp from searchHistory ORDER BY timeStamp DESC LIMIT 5)";
        return _query;
      }
    };
  }

  @Override
  public Object insertQueryText(final SearchEntity item, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable as a write on Room's transaction executor; the explicit
    // begin and end make the insert commit only after setTransactionSuccessful.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addQueryToHistory(final SearchEntity entity, final Continuation<? super Unit> continuation) {
    // withTransaction keeps one transaction open while the default body runs, so its calls back
    // into this DAO join it instead of each committing alone.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return SearchHistoryDao.DefaultImpls.addQueryToHistory(SearchHistoryDao_Impl.this, entity, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllHistory(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it is
        // returned for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHistory.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateHistory(final long time, final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHistory.acquire();
        int _argIndex = 1;
        // time binds to the first placeholder (timeStamp) and id to the second (the WHERE clause);
        // swapped, the update would match by the wrong value.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateHistory.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object cleanOverSize(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanOverSize.acquire();
        __db.beginTransaction();
        try {
          // The delete runs as one statement inside its own transaction, so trimming is applied
          // completely or not at all.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCleanOverSize.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<SearchEntity>> observeHistoryFlow() {
    final String _sql = "SELECT * FROM searchHistory ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read needs no transaction; the table list makes Room rerun the query and
    // emit a fresh list after each write to searchHistory.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"searchHistory"}, new Callable<List<SearchEntity>>() {
      @Override
      public List<SearchEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table yields an empty list.
          final List<SearchEntity> _result = new ArrayList<SearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The flow reuses its query on every rerun, so the statement is released only when the
        // callable is finalized, not after a single read.
        _statement.release();
      }
    });
  }

  @Override
  public Object getHistory(final Continuation<? super SearchEntity[]> continuation) {
    final String _sql = "SELECT * FROM searchHistory ORDER BY timeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<SearchEntity[]>() {
      @Override
      public SearchEntity[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The array is sized from the cursor count and filled in cursor order, newest first.
          final SearchEntity[] _result = new SearchEntity[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            _result[_index] = read(_cursor);
            _index++;
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot query releases its statement as soon as the cursor is closed.
          _statement.release();
        }
      }
    }, continuation);
  }

  private static SearchEntity read(Cursor _cursor) {
    // Columns are found by name for each row, and getColumnIndexOrThrow throws if one is missing;
    // queryText may come back null.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfQueryText = CursorUtil.getColumnIndexOrThrow(_cursor, "queryText");
    final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
    final int _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpQueryText = _cursor.isNull(_cursorIndexOfQueryText) ? null : _cursor.getString(_cursorIndexOfQueryText);
    final long _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
    return new SearchEntity(_tmpId, _tmpQueryText, _tmpTimeStamp);
  }

  public static List<Class<?>> getRequiredConverters() {
    // The DAO uses no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
