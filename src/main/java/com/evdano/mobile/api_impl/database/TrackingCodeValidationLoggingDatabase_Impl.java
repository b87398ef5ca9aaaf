/*
 * A Room database with one table, ChestnyLocalTrackingCodeValidationFailLog, and the DAO that
 * works on it. createOpenDelegate gives Room the schema version, the identity hashes and the SQL
 * to create or drop the table. It also supplies a validator that compares the table found on disk
 * with the expected columns. The invalidation tracker and clearAllTables act on that same single
 * table. The DAO is created on first request and then reused.
 */
package com.evdano.mobile.api_impl.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.evdano.mobile.api_impl.database.dao.TrackingCodeValidationLoggingDao;
import com.evdano.mobile.api_impl.database.dao.TrackingCodeValidationLoggingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingCodeValidationLoggingDatabase_Impl extends TrackingCodeValidationLoggingDatabase {
  // The field is volatile so that a DAO written inside the synchronized block is visible to
  // threads reading it on the unlocked fast path.
  private volatile TrackingCodeValidationLoggingDao _trackingCodeValidationLoggingDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The arguments are the schema version 4 and two identity hashes. The first hash must equal
    // the value written into room_master_table in createAllTables, or the stored schema will not
    // be recognised as matching this code.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(4, "04566b36aa288794a8fcd0994c1ba89c", "94cc8a1c1bf9d05ffbb9199f49169b51") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every request_ column and the other base columns are NOT NULL, while every response_
        // column allows NULL, so a row can be saved without those response fields. _id is filled
        // by AUTOINCREMENT when a row is inserted without one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ChestnyLocalTrackingCodeValidationFailLog` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `responseCode` INTEGER NOT NULL, `requestJson` TEXT NOT NULL, `responseJson` TEXT NOT NULL, `validationType` TEXT NOT NULL, `requestType` TEXT NOT NULL, `request_cis` TEXT NOT NULL, `request_moment` INTEGER NOT NULL, `response_code` INTEGER, `response_reqId` TEXT, `response_inst` TEXT, `response_reqTimestamp` INTEGER, `response_isBlocked` INTEGER, `response_description` TEXT, `response_printView` TEXT, `response_cis` TEXT, `response_gtin` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one row holding the identity hash.
        // Running table creation again overwrites that row instead of adding a second one.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04566b36aa288794a8fcd0994c1ba89c')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the data table is dropped here; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChestnyLocalTrackingCodeValidationFailLog`");
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step, so Room's FTS sync triggers are gone before the schema
        // changes.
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
        // The invalidation tracker is initialised on every open, so observers of the table can be
        // notified of writes made through this connection.
        internalInitInvalidationTracker(connection);
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // This is the expected shape of the table: one entry per column with its type, NOT NULL
        // flag and primary-key position. It must match the CREATE TABLE statement above exactly.
        // For example, _id has position 1 as the only primary-key column, and every other column
        // has 0.
        final Map<String, TableInfo.Column> _columnsChestnyLocalTrackingCodeValidationFailLog = new HashMap<String, TableInfo.Column>(19);
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("responseCode", new TableInfo.Column("responseCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("requestJson", new TableInfo.Column("requestJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("responseJson", new TableInfo.Column("responseJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("validationType", new TableInfo.Column("validationType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("requestType", new TableInfo.Column("requestType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("request_cis", new TableInfo.Column("request_cis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("request_moment", new TableInfo.Column("request_moment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From this column on, the notNull flag is false, which mirrors the nullable response_
        // columns in the CREATE statement.
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_code", new TableInfo.Column("response_code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_reqId", new TableInfo.Column("response_reqId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_inst", new TableInfo.Column("response_inst", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_reqTimestamp", new TableInfo.Column("response_reqTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_isBlocked", new TableInfo.Column("response_isBlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_description", new TableInfo.Column("response_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_printView", new TableInfo.Column("response_printView", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_cis", new TableInfo.Column("response_cis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChestnyLocalTrackingCodeValidationFailLog.put("response_gtin", new TableInfo.Column("response_gtin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChestnyLocalTrackingCodeValidationFailLog = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChestnyLocalTrackingCodeValidationFailLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChestnyLocalTrackingCodeValidationFailLog = new TableInfo("ChestnyLocalTrackingCodeValidationFailLog", _columnsChestnyLocalTrackingCodeValidationFailLog, _foreignKeysChestnyLocalTrackingCodeValidationFailLog, _indicesChestnyLocalTrackingCodeValidationFailLog);
        // TableInfo.read inspects the table actually present on the connection. The equality check
        // below compares columns, foreign keys and indices, so an extra, missing or retyped column
        // on disk makes validation fail.
        final TableInfo _existingChestnyLocalTrackingCodeValidationFailLog = TableInfo.read(connection, "ChestnyLocalTrackingCodeValidationFailLog");
        if (!_infoChestnyLocalTrackingCodeValidationFailLog.equals(_existingChestnyLocalTrackingCodeValidationFailLog)) {
          // The message prints both the expected and the found description, so a mismatch can be
          // diagnosed from its text. Room treats a false result as a failed open.
          return new RoomOpenDelegate.ValidationResult(false, "ChestnyLocalTrackingCodeValidationFailLog(com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyLocalTrackingCodeValidationFailLogRoom).\n"
                  + " Expected:\n" + _infoChestnyLocalTrackingCodeValidationFailLog + "\n"
                  + " Found:\n" + _existingChestnyLocalTrackingCodeValidationFailLog);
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
    // No shadow tables or views exist here, so both maps are empty and only the one table is
    // watched.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "ChestnyLocalTrackingCodeValidationFailLog");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells Room the table has no foreign keys, which agrees with the empty
    // foreign-key set used in validation.
    super.performClear(false, "ChestnyLocalTrackingCodeValidationFailLog");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's implementation reports the converters it needs. Room can then check that each one
    // was supplied when the database was built.
    _typeConvertersMap.put(TrackingCodeValidationLoggingDao.class, TrackingCodeValidationLoggingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This set is empty and getAutoMigrations returns an empty list too. Any move between schema
    // versions must therefore come from migrations given to the builder.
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
  public TrackingCodeValidationLoggingDao trackingCodeValidationLoggingDao() {
    // Once the DAO exists, it is returned without taking the lock. The second null check inside
    // the lock stops two threads that both saw null from creating two DAO instances.
    if (_trackingCodeValidationLoggingDao != null) {
      return _trackingCodeValidationLoggingDao;
    } else {
      synchronized(this) {
        if(_trackingCodeValidationLoggingDao == null) {
          _trackingCodeValidationLoggingDao = new TrackingCodeValidationLoggingDao_Impl(this);
        }
        return _trackingCodeValidationLoggingDao;
      }
    }
  }
}
