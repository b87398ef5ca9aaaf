/*
 * Wires the two config tables into a Room database at schema version 1. createOpenDelegate
 * supplies the callbacks Room uses when opening the file: creating the tables, dropping them,
 * starting the invalidation tracker and checking that the on-disk schema matches the entities. The
 * invalidation tracker and clearAllTables both name the same two tables. configDao lazily builds a
 * single ConfigDao_Impl bound to this database.
 */
package com.evdano.mobile.notification_config.database;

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

public final class ConfigDatabase_Impl extends ConfigDatabase {
  /**
   * volatile, so a DAO published by one thread in configDao is seen fully built by other threads
   * without taking the lock.
   */
  private volatile ConfigDao _configDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Version 1 with two identity strings. The first is the one written into room_master_table
    // below, and Room compares the stored value on later opens to detect a schema change.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9e53c411b99819673154f71d0082f7ba", "133050064a31c29e3d8416707cb0cdc9") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS lets this run without error on a file that already holds the tables. The
        // NOT NULL choices here must agree with the notNull flags in onValidateSchema, or
        // validation fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `NotificationConfig` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versions` TEXT NOT NULL, `type` TEXT NOT NULL, `text` TEXT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `onUpdateAction` TEXT, `buttonText` TEXT, `countries` TEXT NOT NULL, `link` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `BlockedVersionConfig` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versions` TEXT NOT NULL, `blockReason` TEXT NOT NULL, `countries` TEXT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity string in the fixed row id 42, and INSERT OR REPLACE keeps a single
        // row there.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9e53c411b99819673154f71d0082f7ba')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity tables are dropped; room_master_table is left for createAllTables to
        // overwrite.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `NotificationConfig`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BlockedVersionConfig`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on each open, so observers of the two tables are notified after
        // writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears full-text-search sync triggers before a migration; neither table here is created
        // as a full-text table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Builds the expected columns from the entities: name, SQL type, not-null flag and primary
        // key position. Position 1 marks _id as the first key column, and 0 means the column is
        // not part of the key.
        final Map<String, TableInfo.Column> _columnsNotificationConfig = new HashMap<String, TableInfo.Column>(10);
        _columnsNotificationConfig.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("versions", new TableInfo.Column("versions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("endDate", new TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("onUpdateAction", new TableInfo.Column("onUpdateAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("buttonText", new TableInfo.Column("buttonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("countries", new TableInfo.Column("countries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationConfig.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNotificationConfig = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNotificationConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationConfig = new TableInfo("NotificationConfig", _columnsNotificationConfig, _foreignKeysNotificationConfig, _indicesNotificationConfig);
        // Reads the actual table definition from the file and compares it with the expected one,
        // so any difference in columns, foreign keys or indices fails.
        final TableInfo _existingNotificationConfig = TableInfo.read(connection, "NotificationConfig");
        if (!_infoNotificationConfig.equals(_existingNotificationConfig)) {
          // Validation stops at the first table that does not match and reports both descriptions.
          // BlockedVersionConfig is checked only if NotificationConfig passes.
          return new RoomOpenDelegate.ValidationResult(false, "NotificationConfig(com.evdano.mobile.notification_config.database.NotificationConfigRoom).\n"
                  + " Expected:\n" + _infoNotificationConfig + "\n"
                  + " Found:\n" + _existingNotificationConfig);
        }
        final Map<String, TableInfo.Column> _columnsBlockedVersionConfig = new HashMap<String, TableInfo.Column>(4);
        _columnsBlockedVersionConfig.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockedVersionConfig.put("versions", new TableInfo.Column("versions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockedVersionConfig.put("blockReason", new TableInfo.Column("blockReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlockedVersionConfig.put("countries", new TableInfo.Column("countries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBlockedVersionConfig = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBlockedVersionConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlockedVersionConfig = new TableInfo("BlockedVersionConfig", _columnsBlockedVersionConfig, _foreignKeysBlockedVersionConfig, _indicesBlockedVersionConfig);
        final TableInfo _existingBlockedVersionConfig = TableInfo.read(connection, "BlockedVersionConfig");
        if (!_infoBlockedVersionConfig.equals(_existingBlockedVersionConfig)) {
          return new RoomOpenDelegate.ValidationResult(false, "BlockedVersionConfig(com.evdano.mobile.notification_config.database.BlockedVersionConfigRoom).\n"
                  + " Expected:\n" + _infoBlockedVersionConfig + "\n"
                  + " Found:\n" + _existingBlockedVersionConfig);
        }
        // Reached only when both tables match.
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
    // Both tables are observed, with no shadow tables and no views.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "NotificationConfig","BlockedVersionConfig");
  }

  @Override
  public void clearAllTables() {
    // false tells performClear that the schema has no foreign keys, which matches the empty
    // foreign-key sets above. Rows of both tables are removed.
    super.performClear(false, "NotificationConfig","BlockedVersionConfig");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ConfigDao needs no provided converters, so its list is empty.
    _typeConvertersMap.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the migration list below both come back
    // empty.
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
  public ConfigDao configDao() {
    // Double-checked locking: the fast path returns without locking, and the second null check
    // under the lock stops two threads from each building a DAO, so every caller gets the same
    // instance.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }
}
