package com.evdano.mobile.api_impl.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.shift.ShiftFiscalParamsDataRoom;
import com.evdano.mobile.core_room.converters.BigDecimalTypeConverter;
import com.evdano.mobile.core_room.converters.DateTypeConverter;
import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.UploadingStatusRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of SyncActionsDao. Each instance holds its own converters, which turn
 * the stored text into BigDecimal values and the stored longs into Date values.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncActionsDao_Impl implements SyncActionsDao {
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final RoomDatabase __db;

  // Loads every OpenShiftSyncAction row with no filter and no ORDER BY, so callers must not rely
  // on row order. An empty table yields an empty list, never null.
  @Override
  public Object getAllOpenShift(final Continuation<? super List<OpenShiftSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM OpenShiftSyncAction";
    // Runs on a read-only connection, outside a transaction, and suspends the caller until rows
    // are read.
    return DBUtil.performSuspending(__db, true, false, connection -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the loop, so SELECT * column order
        // does not matter. A renamed or missing column throws here instead of yielding wrong data.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOpenMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "openmoment");
        final int _columnIndexOfCashierUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierUid");
        final int _columnIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfFiscalDocumentNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_fiscalDocumentNumber");
        final int _columnIndexOfStartFiscalDocumentSign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_fiscalDocumentSign");
        final int _columnIndexOfStartFiscalDocumentDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_fiscalDocumentDateTime");
        final int _columnIndexOfStartShiftNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_shiftNumber");
        final int _columnIndexOfStartFnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_fnNumber");
        final int _columnIndexOfStartRegistrationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_registrationNumber");
        final int _columnIndexOfStartReceiptsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_receiptsCount");
        final int _columnIndexOfStartFnsUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_fnsUrl");
        final int _columnIndexOfEndFiscalDocumentNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_fiscalDocumentNumber");
        final int _columnIndexOfEndFiscalDocumentSign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_fiscalDocumentSign");
        final int _columnIndexOfEndFiscalDocumentDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_fiscalDocumentDateTime");
        final int _columnIndexOfEndShiftNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_shiftNumber");
        final int _columnIndexOfEndFnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_fnNumber");
        final int _columnIndexOfEndRegistrationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_registrationNumber");
        final int _columnIndexOfEndReceiptsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_receiptsCount");
        final int _columnIndexOfEndFnsUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_fnsUrl");
        // Columns with the uploadingStatus_ prefix form the embedded UploadingStatusRoom. The id_,
        // start_ and end_ prefixes likewise mark the other embedded groups.
        final int _columnIndexOfMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _columnIndexOfFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        final List<OpenShiftSyncActionRoom> _result = new ArrayList<OpenShiftSyncActionRoom>();
        while (_stmt.step()) {
          final OpenShiftSyncActionRoom _item;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final long _tmpId;
          // The primary key is read as a primitive long without a NULL check, so a NULL _id would
          // read as 0.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Date _tmpOpenMoment;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfOpenMoment)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfOpenMoment);
          }
          // A NULL openmoment is passed to the converter as a null Long rather than 0, so it is
          // not read as the epoch.
          _tmpOpenMoment = __dateTypeConverter.longToDate(_tmp);
          final String _tmpCashierUid;
          if (_stmt.isNull(_columnIndexOfCashierUid)) {
            _tmpCashierUid = null;
          } else {
            _tmpCashierUid = _stmt.getText(_columnIndexOfCashierUid);
          }
          final String _tmpMsId;
          if (_stmt.isNull(_columnIndexOfMsId)) {
            _tmpMsId = null;
          } else {
            _tmpMsId = _stmt.getText(_columnIndexOfMsId);
          }
          final String _tmpSyncId;
          if (_stmt.isNull(_columnIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _stmt.getText(_columnIndexOfSyncId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          // The IdRoom is always constructed, even when msId, syncId and type are all NULL. The
          // resulting item never has a null IdRoom.
          final IdRoom _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final ShiftFiscalParamsDataRoom _tmpStartFiscalParams;
          // The start fiscal params become null only when all eight start_ columns are NULL. If
          // even one of them, such as start_fnsUrl, holds a value, an object is built with the
          // other seven fields null. A column added to this group must also be added to this
          // check.
          if (_stmt.isNull(_columnIndexOfFiscalDocumentNumber) && _stmt.isNull(_columnIndexOfStartFiscalDocumentSign) && _stmt.isNull(_columnIndexOfStartFiscalDocumentDateTime) && _stmt.isNull(_columnIndexOfStartShiftNumber) && _stmt.isNull(_columnIndexOfStartFnNumber) && _stmt.isNull(_columnIndexOfStartRegistrationNumber) && _stmt.isNull(_columnIndexOfStartReceiptsCount) && _stmt.isNull(_columnIndexOfStartFnsUrl)) {
            _tmpStartFiscalParams = null;
          } else {
            final BigDecimal _tmpStartFiscalDocumentNumber;
            final String _tmp_1;
            if (_stmt.isNull(_columnIndexOfFiscalDocumentNumber)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfFiscalDocumentNumber);
            }
            // Fiscal document number, shift number and receipts count are stored as text and
            // parsed into BigDecimal. Text that does not parse fails inside the converter and
            // aborts the whole query.
            _tmpStartFiscalDocumentNumber = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
            final String _tmpStartFiscalDocumentSign;
            if (_stmt.isNull(_columnIndexOfStartFiscalDocumentSign)) {
              _tmpStartFiscalDocumentSign = null;
            } else {
              _tmpStartFiscalDocumentSign = _stmt.getText(_columnIndexOfStartFiscalDocumentSign);
            }
            final Date _tmpStartFiscalDocumentDateTime;
            final Long _tmp_2;
            if (_stmt.isNull(_columnIndexOfStartFiscalDocumentDateTime)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfStartFiscalDocumentDateTime);
            }
            _tmpStartFiscalDocumentDateTime = __dateTypeConverter.longToDate(_tmp_2);
            final BigDecimal _tmpStartShiftNumber;
            final String _tmp_3;
            if (_stmt.isNull(_columnIndexOfStartShiftNumber)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfStartShiftNumber);
            }
            _tmpStartShiftNumber = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
            final String _tmpStartFnNumber;
            if (_stmt.isNull(_columnIndexOfStartFnNumber)) {
              _tmpStartFnNumber = null;
            } else {
              _tmpStartFnNumber = _stmt.getText(_columnIndexOfStartFnNumber);
            }
            final String _tmpStartRegistrationNumber;
            if (_stmt.isNull(_columnIndexOfStartRegistrationNumber)) {
              _tmpStartRegistrationNumber = null;
            } else {
              _tmpStartRegistrationNumber = _stmt.getText(_columnIndexOfStartRegistrationNumber);
            }
            final BigDecimal _tmpStartReceiptsCount;
            final String _tmp_4;
            if (_stmt.isNull(_columnIndexOfStartReceiptsCount)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfStartReceiptsCount);
            }
            _tmpStartReceiptsCount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
            final String _tmpStartFnsUrl;
            if (_stmt.isNull(_columnIndexOfStartFnsUrl)) {
              _tmpStartFnsUrl = null;
            } else {
              _tmpStartFnsUrl = _stmt.getText(_columnIndexOfStartFnsUrl);
            }
            _tmpStartFiscalParams = new ShiftFiscalParamsDataRoom(_tmpStartFiscalDocumentNumber,_tmpStartFiscalDocumentSign,_tmpStartFiscalDocumentDateTime,_tmpStartShiftNumber,_tmpStartFnNumber,_tmpStartRegistrationNumber,_tmpStartReceiptsCount,_tmpStartFnsUrl);
          }
          final ShiftFiscalParamsDataRoom _tmpEndFiscalParams;
          // Same all-NULL rule as the start group, applied to the eight end_ columns. A row can
          // therefore have start params and null end params.
          if (_stmt.isNull(_columnIndexOfEndFiscalDocumentNumber) && _stmt.isNull(_columnIndexOfEndFiscalDocumentSign) && _stmt.isNull(_columnIndexOfEndFiscalDocumentDateTime) && _stmt.isNull(_columnIndexOfEndShiftNumber) && _stmt.isNull(_columnIndexOfEndFnNumber) && _stmt.isNull(_columnIndexOfEndRegistrationNumber) && _stmt.isNull(_columnIndexOfEndReceiptsCount) && _stmt.isNull(_columnIndexOfEndFnsUrl)) {
            _tmpEndFiscalParams = null;
          } else {
            final BigDecimal _tmpEndFiscalDocumentNumber;
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfEndFiscalDocumentNumber)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfEndFiscalDocumentNumber);
            }
            _tmpEndFiscalDocumentNumber = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
            final String _tmpEndFiscalDocumentSign;
            if (_stmt.isNull(_columnIndexOfEndFiscalDocumentSign)) {
              _tmpEndFiscalDocumentSign = null;
            } else {
              _tmpEndFiscalDocumentSign = _stmt.getText(_columnIndexOfEndFiscalDocumentSign);
            }
            final Date _tmpEndFiscalDocumentDateTime;
            final Long _tmp_6;
            if (_stmt.isNull(_columnIndexOfEndFiscalDocumentDateTime)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfEndFiscalDocumentDateTime);
            }
            _tmpEndFiscalDocumentDateTime = __dateTypeConverter.longToDate(_tmp_6);
            final BigDecimal _tmpEndShiftNumber;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfEndShiftNumber)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfEndShiftNumber);
            }
            _tmpEndShiftNumber = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
            final String _tmpEndFnNumber;
            if (_stmt.isNull(_columnIndexOfEndFnNumber)) {
              _tmpEndFnNumber = null;
            } else {
              _tmpEndFnNumber = _stmt.getText(_columnIndexOfEndFnNumber);
            }
            final String _tmpEndRegistrationNumber;
            if (_stmt.isNull(_columnIndexOfEndRegistrationNumber)) {
              _tmpEndRegistrationNumber = null;
            } else {
              _tmpEndRegistrationNumber = _stmt.getText(_columnIndexOfEndRegistrationNumber);
            }
            final BigDecimal _tmpEndReceiptsCount;
            final String _tmp_8;
            if (_stmt.isNull(_columnIndexOfEndReceiptsCount)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt.getText(_columnIndexOfEndReceiptsCount);
            }
            _tmpEndReceiptsCount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_8);
            final String _tmpEndFnsUrl;
            if (_stmt.isNull(_columnIndexOfEndFnsUrl)) {
              _tmpEndFnsUrl = null;
            } else {
              _tmpEndFnsUrl = _stmt.getText(_columnIndexOfEndFnsUrl);
            }
            _tmpEndFiscalParams = new ShiftFiscalParamsDataRoom(_tmpEndFiscalDocumentNumber,_tmpEndFiscalDocumentSign,_tmpEndFiscalDocumentDateTime,_tmpEndShiftNumber,_tmpEndFnNumber,_tmpEndRegistrationNumber,_tmpEndReceiptsCount,_tmpEndFnsUrl);
          }
          final Long _tmpMoment;
          if (_stmt.isNull(_columnIndexOfMoment)) {
            _tmpMoment = null;
          } else {
            _tmpMoment = _stmt.getLong(_columnIndexOfMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp_9;
          // No NULL check is made here, so a NULL flag reads as 0 and becomes false. Any nonzero
          // value counts as true, but the narrowing cast keeps only the low 32 bits: a stored
          // 4294967296 (2^32) casts to 0 and reads as false.
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          _tmpIsUploaded = _tmp_9 != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_columnIndexOfFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_columnIndexOfFailureCause);
          }
          // The uploading status is always constructed, unlike the fiscal params. With all three
          // columns NULL it holds a null moment, false and a null failure cause.
          final UploadingStatusRoom _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          // Arguments are positional and must follow the constructor order. The long _id comes
          // second and the IdRoom third, and the cashier uid follows both fiscal params.
          _item = new OpenShiftSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpName,_tmpOpenMoment,_tmpStartFiscalParams,_tmpEndFiscalParams,_tmpCashierUid,_tmpUploadingStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a column lookup or converter throws, so a failed read
        // does not leave the statement open.
        _stmt.close();
      }
    }, $completion);
  }

}
