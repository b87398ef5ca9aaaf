/*
 * Saves, lists and deletes local records of failed tracking-code validation requests in one SQLite
 * table through Room, one row per record. Each record's nested request and optional response are
 * flattened into columns prefixed request_ and response_. The constructor builds an insert adapter
 * and a delete adapter, and each maps entity fields to positional statement parameters. save and
 * delete run those adapters inside a suspending write transaction, while getAll reads every row
 * back by column name and rebuilds the nested objects. Enum fields are stored as their constant
 * names through four private switch helpers, and the request moment goes through one shared date
 * converter in both directions.
 */
package com.evdano.mobile.api_impl.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyLocalTrackingCodeValidationFailLogRoom;
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyRequestRoom;
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyResponseRoom;
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.ChestnyValidationTypeRoom;
import com.evdano.mobile.api_impl.database.entities.trackingcodevalidation.RequestTypeRoom;
import com.evdano.mobile.core_room.converters.DateTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackingCodeValidationLoggingDao_Impl implements TrackingCodeValidationLoggingDao {
  // Database that every operation runs against; the adapters hold no connection of their own and
  // receive one per call inside performSuspending.
  private final RoomDatabase __db;

  // One instance serves both the insert binding and getAll reading, so a Date written as a Long is
  // read back through the same mapping.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  // Binds one entity into the 19-parameter INSERT built below; save uses it to return the new row
  // id.
  private final EntityInsertAdapter<ChestnyLocalTrackingCodeValidationFailLogRoom> __insertAdapterOfChestnyLocalTrackingCodeValidationFailLogRoom;

  private final EntityDeleteOrUpdateAdapter<ChestnyLocalTrackingCodeValidationFailLogRoom> __deleteAdapterOfChestnyLocalTrackingCodeValidationFailLogRoom;

  public TrackingCodeValidationLoggingDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChestnyLocalTrackingCodeValidationFailLogRoom = new EntityInsertAdapter<ChestnyLocalTrackingCodeValidationFailLogRoom>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL, so a record that was never saved does not
        // insert a literal 0 key, while any other id is inserted as given. OR ABORT makes a
        // conflicting key fail the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ChestnyLocalTrackingCodeValidationFailLog` (`retailStoreId`,`_id`,`url`,`responseCode`,`requestJson`,`responseJson`,`validationType`,`requestType`,`request_cis`,`request_moment`,`response_code`,`response_reqId`,`response_inst`,`response_reqTimestamp`,`response_isBlocked`,`response_description`,`response_printView`,`response_cis`,`response_gtin`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChestnyLocalTrackingCodeValidationFailLogRoom entity) {
        // Parameter indexes 1 to 19 follow the column order of the INSERT list above, so
        // reordering either side means renumbering the other.
        if (entity.getRetailStoreId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getRetailStoreId());
        }
        // _id is a primitive long and is always bound; the value 0 reaches the table as NULL
        // through nullif.
        statement.bindLong(2, entity.get_id());
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        // responseCode is a primitive int, so this column always gets a number and is never NULL.
        statement.bindLong(4, entity.getResponseCode());
        if (entity.getRequestJson() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getRequestJson());
        }
        if (entity.getResponseJson() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getResponseJson());
        }
        // Enum columns are bound as text names, for example ONLINE becomes "ONLINE", and the
        // helpers below throw on any constant they do not list.
        statement.bindText(7, __ChestnyValidationTypeRoom_enumToString(entity.getValidationType()));
        statement.bindText(8, __RequestTypeRoom_enumToString(entity.getRequestType()));
        // The request object is dereferenced without a null check, so every saved entity must
        // carry one, although its cis and moment may be null.
        final ChestnyRequestRoom _embeddedRequest = entity.getRequest();
        if (_embeddedRequest.getCis() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, _embeddedRequest.getCis());
        }
        // A null Long from the converter is bound as NULL, and anything else is bound as a number.
        final Long _tmp = __dateTypeConverter.dateToLong(_embeddedRequest.getMoment());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        final ChestnyResponseRoom _embeddedResponse = entity.getResponse();
        // The response is optional. When it is absent, the else branch writes NULL into all nine
        // response_ columns, and getAll reads that back as a null response.
        if (_embeddedResponse != null) {
          if (_embeddedResponse.getCode() == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _embeddedResponse.getCode());
          }
          if (_embeddedResponse.getReqId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _embeddedResponse.getReqId());
          }
          if (_embeddedResponse.getInst() == null) {
            statement.bindNull(13);
          } else {
            statement.bindText(13, _embeddedResponse.getInst());
          }
          // reqTimestamp is a primitive, so a present response always writes a number here, even
          // 0. That makes column 14 non-NULL for every stored response.
          statement.bindLong(14, _embeddedResponse.getReqTimestamp());
          // The nullable Boolean is stored as 1 for true, 0 for false, and NULL when unknown.
          final Integer _tmp_1 = _embeddedResponse.isBlocked() == null ? null : (_embeddedResponse.isBlocked() ? 1 : 0);
          if (_tmp_1 == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmp_1);
          }
          if (_embeddedResponse.getDescription() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _embeddedResponse.getDescription());
          }
          if (_embeddedResponse.getPrintView() == null) {
            statement.bindNull(17);
          } else {
            statement.bindText(17, _embeddedResponse.getPrintView());
          }
          if (_embeddedResponse.getCis() == null) {
            statement.bindNull(18);
          } else {
            statement.bindText(18, _embeddedResponse.getCis());
          }
          if (_embeddedResponse.getGtin() == null) {
            statement.bindNull(19);
          } else {
            statement.bindText(19, _embeddedResponse.getGtin());
          }
        } else {
          // Indexes 11 to 19 are the response columns, and all of them must be NULL here for the
          // null check in getAll to recognise a missing response.
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    // Deletes by _id alone; every other field of the passed entity is ignored.
    this.__deleteAdapterOfChestnyLocalTrackingCodeValidationFailLogRoom = new EntityDeleteOrUpdateAdapter<ChestnyLocalTrackingCodeValidationFailLogRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `ChestnyLocalTrackingCodeValidationFailLog` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ChestnyLocalTrackingCodeValidationFailLogRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
  }

  @Override
  public Object save(final ChestnyLocalTrackingCodeValidationFailLogRoom log,
      final Continuation<? super Long> $completion) {
    // The flags mark the work as a write run inside a transaction. insertAndReturnId yields the
    // row id SQLite assigned, which is the new key when _id was 0.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfChestnyLocalTrackingCodeValidationFailLogRoom.insertAndReturnId(_connection, log);
    }, $completion);
  }

  @Override
  public Object delete(final ChestnyLocalTrackingCodeValidationFailLogRoom log,
      final Continuation<? super Unit> $completion) {
    // handle runs the DELETE for this entity's _id; an id with no matching row changes nothing and
    // raises no error.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfChestnyLocalTrackingCodeValidationFailLogRoom.handle(_connection, log);
      // Unit is returned because the interface method completes with Unit through the
      // continuation.
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getAll(
      final Continuation<? super List<ChestnyLocalTrackingCodeValidationFailLogRoom>> $completion) {
    final String _sql = "SELECT * FROM ChestnyLocalTrackingCodeValidationFailLog";
    // Read-only, but still inside a transaction, so all rows come from one consistent snapshot.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow fails
        // immediately if a column is renamed or missing instead of reading the wrong one.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfResponseCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "responseCode");
        final int _columnIndexOfRequestJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestJson");
        final int _columnIndexOfResponseJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "responseJson");
        final int _columnIndexOfValidationType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "validationType");
        final int _columnIndexOfRequestType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "requestType");
        final int _columnIndexOfCis = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "request_cis");
        final int _columnIndexOfMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "request_moment");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_code");
        final int _columnIndexOfReqId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_reqId");
        final int _columnIndexOfInst = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_inst");
        final int _columnIndexOfReqTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_reqTimestamp");
        final int _columnIndexOfIsBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_isBlocked");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_description");
        final int _columnIndexOfPrintView = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_printView");
        final int _columnIndexOfCis_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_cis");
        final int _columnIndexOfGtin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "response_gtin");
        final List<ChestnyLocalTrackingCodeValidationFailLogRoom> _result = new ArrayList<ChestnyLocalTrackingCodeValidationFailLogRoom>();
        // Each step reads one row. An empty table leaves the loop at once and returns an empty
        // list, never null.
        while (_stmt.step()) {
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final long _tmpId;
          // _id and responseCode are read without a null check, because the insert side always
          // binds them as numbers.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final int _tmpResponseCode;
          // The long is narrowed to int, matching the int the insert side bound.
          _tmpResponseCode = (int) (_stmt.getLong(_columnIndexOfResponseCode));
          final String _tmpRequestJson;
          if (_stmt.isNull(_columnIndexOfRequestJson)) {
            _tmpRequestJson = null;
          } else {
            _tmpRequestJson = _stmt.getText(_columnIndexOfRequestJson);
          }
          final String _tmpResponseJson;
          if (_stmt.isNull(_columnIndexOfResponseJson)) {
            _tmpResponseJson = null;
          } else {
            _tmpResponseJson = _stmt.getText(_columnIndexOfResponseJson);
          }
          final ChestnyValidationTypeRoom _tmpValidationType;
          // The enum text is read without a null check, and any text the helpers do not list,
          // including a different letter case, throws IllegalArgumentException and aborts the
          // whole getAll.
          _tmpValidationType = __ChestnyValidationTypeRoom_stringToEnum(_stmt.getText(_columnIndexOfValidationType));
          final RequestTypeRoom _tmpRequestType;
          _tmpRequestType = __RequestTypeRoom_stringToEnum(_stmt.getText(_columnIndexOfRequestType));
          final String _tmpRequestCis;
          if (_stmt.isNull(_columnIndexOfCis)) {
            _tmpRequestCis = null;
          } else {
            _tmpRequestCis = _stmt.getText(_columnIndexOfCis);
          }
          final Date _tmpRequestMoment;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfMoment)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfMoment);
          }
          // A NULL moment passes a null Long into the converter.
          _tmpRequestMoment = __dateTypeConverter.longToDate(_tmp);
          final ChestnyRequestRoom _tmpRequest;
          // A request object is always built, even when both of its columns are NULL, which
          // matches the insert side's assumption that a request is always present.
          _tmpRequest = new ChestnyRequestRoom(_tmpRequestCis,_tmpRequestMoment);
          final ChestnyResponseRoom _tmpResponse;
          final boolean _tmp_1;
          _tmp_1 = _stmt.isNull(_columnIndexOfCode);
          final boolean _tmp_2;
          _tmp_2 = _stmt.isNull(_columnIndexOfReqId);
          final boolean _tmp_3;
          _tmp_3 = _stmt.isNull(_columnIndexOfInst);
          final boolean _tmp_4;
          _tmp_4 = _stmt.isNull(_columnIndexOfReqTimestamp);
          final boolean _tmp_5;
          _tmp_5 = _stmt.isNull(_columnIndexOfIsBlocked);
          final boolean _tmp_6;
          _tmp_6 = _stmt.isNull(_columnIndexOfDescription);
          final boolean _tmp_7;
          _tmp_7 = _stmt.isNull(_columnIndexOfPrintView);
          final boolean _tmp_8;
          _tmp_8 = _stmt.isNull(_columnIndexOfCis_1);
          final boolean _tmp_9;
          _tmp_9 = _stmt.isNull(_columnIndexOfGtin);
          // The response is null only when all nine columns are NULL. Example: saving a null
          // response writes nine NULLs and reads back as null. Saving a response whose only set
          // field is reqTimestamp 0 stores 0 in response_reqTimestamp, so it reads back as a
          // non-null response with the other fields null.
          if (_tmp_1 && _tmp_2 && _tmp_3 && _tmp_4 && _tmp_5 && _tmp_6 && _tmp_7 && _tmp_8 && _tmp_9) {
            _tmpResponse = null;
          } else {
            final Integer _tmpCode;
            if (_stmt.isNull(_columnIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = (int) (_stmt.getLong(_columnIndexOfCode));
            }
            final String _tmpReqId;
            if (_stmt.isNull(_columnIndexOfReqId)) {
              _tmpReqId = null;
            } else {
              _tmpReqId = _stmt.getText(_columnIndexOfReqId);
            }
            final String _tmpInst;
            if (_stmt.isNull(_columnIndexOfInst)) {
              _tmpInst = null;
            } else {
              _tmpInst = _stmt.getText(_columnIndexOfInst);
            }
            final long _tmpReqTimestamp;
            // Read as a primitive without a null check. If this column is NULL while another
            // response column is set, the value comes back as 0.
            _tmpReqTimestamp = _stmt.getLong(_columnIndexOfReqTimestamp);
            final Boolean _tmpIsBlocked;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfIsBlocked)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsBlocked));
            }
            // Reverses the insert encoding: NULL gives null, 0 gives false, and any other number
            // gives true.
            _tmpIsBlocked = _tmp_10 == null ? null : _tmp_10 != 0;
            final String _tmpDescription;
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription);
            }
            final String _tmpPrintView;
            if (_stmt.isNull(_columnIndexOfPrintView)) {
              _tmpPrintView = null;
            } else {
              _tmpPrintView = _stmt.getText(_columnIndexOfPrintView);
            }
            final String _tmpCis;
            if (_stmt.isNull(_columnIndexOfCis_1)) {
              _tmpCis = null;
            } else {
              _tmpCis = _stmt.getText(_columnIndexOfCis_1);
            }
            final String _tmpGtin;
            if (_stmt.isNull(_columnIndexOfGtin)) {
              _tmpGtin = null;
            } else {
              _tmpGtin = _stmt.getText(_columnIndexOfGtin);
            }
            _tmpResponse = new ChestnyResponseRoom(_tmpCode,_tmpReqId,_tmpInst,_tmpReqTimestamp,_tmpIsBlocked,_tmpDescription,_tmpPrintView,_tmpCis,_tmpGtin);
          }
          // The constructor takes request and response before the two enums, which differs from
          // the column order, so arguments are matched by position here rather than by column.
          _result.add(new ChestnyLocalTrackingCodeValidationFailLogRoom(_tmpRetailStoreId,_tmpId,_tmpUrl,_tmpResponseCode,_tmpRequestJson,_tmpResponseJson,_tmpRequest,_tmpResponse,_tmpValidationType,_tmpRequestType));
        }
        return _result;
      } finally {
        // The finally block closes the statement even when a row fails to map, for example on an
        // unknown enum name.
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because the only converter this class uses is the one it creates itself.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes the constant's name for the two listed values; any other constant throws.
  private String __ChestnyValidationTypeRoom_enumToString(
      @NonNull final ChestnyValidationTypeRoom _value) {
    switch (_value) {
      case ONLINE: return "ONLINE";
      case OFFLINE: return "OFFLINE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Covers three constants and writes each one's name as stored text.
  private String __RequestTypeRoom_enumToString(@NonNull final RequestTypeRoom _value) {
    switch (_value) {
      case CALRERA_CODES_CHECK: return "CALRERA_CODES_CHECK";
      case PIOT_ESP_CODES_CHECK: return "PIOT_ESP_CODES_CHECK";
      case MARKS_CODES_CHECK_LOCAL_MODULE: return "MARKS_CODES_CHECK_LOCAL_MODULE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the enum-to-string helper above. The match is exact and case-sensitive, so "online"
  // throws.
  private ChestnyValidationTypeRoom __ChestnyValidationTypeRoom_stringToEnum(
      @NonNull final String _value) {
    switch (_value) {
      case "ONLINE": return ChestnyValidationTypeRoom.ONLINE;
      case "OFFLINE": return ChestnyValidationTypeRoom.OFFLINE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of the request-type enum-to-string helper, so any name written by that helper reads
  // back to the same constant.
  private RequestTypeRoom __RequestTypeRoom_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "CALRERA_CODES_CHECK": return RequestTypeRoom.CALRERA_CODES_CHECK;
      case "PIOT_ESP_CODES_CHECK": return RequestTypeRoom.PIOT_ESP_CODES_CHECK;
      case "MARKS_CODES_CHECK_LOCAL_MODULE": return RequestTypeRoom.MARKS_CODES_CHECK_LOCAL_MODULE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
