/*
 * Gives Room the schema of the Log table and hands out a single LogDao_Impl. When the file is
 * opened, Room uses the delegate from createOpenDelegate: createAllTables builds a new file,
 * onValidateSchema checks an existing one against the expected columns, and onOpen sets up the
 * invalidation tracker. createInvalidationTracker and clearAllTables both name Log as the only
 * table, and logDao builds its DAO lazily under a lock.
 */
package com.evdano.mobile.logger.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database whose only table is Log, written by hand in the pattern of the generated databases.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDatabase_Impl extends LogDatabase {
  // volatile, so a LogDao_Impl stored by one thread inside the lock is seen fully built by threads
  // that read it without locking in logDao.
  private volatile LogDao _logDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1. The same identity hash string is passed twice and is also written into
    // room_master_table by createAllTables, so a file built by this code carries the hash this
    // delegate expects.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "5c5b75d025df2f7512173940136a7919", "5c5b75d025df2f7512173940136a7919") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every column is NOT NULL, and AUTOINCREMENT on _id lets the nullif in LogDao_Impl's
        // insert obtain a fresh id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retailStoreId` TEXT NOT NULL, `level` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `message` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under this id even when it runs against an existing
        // master table.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c5b75d025df2f7512173940136a7919')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only Log is dropped here; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Log`");
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Prepares the invalidation tracker on each opened connection, so that writes to Log can
        // be reported to its observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        final Map<String, TableInfo.Column> _columnsLog = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, type, not-null, primary-key position and default. _id is the
        // first and only key column, the other columns have position 0, and all of them are not
        // null with no default, as in createAllTables.
        _columnsLog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLog.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index added to the table on disk makes
        // validation fail.
        final Set<TableInfo.ForeignKey> _foreignKeysLog = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLog = new TableInfo("Log", _columnsLog, _foreignKeysLog, _indicesLog);
        // Reads the table as it exists in the file. Any difference in columns, keys or indices
        // gives a failed result that quotes both descriptions, and opening does not go ahead.
        final TableInfo _existingLog = TableInfo.read(connection, "Log");
        if (!_infoLog.equals(_existingLog)) {
          return new RoomOpenDelegate.ValidationResult(false, "Log(com.evdano.mobile.logger.database.LogRoom).\n"
                  + " Expected:\n" + _infoLog + "\n"
                  + " Found:\n" + _existingLog);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Log is the only observed table, and the empty maps mean there are no shadow tables or views
    // to map onto it.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "Log");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that there are no foreign keys to account for while it empties Log.
    super.performClear(false, "Log");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by LogDao, so Room can check the converters that DAO requires; here the list is empty.
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both this and getAutoMigrations return empty collections: at version 1 there are no
    // auto-migrations.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LogDao logDao() {
    // Double-checked locking. The fast path returns the cached DAO without taking the lock, and
    // the second null check inside the lock stops two threads from each building one.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}
