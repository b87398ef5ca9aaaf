/*
 * Defines the Room database that holds the Cashier and MinPriceTrackingRoom tables at schema
 * version 2, and hands out one lazily built DAO per table. The open delegate creates or drops both
 * tables and writes the identity hash into room_master_table. On open, it compares the on-disk
 * schema column by column with the expected layout and fails validation at the first table that
 * differs. The invalidation tracker and clearAllTables() name the same two tables, so adding an
 * entity means updating the create, drop, validate, tracker and clear lists together. No
 * auto-migrations or auto-migration specs are declared.
 */
package com.evdano.mobile.settings.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.evdano.mobile.settings.database.cashiers.CashierDao;
import com.evdano.mobile.settings.database.cashiers.CashierDao_Impl;
import com.evdano.mobile.settings.database.legalinformation.MinPriceTrackingDao;
import com.evdano.mobile.settings.database.legalinformation.MinPriceTrackingDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDatabase_Impl extends SettingsDatabase {
  // Volatile, so that a DAO written inside the synchronized block in cashierDao() is visible to
  // threads reading it on the unlocked fast path.
  private volatile CashierDao _cashierDao;

  private volatile MinPriceTrackingDao _minPriceTrackingDao;

  @Override
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version. The first hash string is the same value that
    // createAllTables writes into room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "16878f71fd5f1fb8bf073cf5d822711d", "f544be92cf1e3c570a2dd30a9afd15e7") {
      @Override
      public void createAllTables(final SQLiteConnection connection) {
        // _id is the autoincrement primary key. The other five NOT NULL columns (retailStoreId,
        // uuid, id_msId, id_syncId, id_type) must match the notNull flags checked in
        // onValidateSchema.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Cashier` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `middleName` TEXT, `inn` TEXT, `position` TEXT, `email` TEXT, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `image_imageHref` TEXT, `image_miniature` TEXT, `image_tiny` TEXT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `MinPriceTrackingRoom` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackingType` TEXT NOT NULL)");
        // IF NOT EXISTS makes a rerun harmless, and INSERT OR REPLACE overwrites the hash row
        // instead of adding a duplicate.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '16878f71fd5f1fb8bf073cf5d822711d')");
      }

      @Override
      public void dropAllTables(final SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Cashier`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `MinPriceTrackingRoom`");
      }

      @Override
      public void onCreate(final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(final SQLiteConnection connection) {
        // Sets up invalidation tracking on this connection, so observers of Cashier and
        // MinPriceTrackingRoom are told about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(final SQLiteConnection connection) {
      }

      @Override
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          final SQLiteConnection connection) {
        // A capacity of 15 matches the number of Cashier columns. Each Column takes a name, type,
        // notNull flag, primary key position (1 for _id, 0 otherwise), default value and origin.
        final Map<String, TableInfo.Column> _columnsCashier = new HashMap<String, TableInfo.Column>(15);
        _columnsCashier.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("inn", new TableInfo.Column("inn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("image_imageHref", new TableInfo.Column("image_imageHref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("image_miniature", new TableInfo.Column("image_miniature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashier.put("image_tiny", new TableInfo.Column("image_tiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashier = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashier = new TableInfo("Cashier", _columnsCashier, _foreignKeysCashier, _indicesCashier);
        // Reads the live table layout from the connection. If the table is missing, or any column,
        // foreign key or index differs, equals returns false.
        final TableInfo _existingCashier = TableInfo.read(connection, "Cashier");
        if (!_infoCashier.equals(_existingCashier)) {
          // Returning early means MinPriceTrackingRoom is not checked once Cashier fails. The
          // message shows both the expected and the found layout, so the mismatch can be read
          // directly.
          return new RoomOpenDelegate.ValidationResult(false, "Cashier(com.evdano.mobile.settings.database.cashiers.entity.CashierRoom).\n"
                  + " Expected:\n" + _infoCashier + "\n"
                  + " Found:\n" + _existingCashier);
        }
        // Runs the same check for the two-column MinPriceTrackingRoom table, where _id is again
        // the only primary key column.
        final Map<String, TableInfo.Column> _columnsMinPriceTrackingRoom = new HashMap<String, TableInfo.Column>(2);
        _columnsMinPriceTrackingRoom.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMinPriceTrackingRoom.put("trackingType", new TableInfo.Column("trackingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMinPriceTrackingRoom = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMinPriceTrackingRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMinPriceTrackingRoom = new TableInfo("MinPriceTrackingRoom", _columnsMinPriceTrackingRoom, _foreignKeysMinPriceTrackingRoom, _indicesMinPriceTrackingRoom);
        final TableInfo _existingMinPriceTrackingRoom = TableInfo.read(connection, "MinPriceTrackingRoom");
        if (!_infoMinPriceTrackingRoom.equals(_existingMinPriceTrackingRoom)) {
          return new RoomOpenDelegate.ValidationResult(false, "MinPriceTrackingRoom(com.evdano.mobile.settings.database.legalinformation.entity.MinPriceTrackingRoom).\n"
                  + " Expected:\n" + _infoMinPriceTrackingRoom + "\n"
                  + " Found:\n" + _existingMinPriceTrackingRoom);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views depend on these tables.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "Cashier",
        "MinPriceTrackingRoom");
  }

  @Override
  public void clearAllTables() {
    // false is the foreign-key flag, which agrees with the empty foreign key sets used in
    // validation. Only the tables named here are emptied.
    super.performClear(false, "Cashier", "MinPriceTrackingRoom");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation says it needs.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CashierDao.class, CashierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MinPriceTrackingDao.class, MinPriceTrackingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, like the auto-migration list below, so no version change is handled here.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CashierDao cashierDao() {
    // Unlocked fast path: once the DAO exists, callers skip the lock.
    if (_cashierDao != null) {
      return _cashierDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering synchronized. This keeps a single CashierDao_Impl per database.
        if(_cashierDao == null) {
          _cashierDao = new CashierDao_Impl(this);
        }
        return _cashierDao;
      }
    }
  }

  @Override
  public MinPriceTrackingDao minPriceTrackingDao() {
    // Uses the same double-checked lazy creation as cashierDao() and locks on the same database
    // object, so both DAO getters share one monitor.
    if (_minPriceTrackingDao != null) {
      return _minPriceTrackingDao;
    } else {
      synchronized(this) {
        if(_minPriceTrackingDao == null) {
          _minPriceTrackingDao = new MinPriceTrackingDao_Impl(this);
        }
        return _minPriceTrackingDao;
      }
    }
  }
}
