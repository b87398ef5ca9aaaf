package com.evdano.mobile.api_impl.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.shift.CloseShiftSyncActionRoom;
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
 * Room DAO implementation that reads close-shift sync actions. It maps flat, prefixed columns back
 * into nested objects: the id_, start_, end_, cashoutId_ and uploadingStatus_ groups.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {
    /**
     * Converter instances are created once per DAO and shared by every row it reads.
     */
    private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    private final RoomDatabase __db;

    /**
     * Loads all close-shift sync actions from the CloseShiftSyncAction table and maps each row
     * to a CloseShiftSyncActionRoom.
     */
    @Override
    public Object getAllCloseShift(final Continuation<? super List<CloseShiftSyncActionRoom>> continuation) {
        // Runs as a read-only operation outside a transaction, suspending the caller until the
        // block returns.
        return DBUtil.performSuspending(__db, true, false, _connection -> {
            final SQLiteStatement _statement = _connection.prepare("SELECT * FROM CloseShiftSyncAction");
            try {
                // Columns are found by name, so the column order of SELECT * does not matter. Each
                // named column must exist in the table, or the query throws before any row is
                // read.
                final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "retailStoreId");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "_id");
                final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "name");
                final int _cursorIndexOfOpenMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "openmoment");
                final int _cursorIndexOfCloseMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "closemoment");
                final int _cursorIndexOfCashierUid = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cashierUid");
                final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id_msId");
                final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id_syncId");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id_type");
                final int _cursorIndexOfFiscalDocumentNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_fiscalDocumentNumber");
                final int _cursorIndexOfFiscalDocumentSign = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_fiscalDocumentSign");
                final int _cursorIndexOfFiscalDocumentDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_fiscalDocumentDateTime");
                final int _cursorIndexOfShiftNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_shiftNumber");
                final int _cursorIndexOfFnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_fnNumber");
                final int _cursorIndexOfRegistrationNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_registrationNumber");
                final int _cursorIndexOfReceiptsCount = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_receiptsCount");
                final int _cursorIndexOfFnsUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "start_fnsUrl");
                final int _cursorIndexOfFiscalDocumentNumber_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_fiscalDocumentNumber");
                final int _cursorIndexOfFiscalDocumentSign_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_fiscalDocumentSign");
                final int _cursorIndexOfFiscalDocumentDateTime_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_fiscalDocumentDateTime");
                final int _cursorIndexOfShiftNumber_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_shiftNumber");
                final int _cursorIndexOfFnNumber_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_fnNumber");
                final int _cursorIndexOfRegistrationNumber_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_registrationNumber");
                final int _cursorIndexOfReceiptsCount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_receiptsCount");
                final int _cursorIndexOfFnsUrl_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "end_fnsUrl");
                final int _cursorIndexOfCashoutIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cashoutId_msId");
                final int _cursorIndexOfCashoutIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cashoutId_syncId");
                final int _cursorIndexOfCashoutIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "cashoutId_type");
                final int _cursorIndexOfMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "uploadingStatus_moment");
                final int _cursorIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "uploadingStatus_isUploaded");
                final int _cursorIndexOfFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "uploadingStatus_failureCause");
                // Rows are added in the order SQLite returns them. The query has no ORDER BY, so
                // callers must not rely on any ordering.
                final List<CloseShiftSyncActionRoom> _result = new ArrayList<CloseShiftSyncActionRoom>();
                // Each step() advances to the next row. The loop ends when step() returns false,
                // which happens at once on an empty result.
                while (_statement.step()) {
                    final CloseShiftSyncActionRoom _item;
                    final String _tmpRetailStoreId;
                    if (_statement.isNull(_cursorIndexOfRetailStoreId)) {
                        _tmpRetailStoreId = null;
                    } else {
                        _tmpRetailStoreId = _statement.getText(_cursorIndexOfRetailStoreId);
                    }
                    final long _tmpId;
                    // The _id column is read as a primitive with no null check, so it is treated
                    // as non-null. A NULL here would come back as 0 rather than failing.
                    _tmpId = _statement.getLong(_cursorIndexOfId);
                    final String _tmpName;
                    if (_statement.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _statement.getText(_cursorIndexOfName);
                    }
                    final Date _tmpOpenMoment;
                    // A boxed Long is used so that a NULL moment reaches the converter as null
                    // rather than as 0. 0 would be a real instant.
                    final Long _tmp;
                    if (_statement.isNull(_cursorIndexOfOpenMoment)) {
                        _tmp = null;
                    } else {
                        _tmp = _statement.getLong(_cursorIndexOfOpenMoment);
                    }
                    _tmpOpenMoment = __dateTypeConverter.longToDate(_tmp);
                    final Date _tmpCloseMoment;
                    final Long _tmp_1;
                    if (_statement.isNull(_cursorIndexOfCloseMoment)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _statement.getLong(_cursorIndexOfCloseMoment);
                    }
                    _tmpCloseMoment = __dateTypeConverter.longToDate(_tmp_1);
                    final String _tmpCashierUid;
                    if (_statement.isNull(_cursorIndexOfCashierUid)) {
                        _tmpCashierUid = null;
                    } else {
                        _tmpCashierUid = _statement.getText(_cursorIndexOfCashierUid);
                    }
                    final String _tmpMsId;
                    if (_statement.isNull(_cursorIndexOfMsId)) {
                        _tmpMsId = null;
                    } else {
                        _tmpMsId = _statement.getText(_cursorIndexOfMsId);
                    }
                    final String _tmpSyncId;
                    if (_statement.isNull(_cursorIndexOfSyncId)) {
                        _tmpSyncId = null;
                    } else {
                        _tmpSyncId = _statement.getText(_cursorIndexOfSyncId);
                    }
                    final String _tmpType;
                    if (_statement.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _statement.getText(_cursorIndexOfType);
                    }
                    final IdRoom _tmpId_3;
                    // The main id is always built, even when all three id_ columns are NULL, so
                    // callers never get a null IdRoom here. The cashout id below behaves
                    // differently.
                    _tmpId_3 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
                    // The embedded start params stay null when all of their columns are null
                    final ShiftFiscalParamsDataRoom _tmpStartFiscalParams;
                    // One non-null column among the eight is enough to build the object. For
                    // example, a row with only start_fnsUrl set gives params whose other seven
                    // fields are null.
                    if (_statement.isNull(_cursorIndexOfFiscalDocumentNumber) && _statement.isNull(_cursorIndexOfFiscalDocumentSign) && _statement.isNull(_cursorIndexOfFiscalDocumentDateTime) && _statement.isNull(_cursorIndexOfShiftNumber) && _statement.isNull(_cursorIndexOfFnNumber) && _statement.isNull(_cursorIndexOfRegistrationNumber) && _statement.isNull(_cursorIndexOfReceiptsCount) && _statement.isNull(_cursorIndexOfFnsUrl)) {
                        _tmpStartFiscalParams = null;
                    } else {
                        final BigDecimal _tmpFiscalDocumentNumber;
                        // Decimal fields are stored as text and only turned into BigDecimal by the
                        // converter. This applies equally to the fiscal document number, shift
                        // number and receipts count.
                        final String _tmp_3;
                        if (_statement.isNull(_cursorIndexOfFiscalDocumentNumber)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _statement.getText(_cursorIndexOfFiscalDocumentNumber);
                        }
                        _tmpFiscalDocumentNumber = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
                        final String _tmpFiscalDocumentSign_1;
                        if (_statement.isNull(_cursorIndexOfFiscalDocumentSign)) {
                            _tmpFiscalDocumentSign_1 = null;
                        } else {
                            _tmpFiscalDocumentSign_1 = _statement.getText(_cursorIndexOfFiscalDocumentSign);
                        }
                        final Date _tmpFiscalDocumentDateTime;
                        final Long _tmp_4;
                        if (_statement.isNull(_cursorIndexOfFiscalDocumentDateTime)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _statement.getLong(_cursorIndexOfFiscalDocumentDateTime);
                        }
                        _tmpFiscalDocumentDateTime = __dateTypeConverter.longToDate(_tmp_4);
                        final BigDecimal _tmpShiftNumber;
                        final String _tmp_5;
                        if (_statement.isNull(_cursorIndexOfShiftNumber)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _statement.getText(_cursorIndexOfShiftNumber);
                        }
                        _tmpShiftNumber = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
                        final String _tmpFnNumber;
                        if (_statement.isNull(_cursorIndexOfFnNumber)) {
                            _tmpFnNumber = null;
                        } else {
                            _tmpFnNumber = _statement.getText(_cursorIndexOfFnNumber);
                        }
                        final String _tmpRegistrationNumber;
                        if (_statement.isNull(_cursorIndexOfRegistrationNumber)) {
                            _tmpRegistrationNumber = null;
                        } else {
                            _tmpRegistrationNumber = _statement.getText(_cursorIndexOfRegistrationNumber);
                        }
                        final BigDecimal _tmpReceiptsCount;
                        final String _tmp_6;
                        if (_statement.isNull(_cursorIndexOfReceiptsCount)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _statement.getText(_cursorIndexOfReceiptsCount);
                        }
                        _tmpReceiptsCount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_6);
                        final String _tmpFnsUrl;
                        if (_statement.isNull(_cursorIndexOfFnsUrl)) {
                            _tmpFnsUrl = null;
                        } else {
                            _tmpFnsUrl = _statement.getText(_cursorIndexOfFnsUrl);
                        }
                        // Every field is passed positionally, and three of them are BigDecimal.
                        // Keeping this order in line with the ShiftFiscalParamsDataRoom
                        // constructor prevents values landing in the wrong field.
                        _tmpStartFiscalParams = new ShiftFiscalParamsDataRoom(_tmpFiscalDocumentNumber,_tmpFiscalDocumentSign_1,_tmpFiscalDocumentDateTime,_tmpShiftNumber,_tmpFnNumber,_tmpRegistrationNumber,_tmpReceiptsCount,_tmpFnsUrl);
                    }
                    // The embedded end params stay null when all of their columns are null
                    final ShiftFiscalParamsDataRoom _tmpEndFiscalParams;
                    // This check is separate from the start check. A row can therefore have null
                    // start params and non-null end params, or the reverse.
                    if (_statement.isNull(_cursorIndexOfFiscalDocumentNumber_1) && _statement.isNull(_cursorIndexOfFiscalDocumentSign_1) && _statement.isNull(_cursorIndexOfFiscalDocumentDateTime_1) && _statement.isNull(_cursorIndexOfShiftNumber_1) && _statement.isNull(_cursorIndexOfFnNumber_1) && _statement.isNull(_cursorIndexOfRegistrationNumber_1) && _statement.isNull(_cursorIndexOfReceiptsCount_1) && _statement.isNull(_cursorIndexOfFnsUrl_1)) {
                        _tmpEndFiscalParams = null;
                    } else {
                        final BigDecimal _tmpFiscalDocumentNumber_1;
                        final String _tmp_8;
                        if (_statement.isNull(_cursorIndexOfFiscalDocumentNumber_1)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _statement.getText(_cursorIndexOfFiscalDocumentNumber_1);
                        }
                        _tmpFiscalDocumentNumber_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_8);
                        final String _tmpFiscalDocumentSign_3;
                        if (_statement.isNull(_cursorIndexOfFiscalDocumentSign_1)) {
                            _tmpFiscalDocumentSign_3 = null;
                        } else {
                            _tmpFiscalDocumentSign_3 = _statement.getText(_cursorIndexOfFiscalDocumentSign_1);
                        }
                        final Date _tmpFiscalDocumentDateTime_1;
                        final Long _tmp_9;
                        if (_statement.isNull(_cursorIndexOfFiscalDocumentDateTime_1)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _statement.getLong(_cursorIndexOfFiscalDocumentDateTime_1);
                        }
                        _tmpFiscalDocumentDateTime_1 = __dateTypeConverter.longToDate(_tmp_9);
                        final BigDecimal _tmpShiftNumber_1;
                        final String _tmp_10;
                        if (_statement.isNull(_cursorIndexOfShiftNumber_1)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _statement.getText(_cursorIndexOfShiftNumber_1);
                        }
                        _tmpShiftNumber_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_10);
                        final String _tmpFnNumber_1;
                        if (_statement.isNull(_cursorIndexOfFnNumber_1)) {
                            _tmpFnNumber_1 = null;
                        } else {
                            _tmpFnNumber_1 = _statement.getText(_cursorIndexOfFnNumber_1);
                        }
                        final String _tmpRegistrationNumber_1;
                        if (_statement.isNull(_cursorIndexOfRegistrationNumber_1)) {
                            _tmpRegistrationNumber_1 = null;
                        } else {
                            _tmpRegistrationNumber_1 = _statement.getText(_cursorIndexOfRegistrationNumber_1);
                        }
                        final BigDecimal _tmpReceiptsCount_1;
                        final String _tmp_11;
                        if (_statement.isNull(_cursorIndexOfReceiptsCount_1)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _statement.getText(_cursorIndexOfReceiptsCount_1);
                        }
                        _tmpReceiptsCount_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_11);
                        final String _tmpFnsUrl_1;
                        if (_statement.isNull(_cursorIndexOfFnsUrl_1)) {
                            _tmpFnsUrl_1 = null;
                        } else {
                            _tmpFnsUrl_1 = _statement.getText(_cursorIndexOfFnsUrl_1);
                        }
                        // Same positional mapping as the start params, but read from the end_
                        // columns.
                        _tmpEndFiscalParams = new ShiftFiscalParamsDataRoom(_tmpFiscalDocumentNumber_1,_tmpFiscalDocumentSign_3,_tmpFiscalDocumentDateTime_1,_tmpShiftNumber_1,_tmpFnNumber_1,_tmpRegistrationNumber_1,_tmpReceiptsCount_1,_tmpFnsUrl_1);
                    }
                    final IdRoom _tmpCashoutId;
                    // The cashout id is null only when all three cashoutId_ columns are NULL. A
                    // single non-null column yields an IdRoom whose other two fields are null.
                    if (_statement.isNull(_cursorIndexOfCashoutIdMsId) && _statement.isNull(_cursorIndexOfCashoutIdSyncId) && _statement.isNull(_cursorIndexOfCashoutIdType)) {
                        _tmpCashoutId = null;
                    } else {
                        final String _tmpMsId_1;
                        if (_statement.isNull(_cursorIndexOfCashoutIdMsId)) {
                            _tmpMsId_1 = null;
                        } else {
                            _tmpMsId_1 = _statement.getText(_cursorIndexOfCashoutIdMsId);
                        }
                        final String _tmpSyncId_1;
                        if (_statement.isNull(_cursorIndexOfCashoutIdSyncId)) {
                            _tmpSyncId_1 = null;
                        } else {
                            _tmpSyncId_1 = _statement.getText(_cursorIndexOfCashoutIdSyncId);
                        }
                        final String _tmpType_1;
                        if (_statement.isNull(_cursorIndexOfCashoutIdType)) {
                            _tmpType_1 = null;
                        } else {
                            _tmpType_1 = _statement.getText(_cursorIndexOfCashoutIdType);
                        }
                        // The three strings go to IdRoom in the same order as the main id: msId,
                        // syncId, type.
                        _tmpCashoutId = new IdRoom(_tmpMsId_1,_tmpSyncId_1,_tmpType_1);
                    }
                    final UploadingStatusRoom _tmpUploadingStatus;
                    // The upload moment stays a raw Long. Unlike the open and close moments, it is
                    // not passed through the date converter.
                    final Long _tmpMoment_1;
                    if (_statement.isNull(_cursorIndexOfMoment)) {
                        _tmpMoment_1 = null;
                    } else {
                        _tmpMoment_1 = _statement.getLong(_cursorIndexOfMoment);
                    }
                    final boolean _tmpIsUploaded;
                    final int _tmp_13;
                    // The flag is read with no null check and narrowed to int before the zero
                    // test, so NULL reads as 0 and gives false. 1 gives true. A stored value of
                    // 4294967296 narrows to 0 and also reads as not uploaded.
                    _tmp_13 = (int) (_statement.getLong(_cursorIndexOfIsUploaded));
                    _tmpIsUploaded = _tmp_13 != 0;
                    final String _tmpFailureCause;
                    if (_statement.isNull(_cursorIndexOfFailureCause)) {
                        _tmpFailureCause = null;
                    } else {
                        _tmpFailureCause = _statement.getText(_cursorIndexOfFailureCause);
                    }
                    // The uploading status is always built, even when its moment and failure cause
                    // are both NULL. It is never null on the returned item.
                    _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment_1,_tmpIsUploaded,_tmpFailureCause);
                    // The arguments follow the constructor's parameter order, not the column
                    // order. The id object comes third, ahead of name, and cashierUid comes after
                    // both fiscal params. Reordering either side silently swaps same-typed values.
                    _item = new CloseShiftSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_3,_tmpName,_tmpOpenMoment,_tmpCloseMoment,_tmpStartFiscalParams,_tmpEndFiscalParams,_tmpCashierUid,_tmpCashoutId,_tmpUploadingStatus);
                    _result.add(_item);
                }
                // An empty table yields an empty list, never null.
                return _result;
            } finally {
                // Closing in finally releases the statement on every path, including when a column
                // lookup or a converter throws mid-loop.
                _statement.close();
            }
        }, continuation);
    }
}
