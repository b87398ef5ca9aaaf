/*
 * Maps AcquiringDeviceInfoRoom objects to rows of the AcquiringDeviceInfo table and back. save
 * inserts through an insert adapter that is built once in the constructor. getAll and getById
 * prepare a SELECT, look up column indexes by name and rebuild each entity. Every call runs
 * through DBUtil.performSuspending on the shared database. Enum fields are stored as their
 * constant names, using private converters that throw on any name they do not know.
 */
package com.evdano.mobile.acquiring.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.evdano.mobile.acquiring.AcquiringType;
import com.evdano.mobile.acquiring.ConnectionType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcquiringDeviceInfoDao_Impl implements AcquiringDeviceInfoDao {
  // Every query and insert runs through this database, which supplies the connection passed to
  // each lambda.
  private final RoomDatabase __db;

  // This adapter is created once and reused by every save call.
  private final EntityInsertAdapter<AcquiringDeviceInfoRoom> __insertAdapterOfAcquiringDeviceInfoRoom;

  public AcquiringDeviceInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAcquiringDeviceInfoRoom = new EntityInsertAdapter<AcquiringDeviceInfoRoom>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns the next autoincrement id.
        // For example, saving with _id 0 might return 7, and saving again with _id 7 aborts with a
        // constraint error and leaves row 7 as it was.
        return "INSERT OR ABORT INTO `AcquiringDeviceInfo` (`_id`,`terminalId`,`ip`,`port`,`nickname`,`acquiringType`,`connectionType`,`isTurnedOn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      // The bind positions 1 to 8 follow the column order in createQuery, so a change to either
      // one must be made to both.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final AcquiringDeviceInfoRoom entity) {
        // _id is bound as it is, and nullif in the query turns 0 into NULL.
        statement.bindLong(1, entity.get_id());
        if (entity.getTerminalId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTerminalId());
        }
        if (entity.getIp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIp());
        }
        if (entity.getPort() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPort());
        }
        // A null nickname binds NULL, which the NOT NULL column rejects, so the insert aborts.
        if (entity.getNickname() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNickname());
        }
        // Both enum columns are NOT NULL; a null enum value makes the switch in the converter
        // throw a NullPointerException before the insert runs.
        statement.bindText(6, __AcquiringType_enumToString(entity.getAcquiringType()));
        statement.bindText(7, __ConnectionType_enumToString(entity.getConnectionType()));
        // The boolean is stored as 1 for true and 0 for false in the INTEGER column.
        final int _tmp = entity.isTurnedOn() ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
  }

  @Override
  public Object save(final AcquiringDeviceInfoRoom info,
      final Continuation<? super Long> $completion) {
    // Runs as a suspending call inside a write transaction and returns the id of the inserted
    // row.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfAcquiringDeviceInfoRoom.insertAndReturnId(_connection, info);
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<AcquiringDeviceInfoRoom>> $completion) {
    final String _sql = "SELECT * FROM AcquiringDeviceInfo";
    // The flags mark this as read-only and not wrapped in a transaction, unlike save, which passes
    // false and true.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are found by column name, so column order in the table does not matter; a
        // missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfTerminalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalId");
        final int _columnIndexOfIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ip");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acquiringType");
        final int _columnIndexOfConnectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectionType");
        final int _columnIndexOfIsTurnedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTurnedOn");
        final List<AcquiringDeviceInfoRoom> _result = new ArrayList<AcquiringDeviceInfoRoom>();
        // Each step() moves to the next row, so an empty table yields an empty list rather than
        // null.
        while (_stmt.step()) {
          final AcquiringDeviceInfoRoom _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpTerminalId;
          // The nullable text columns are checked with isNull first, so a NULL column becomes a
          // null field.
          if (_stmt.isNull(_columnIndexOfTerminalId)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId);
          }
          final String _tmpIp;
          if (_stmt.isNull(_columnIndexOfIp)) {
            _tmpIp = null;
          } else {
            _tmpIp = _stmt.getText(_columnIndexOfIp);
          }
          final String _tmpPort;
          if (_stmt.isNull(_columnIndexOfPort)) {
            _tmpPort = null;
          } else {
            _tmpPort = _stmt.getText(_columnIndexOfPort);
          }
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          final AcquiringType _tmpAcquiringType;
          // Stored names are turned back into enums; an unrecognized name throws
          // IllegalArgumentException and fails the whole query.
          _tmpAcquiringType = __AcquiringType_stringToEnum(_stmt.getText(_columnIndexOfAcquiringType));
          final ConnectionType _tmpConnectionType;
          _tmpConnectionType = __ConnectionType_stringToEnum(_stmt.getText(_columnIndexOfConnectionType));
          final boolean _tmpIsTurnedOn;
          final int _tmp;
          // Any nonzero value reads as true; for example, a stored 2 becomes true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsTurnedOn));
          _tmpIsTurnedOn = _tmp != 0;
          _item = new AcquiringDeviceInfoRoom(_tmpId,_tmpTerminalId,_tmpIp,_tmpPort,_tmpNickname,_tmpAcquiringType,_tmpConnectionType,_tmpIsTurnedOn);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when mapping a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getById(final long id, final Continuation<? super AcquiringDeviceInfoRoom> $completion) {
    final String _sql = "SELECT * FROM AcquiringDeviceInfo WHERE _id=? ";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The requested id is bound to the single placeholder in the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfTerminalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "terminalId");
        final int _columnIndexOfIp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ip");
        final int _columnIndexOfPort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "port");
        final int _columnIndexOfNickname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickname");
        final int _columnIndexOfAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "acquiringType");
        final int _columnIndexOfConnectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectionType");
        final int _columnIndexOfIsTurnedOn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isTurnedOn");
        final AcquiringDeviceInfoRoom _result;
        // _id is the primary key, so at most one row matches, and a single step() is enough.
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpTerminalId;
          if (_stmt.isNull(_columnIndexOfTerminalId)) {
            _tmpTerminalId = null;
          } else {
            _tmpTerminalId = _stmt.getText(_columnIndexOfTerminalId);
          }
          final String _tmpIp;
          if (_stmt.isNull(_columnIndexOfIp)) {
            _tmpIp = null;
          } else {
            _tmpIp = _stmt.getText(_columnIndexOfIp);
          }
          final String _tmpPort;
          if (_stmt.isNull(_columnIndexOfPort)) {
            _tmpPort = null;
          } else {
            _tmpPort = _stmt.getText(_columnIndexOfPort);
          }
          final String _tmpNickname;
          if (_stmt.isNull(_columnIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _stmt.getText(_columnIndexOfNickname);
          }
          final AcquiringType _tmpAcquiringType;
          _tmpAcquiringType = __AcquiringType_stringToEnum(_stmt.getText(_columnIndexOfAcquiringType));
          final ConnectionType _tmpConnectionType;
          _tmpConnectionType = __ConnectionType_stringToEnum(_stmt.getText(_columnIndexOfConnectionType));
          final boolean _tmpIsTurnedOn;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsTurnedOn));
          _tmpIsTurnedOn = _tmp != 0;
          _result = new AcquiringDeviceInfoRoom(_tmpId,_tmpTerminalId,_tmpIp,_tmpPort,_tmpNickname,_tmpAcquiringType,_tmpConnectionType,_tmpIsTurnedOn);
        } else {
          // If no row has the id, the result is null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Each constant is written under its exact name, so the stored text matches what
  // __AcquiringType_stringToEnum accepts. The default branch is reached only by a constant that is
  // not listed here.
  private String __AcquiringType_enumToString(@NonNull final AcquiringType _value) {
    switch (_value) {
      case GALTATRA: return "GALTATRA";
      case UNKNOWN: return "UNKNOWN";
      case SBER: return "SBER";
      case PAX_INPASS: return "PAX_INPASS";
      case PAX_INPASS_QR: return "PAX_INPASS_QR";
      case MSPOS_SMART_SKY: return "MSPOS_SMART_SKY";
      case MSPOS_SMART_SKY_QR: return "MSPOS_SMART_SKY_QR";
      case PBF: return "PBF";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // This follows the same rule as the acquiring-type writer: each constant name is stored
  // verbatim, for example NETWORK becomes "NETWORK".
  private String __ConnectionType_enumToString(@NonNull final ConnectionType _value) {
    switch (_value) {
      case USB: return "USB";
      case NETWORK: return "NETWORK";
      case UNKNOWN: return "UNKNOWN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  private AcquiringType __AcquiringType_stringToEnum(@NonNull final String _value) {
    // Matching is exact and case-sensitive, so "galtatra" is rejected.
    switch (_value) {
      case "GALTATRA": return AcquiringType.GALTATRA;
      case "UNKNOWN": return AcquiringType.UNKNOWN;
      case "SBER": return AcquiringType.SBER;
      case "PAX_INPASS": return AcquiringType.PAX_INPASS;
      case "PAX_INPASS_QR": return AcquiringType.PAX_INPASS_QR;
      case "MSPOS_SMART_SKY": return AcquiringType.MSPOS_SMART_SKY;
      case "MSPOS_SMART_SKY_QR": return AcquiringType.MSPOS_SMART_SKY_QR;
      case "PBF": return AcquiringType.PBF;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // This is the inverse of __ConnectionType_enumToString; text outside the three listed names
  // throws.
  private ConnectionType __ConnectionType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "USB": return ConnectionType.USB;
      case "NETWORK": return ConnectionType.NETWORK;
      case "UNKNOWN": return ConnectionType.UNKNOWN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // The list is empty because the enums are converted by the private methods above, not by
  // registered type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
