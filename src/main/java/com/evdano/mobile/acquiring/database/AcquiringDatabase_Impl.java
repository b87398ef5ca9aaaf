/*
 * Backs a Room database at schema version 1 that has one table, AcquiringDeviceInfo. Room calls
 * the open delegate to create or drop that table, to start invalidation tracking when the database
 * opens, and to check that the table on disk matches the expected columns. The invalidation
 * tracker and clearAllTables cover only that table, and no type converters or auto-migrations are
 * registered. The DAO is built lazily, once per database instance, and shares this database.
 */
package com.evdano.mobile.acquiring.database;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcquiringDatabase_Impl extends AcquiringDatabase {
  // volatile makes the DAO built inside the synchronized block visible to threads that read it
  // without taking the lock.
  private volatile AcquiringDeviceInfoDao _acquiringDeviceInfoDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    @NonNull
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "e5803d26df414fa9cdf01ed83d211f17", "f7977d311fc3dcad99b30f8fe3b17056") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // _id is filled by AUTOINCREMENT; terminalId, ip and port may be NULL, and port is stored
        // as TEXT rather than a number.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AcquiringDeviceInfo` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `terminalId` TEXT, `ip` TEXT, `port` TEXT, `nickname` TEXT NOT NULL, `acquiringType` TEXT NOT NULL, `connectionType` TEXT NOT NULL, `isTurnedOn` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row with id 42, which holds the current identity
        // hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e5803d26df414fa9cdf01ed83d211f17')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity table is dropped here; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AcquiringDeviceInfo`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Invalidation tracking must be set up on each opened connection so that writes to
        // AcquiringDeviceInfo notify observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // In each column, the boolean is the NOT NULL flag and the number is the primary-key
        // position: 1 for _id and 0 for the others. These must match the CREATE statement above,
        // or validation fails.
        final Map<String, TableInfo.Column> _columnsAcquiringDeviceInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsAcquiringDeviceInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcquiringDeviceInfo.put("terminalId", new TableInfo.Column("terminalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcquiringDeviceInfo.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcquiringDeviceInfo.put("port", new TableInfo.Column("port", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcquiringDeviceInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcquiringDeviceInfo.put("acquiringType", new TableInfo.Column("acquiringType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcquiringDeviceInfo.put("connectionType", new TableInfo.Column("connectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAcquiringDeviceInfo.put("isTurnedOn", new TableInfo.Column("isTurnedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAcquiringDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAcquiringDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAcquiringDeviceInfo = new TableInfo("AcquiringDeviceInfo", _columnsAcquiringDeviceInfo, _foreignKeysAcquiringDeviceInfo, _indicesAcquiringDeviceInfo);
        // This reads the actual table from the database so that it can be compared with the
        // expected description built above.
        final TableInfo _existingAcquiringDeviceInfo = TableInfo.read(connection, "AcquiringDeviceInfo");
        // On any difference in columns, foreign keys or indices, validation returns a failure
        // whose message holds both the expected and the found descriptions.
        if (!_infoAcquiringDeviceInfo.equals(_existingAcquiringDeviceInfo)) {
          return new RoomOpenDelegate.ValidationResult(false, "AcquiringDeviceInfo(com.evdano.mobile.acquiring.database.AcquiringDeviceInfoRoom).\n"
                  + " Expected:\n" + _infoAcquiringDeviceInfo + "\n"
                  + " Found:\n" + _existingAcquiringDeviceInfo);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for AcquiringDeviceInfo, because there are no shadow tables or
    // views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AcquiringDeviceInfo");
  }

  @Override
  public void clearAllTables() {
    // The first argument is false because the table declares no foreign keys (see the empty set in
    // onValidateSchema).
    super.performClear(false, "AcquiringDeviceInfo");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO reports an empty list, so no converter classes need to be supplied.
    _typeConvertersMap.put(AcquiringDeviceInfoDao.class, AcquiringDeviceInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // With a single schema version, there are no auto-migration specs and no auto-migrations.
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
  public AcquiringDeviceInfoDao acquiringDeviceInfoDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each creating one.
    if (_acquiringDeviceInfoDao != null) {
      return _acquiringDeviceInfoDao;
    } else {
      synchronized(this) {
        if(_acquiringDeviceInfoDao == null) {
          _acquiringDeviceInfoDao = new AcquiringDeviceInfoDao_Impl(this);
        }
        return _acquiringDeviceInfoDao;
      }
    }
  }
}
