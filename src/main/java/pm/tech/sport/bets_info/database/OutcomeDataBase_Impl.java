/*
 * Opens and checks the SQLite file behind OutcomeDataBase and hands out its single OutcomeDao.
 * createOpenHelper wraps a RoomOpenHelper delegate, whose callbacks create, drop, open and
 * validate the `outcomes` table, into the open helper made by the configured factory. onOpen
 * stores the live database and starts the invalidation tracker, which watches `outcomes`;
 * clearAllTables empties that table, and outcomeDao makes the DAO lazily under a lock.
 */
package pm.tech.sport.bets_info.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-style implementation of OutcomeDataBase: schema version 1 with the one `outcomes` table
 * that OutcomeItem maps (List columns as text through ListConverter), and the DAO built once.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OutcomeDataBase_Impl extends OutcomeDataBase {
  // Read without a lock on the fast path of outcomeDao, so it is volatile: a thread that sees it
  // non-null also sees the fully built OutcomeDao_Impl.
  private volatile OutcomeDao _outcomeDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the delegate is the schema version; the two strings after the delegate are
    // the identity hash and the legacy hash that RoomOpenHelper compares with the one stored in
    // the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and only id gets a value on its own, through AUTOINCREMENT, so
        // an inserted row must carry the other 21 values; this column list must stay equal to the
        // one onValidateSchema builds, or opening the file fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `outcomes` (`eventId` TEXT NOT NULL, `lineType` TEXT NOT NULL, `betPlace` TEXT NOT NULL, `tradingType` INTEGER NOT NULL, `marketType` INTEGER NOT NULL, `period` INTEGER NOT NULL, `subPeriod` INTEGER NOT NULL, `marketItemValues` TEXT NOT NULL, `outcomeType` INTEGER NOT NULL, `outcomeValues` TEXT NOT NULL, `sportKey` TEXT NOT NULL, `marketLineItemId` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventStartTime` INTEGER NOT NULL, `isFrozen` INTEGER NOT NULL, `isRemoved` INTEGER NOT NULL, `odd` REAL NOT NULL, `outcomeName` TEXT NOT NULL, `marketName` TEXT NOT NULL, `markToDelete` INTEGER NOT NULL, `outcomeId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in room_master_table, always with id 42, and its
        // hash is the same string passed to RoomOpenHelper as the identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7c11da9b5dc5171d63f07f890101cbc3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a destructive migration drops the schema; listeners hear
        // onDestructiveMigration only after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `outcomes`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before callbacks run, so both already
        // work against the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; nothing is done after one, since onPostMigrate is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected table: 22 columns, sized to that count, each NOT NULL (the true) with no
        // default; the 0 or 1 is the position in the primary key, so only id belongs to it.
        final HashMap<String, TableInfo.Column> _columnsOutcomes = new HashMap<String, TableInfo.Column>(22);
        _columnsOutcomes.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("lineType", new TableInfo.Column("lineType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("betPlace", new TableInfo.Column("betPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("tradingType", new TableInfo.Column("tradingType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("marketType", new TableInfo.Column("marketType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("period", new TableInfo.Column("period", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("subPeriod", new TableInfo.Column("subPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("marketItemValues", new TableInfo.Column("marketItemValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("outcomeType", new TableInfo.Column("outcomeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("outcomeValues", new TableInfo.Column("outcomeValues", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("sportKey", new TableInfo.Column("sportKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("marketLineItemId", new TableInfo.Column("marketLineItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("eventStartTime", new TableInfo.Column("eventStartTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("isFrozen", new TableInfo.Column("isFrozen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("isRemoved", new TableInfo.Column("isRemoved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("odd", new TableInfo.Column("odd", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("outcomeName", new TableInfo.Column("outcomeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("marketName", new TableInfo.Column("marketName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("markToDelete", new TableInfo.Column("markToDelete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("outcomeId", new TableInfo.Column("outcomeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOutcomes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOutcomes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOutcomes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOutcomes = new TableInfo("outcomes", _columnsOutcomes, _foreignKeysOutcomes, _indicesOutcomes);
        // TableInfo.read describes the table as it is in the file; any difference in name, type,
        // nullability or key position fails validation, with both descriptions in the message.
        final TableInfo _existingOutcomes = TableInfo.read(_db, "outcomes");
        if (! _infoOutcomes.equals(_existingOutcomes)) {
          return new RoomOpenHelper.ValidationResult(false, "outcomes(pm.tech.sport.bets_info.database.OutcomeItem).\n"
                  + " Expected:\n" + _infoOutcomes + "\n"
                  + " Found:\n" + _existingOutcomes);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7c11da9b5dc5171d63f07f890101cbc3", "0bbe85f90fbbe7459272b31a0b1532b2");
    // The open helper gets the configured context and file name and the callback above; the
    // factory in the configuration decides which SQLite implementation is made.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only `outcomes` is tracked, with no shadow tables and no views mapped onto it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "outcomes");
  }

  @Override
  public void clearAllTables() {
    // Unless main-thread queries were allowed in the configuration, this throws when called on the
    // main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction marked successful only if it finishes; endTransaction in
      // finally commits or rolls back either way.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `outcomes`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the log into the main file and
      // VACUUM then shrinks it; VACUUM cannot run inside an open transaction, so it is skipped
      // while an enclosing transaction is still active.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // OutcomeDao is listed with an empty list: it needs no type converter instances handed to the
    // database builder.
    _typeConvertersMap.put(OutcomeDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, and getAutoMigrations below returns none.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public OutcomeDao outcomeDao() {
    // Double-checked creation: the unlocked read returns an existing DAO, and the second check
    // inside the lock keeps two threads from each building one.
    if (_outcomeDao != null) {
      return _outcomeDao;
    } else {
      synchronized(this) {
        if(_outcomeDao == null) {
          _outcomeDao = new OutcomeDao_Impl(this);
        }
        return _outcomeDao;
      }
    }
  }
}
