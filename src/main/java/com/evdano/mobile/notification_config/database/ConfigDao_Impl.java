/*
 * Stores and loads two cached config lists, notification configs and blocked-version configs, in
 * the Room tables NotificationConfig and BlockedVersionConfig. Each public method is a suspending
 * Room call that hands a lambda to DBUtil.performSuspending, which runs it on a connection and
 * completes the Continuation with the lambda's result. Writes go through two insert adapters built
 * once in the constructor. Reads step a SELECT * statement and rebuild entities column by column.
 * Dates and region lists pass through the shared converter instances, and the type level through
 * the two private enum switches, so the write and read sides must stay symmetric.
 */
package com.evdano.mobile.notification_config.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.evdano.mobile.core_room.converters.DateTypeConverter;
import com.evdano.mobile.core_room.converters.RegionRoomListTypeConverter;
import com.evdano.mobile.core_room.entities.NotificationLevelRoom;
import com.evdano.mobile.core_room.entities.RegionRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<NotificationConfigRoom> __insertAdapterOfNotificationConfigRoom;

  private final EntityInsertAdapter<BlockedVersionConfigRoom> __insertAdapterOfBlockedVersionConfigRoom;

  /**
   * One converter instance is shared by the insert binding and by the notification read; dates are
   * stored as whatever Long it produces.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Serialises the countries list into one TEXT column on write and parses it back on read, for
   * both tables.
   */
  private final RegionRoomListTypeConverter __regionRoomListTypeConverter = new RegionRoomListTypeConverter();

  public ConfigDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNotificationConfigRoom = new EntityInsertAdapter<NotificationConfigRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns the next autoincrement key.
        // Any other id, say 7, is kept, and with INSERT OR REPLACE it overwrites the existing row
        // 7 instead of failing on the key conflict. The ten placeholders map to the column list in
        // order.
        return "INSERT OR REPLACE INTO `NotificationConfig` (`_id`,`versions`,`type`,`text`,`startDate`,`endDate`,`onUpdateAction`,`buttonText`,`countries`,`link`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NotificationConfigRoom entity) {
        // Index 1 is the first placeholder, and the remaining binds must follow the column order
        // of the query above.
        statement.bindLong(1, entity.get_id());
        if (entity.getVersions() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVersions());
        }
        // The level is stored by its constant name, e.g. WARNING becomes the text WARNING, which
        // __NotificationLevelRoom_stringToEnum reverses on read.
        statement.bindText(3, __NotificationLevelRoom_enumToString(entity.getType()));
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getText());
        }
        // A null Long from the converter binds SQL NULL, matching the nullable startDate and
        // endDate columns.
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getStartDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __dateTypeConverter.dateToLong(entity.getEndDate());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        if (entity.getOnUpdateAction() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOnUpdateAction());
        }
        if (entity.getButtonText() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getButtonText());
        }
        // The converter's string is stored as it is, and a null result binds SQL NULL.
        final String _tmp_2 = __regionRoomListTypeConverter.regionListToString(entity.getCountries());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _tmp_2);
        }
        if (entity.getLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLink());
        }
      }
    };
    this.__insertAdapterOfBlockedVersionConfigRoom = new EntityInsertAdapter<BlockedVersionConfigRoom>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same id rule as the NotificationConfig insert: 0 requests a new key, and a non-zero id
        // replaces the row with that id.
        return "INSERT OR REPLACE INTO `BlockedVersionConfig` (`_id`,`versions`,`blockReason`,`countries`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BlockedVersionConfigRoom entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getVersions() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVersions());
        }
        if (entity.getBlockReason() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBlockReason());
        }
        final String _tmp = __regionRoomListTypeConverter.regionListToString(entity.getCountries());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp);
        }
      }
    };
  }

  @Override
  public Object saveNotificationConfigs(final List<NotificationConfigRoom> configs,
      final Continuation<? super Unit> $completion) {
    // The flags false, true ask for a writable connection inside a transaction, so an exception
    // part-way through the list leaves none of this call's rows committed. An empty list inserts
    // nothing. Existing rows whose ids are not in the list stay, so replacing the whole set needs
    // deleteAllNotificationConfigs first.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfNotificationConfigRoom.insert(_connection, configs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object saveBlockedVersionConfigs(final List<BlockedVersionConfigRoom> configs,
      final Continuation<? super Unit> $completion) {
    // Same transactional write as saveNotificationConfigs, for the blocked-version table.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfBlockedVersionConfigRoom.insert(_connection, configs);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getNotificationConfigs(
      final Continuation<? super List<NotificationConfigRoom>> $completion) {
    final String _sql = "SELECT * FROM NotificationConfig";
    // The flags true, false ask for a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once before the loop, so a missing column throws here
        // instead of causing rows to be mis-read.
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOf_versions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versions");
        final int _columnIndexOf_type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOf_text = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOf_startDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOf_endDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "endDate");
        final int _columnIndexOf_onUpdateAction = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onUpdateAction");
        final int _columnIndexOf_buttonText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buttonText");
        final int _columnIndexOf_countries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countries");
        final int _columnIndexOf_link = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "link");
        // A table with no rows gives an empty list, never null.
        final List<NotificationConfigRoom> _result = new ArrayList<NotificationConfigRoom>();
        while (_stmt.step()) {
          final NotificationConfigRoom _item;
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOf_id);
          final String _tmpVersions;
          if (_stmt.isNull(_columnIndexOf_versions)) {
            _tmpVersions = null;
          } else {
            _tmpVersions = _stmt.getText(_columnIndexOf_versions);
          }
          final NotificationLevelRoom _tmpType;
          // type is read without a null check because the column is NOT NULL. Any text other than
          // INFO, WARNING or ERROR makes the switch throw IllegalArgumentException, and the whole
          // read fails.
          _tmpType = __NotificationLevelRoom_stringToEnum(_stmt.getText(_columnIndexOf_type));
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOf_text)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOf_text);
          }
          final Date _tmpStartDate;
          final Long _tmp_1;
          // The null check comes before getLong, so a missing date reaches the converter as null
          // rather than as 0.
          if (_stmt.isNull(_columnIndexOf_startDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOf_startDate);
          }
          _tmpStartDate = __dateTypeConverter.longToDate(_tmp_1);
          final Date _tmpEndDate;
          final Long _tmp_2;
          if (_stmt.isNull(_columnIndexOf_endDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOf_endDate);
          }
          _tmpEndDate = __dateTypeConverter.longToDate(_tmp_2);
          final String _tmpOnUpdateAction;
          if (_stmt.isNull(_columnIndexOf_onUpdateAction)) {
            _tmpOnUpdateAction = null;
          } else {
            _tmpOnUpdateAction = _stmt.getText(_columnIndexOf_onUpdateAction);
          }
          final String _tmpButtonText;
          if (_stmt.isNull(_columnIndexOf_buttonText)) {
            _tmpButtonText = null;
          } else {
            _tmpButtonText = _stmt.getText(_columnIndexOf_buttonText);
          }
          final List<RegionRoom> _tmpCountries;
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOf_countries)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOf_countries);
          }
          // A NULL countries column is passed to the converter as null, and the converter decides
          // what list comes back.
          _tmpCountries = __regionRoomListTypeConverter.stringToRegionList(_tmp_3);
          final String _tmpLink;
          if (_stmt.isNull(_columnIndexOf_link)) {
            _tmpLink = null;
          } else {
            _tmpLink = _stmt.getText(_columnIndexOf_link);
          }
          // The argument order follows the entity constructor, not the column indexes.
          _item = new NotificationConfigRoom(_tmp,_tmpVersions,_tmpType,_tmpText,_tmpStartDate,_tmpEndDate,_tmpOnUpdateAction,_tmpButtonText,_tmpCountries,_tmpLink);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the statement in finally releases it even when a column lookup or the enum
        // conversion throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getBlockedVersionConfigs(
      final Continuation<? super List<BlockedVersionConfigRoom>> $completion) {
    final String _sql = "SELECT * FROM BlockedVersionConfig";
    // A read-only read with no transaction, mirroring getNotificationConfigs but with four
    // columns.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOf_versions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versions");
        final int _columnIndexOf_blockReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "blockReason");
        final int _columnIndexOf_countries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "countries");
        final List<BlockedVersionConfigRoom> _result = new ArrayList<BlockedVersionConfigRoom>();
        while (_stmt.step()) {
          final BlockedVersionConfigRoom _item;
          final long _tmp;
          _tmp = _stmt.getLong(_columnIndexOf_id);
          final String _tmpVersions;
          if (_stmt.isNull(_columnIndexOf_versions)) {
            _tmpVersions = null;
          } else {
            _tmpVersions = _stmt.getText(_columnIndexOf_versions);
          }
          final String _tmpBlockReason;
          if (_stmt.isNull(_columnIndexOf_blockReason)) {
            _tmpBlockReason = null;
          } else {
            _tmpBlockReason = _stmt.getText(_columnIndexOf_blockReason);
          }
          final List<RegionRoom> _tmpCountries;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOf_countries)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOf_countries);
          }
          // Same null pass-through to the region converter as in the notification read.
          _tmpCountries = __regionRoomListTypeConverter.stringToRegionList(_tmp_1);
          _item = new BlockedVersionConfigRoom(_tmp,_tmpVersions,_tmpBlockReason,_tmpCountries);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllNotificationConfigs(final Continuation<? super Unit> $completion) {
    // Runs in a write transaction, and one step executes the DELETE and removes every row. Because
    // the key is AUTOINCREMENT, ids assigned after this keep rising rather than restarting.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM NotificationConfig";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAllBlockedVersionConfigs(final Continuation<? super Unit> $completion) {
    // Same single-step DELETE inside a write transaction, for BlockedVersionConfig.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM BlockedVersionConfig";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return Unit.INSTANCE;
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because both converters are created here with new, so none has to be
    // supplied to the database builder.
    return Collections.emptyList();
  }

  /**
   * Maps each of the three levels to its constant name. The default branch throws for any constant
   * added to NotificationLevelRoom without updating this switch.
   */
  private String __NotificationLevelRoom_enumToString(@NonNull final NotificationLevelRoom _value) {
    switch (_value) {
      case INFO: return "INFO";
      case WARNING: return "WARNING";
      case ERROR: return "ERROR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Inverse of __NotificationLevelRoom_enumToString. Matching is exact and case-sensitive, so
   * "info" throws IllegalArgumentException.
   */
  private NotificationLevelRoom __NotificationLevelRoom_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "INFO": return NotificationLevelRoom.INFO;
      case "WARNING": return NotificationLevelRoom.WARNING;
      case "ERROR": return NotificationLevelRoom.ERROR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
