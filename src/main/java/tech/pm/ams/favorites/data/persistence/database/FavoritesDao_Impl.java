/*
 * Maps FavoriteEntity rows to and from the favorites table. Writes go through two statement
 * adapters built once in the constructor: the insertion adapter binds id and the converted type,
 * and the deletion adapter binds only id. Reads share the bindId and read helpers. The one-shot
 * getters query on the calling thread and release their statement at once. The observe methods
 * return Flows that rerun their query whenever Room reports a change to favorites.
 */
package tech.pm.ams.favorites.data.persistence.database;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room-style implementation of FavoritesDao over the `favorites` table; the type column holds
 * FavoritesTypeConverter's int. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritesDao_Impl implements FavoritesDao {
  // The database every statement and transaction goes through; its invalidation tracker drives the
  // observe Flows.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteEntity> __insertionAdapterOfFavoriteEntity;

  private final EntityDeletionOrUpdateAdapter<FavoriteEntity> __deletionAdapterOfFavoriteEntity;

  public FavoritesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteEntity = new EntityInsertionAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: inserting an id that already exists raises no error and leaves the stored
        // row, including its type, as it was.
        return "INSERT OR IGNORE INTO `favorites` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        // A null id is bound as SQL NULL rather than failing here; the table declares id NOT NULL,
        // so the database decides the outcome.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The type goes through FavoritesTypeConverter.fromFavoritesType, the inverse of the
        // toFavoritesType used in read, so both sides must keep the same int mapping.
        stmt.bindLong(2, FavoritesTypeConverter.fromFavoritesType(value.getType()));
      }
    };
    this.__deletionAdapterOfFavoriteEntity = new EntityDeletionOrUpdateAdapter<FavoriteEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the entity's type is ignored, so an entity with a stale
        // type still removes the row.
        return "DELETE FROM `favorites` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Blocking write in its own transaction. The finally always ends the transaction, and only a
  // completed insert marks it successful, so an exception rolls it back.
  @Override
  public void insertFavorite(final FavoriteEntity item) {
    // Throws if the caller is inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final FavoriteEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of removed rows is discarded; an id that is not in the table is a no-op.
      __deletionAdapterOfFavoriteEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavoritesList(final List<FavoriteEntity> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All ids are deleted in one transaction, so a failure part-way removes none of them. An
      // empty list commits nothing.
      __deletionAdapterOfFavoriteEntity.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteEntity> getFavorites() {
    final String _sql = "SELECT * FROM favorites";
    // The query has no placeholders, so it needs no binding. The finally returns it to Room's
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor's count presizes the list; an empty table gives an empty list, never null.
      final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<FavoriteEntity>> observeFavoritesFlow() {
    final String _sql = "SELECT * FROM favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the Callable each time a write invalidates the favorites table, so collectors
    // get the whole list again after every insert or delete. The statement acquired here is shared
    // by every rerun.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorites"}, new Callable<List<FavoriteEntity>>() {
      @Override
      public List<FavoriteEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FavoriteEntity> _result = new ArrayList<FavoriteEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(read(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when the Callable is finalized, because any later
      // invalidation may run it again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public FavoriteEntity getFavorite(final String id) {
    final String _sql = "SELECT * FROM favorites WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // bindId binds a null id as NULL. In SQL, id = NULL is never true, so such a lookup finds
    // nothing.
    bindId(_statement, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The primary key allows at most one match; no row gives null rather than an exception.
      return _cursor.moveToFirst() ? read(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<FavoriteEntity> observeFavorite(final String id) {
    final String _sql = "SELECT * FROM favorites WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    bindId(_statement, id);
    // Emits the row, or null when it is absent, again after every change to the favorites table,
    // changes to other ids included.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"favorites"}, new Callable<FavoriteEntity>() {
      @Override
      public FavoriteEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? read(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Shared by the two id lookups; index 1 is the single placeholder in their WHERE clause.
  private static void bindId(RoomSQLiteQuery _statement, String id) {
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
  }

  // Column indices are looked up by name for each row, so SELECT * works whatever the column
  // order; a missing column throws.
  private static FavoriteEntity read(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
    // type is read as an int with no null check, which the NOT NULL column allows.
    // FavoritesTypeConverter.toFavoritesType decides what an unexpected int becomes.
    final FavoritesType _tmpType = FavoritesTypeConverter.toFavoritesType(_cursor.getInt(_cursorIndexOfType));
    return new FavoriteEntity(_tmpId, _tmpType);
  }

  // The type conversions are static calls, so no converter instances are needed.
  // FavoritesDatabase_Impl reports this empty list for FavoritesDao.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
