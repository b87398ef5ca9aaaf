package com.evdano.mobile.api_impl.database.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.evdano.mobile.api_impl.database.entities.AdvanceRefundSyncActionRoom;
import com.evdano.mobile.core_room.converters.BigDecimalTypeConverter;
import com.evdano.mobile.core_room.converters.DateTypeConverter;
import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom;
import com.evdano.mobile.core_room.entities.ChequeRoom;
import com.evdano.mobile.core_room.entities.ComplexSumRoom;
import com.evdano.mobile.core_room.entities.DriverRoom;
import com.evdano.mobile.core_room.entities.EnvironmentRoom;
import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.QrPaymentInfoRoom;
import com.evdano.mobile.core_room.entities.ReceiptPrinterRoom;
import com.evdano.mobile.core_room.entities.SoftwareRoom;
import com.evdano.mobile.core_room.entities.TaxSystemRoom;
import com.evdano.mobile.core_room.entities.UploadingStatusRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Maps AdvanceRefundSyncAction rows to entities, turning flattened prefix_field columns back into
 * nested objects. For example, id_msId, id_syncId and id_type become one IdRoom.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {
  /**
   * Source of the connection used by performSuspending in every query of this DAO.
   */
  private final RoomDatabase __db;

  /**
   * One converter instance per DAO, shared by all rows and by the vat, sum and payment amount
   * columns.
   */
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  /**
   * One converter instance per DAO, used for the row date column only. The uploading moment stays
   * a raw Long.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Reads every <code>AdvanceRefundSyncAction</code> row into an
   * <code>AdvanceRefundSyncActionRoom</code>; embedded objects whose columns
   * are all null come back as null.
   */
  @Override
  public Object getAllAdvanceRefunds(final Continuation<? super List<AdvanceRefundSyncActionRoom>> $completion) {
    // SELECT * is safe with respect to column order because every column below is looked up by
    // name. The query has no ordering, so the list follows whatever order SQLite returns.
    final String _sql = "SELECT * FROM AdvanceRefundSyncAction";
    // The flags request a read-only connection with no transaction. Each call runs the lambda on a
    // connection lent by __db and resumes the caller through $completion.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Every index is resolved once, by name, before the first row. A column renamed or dropped
        // from the table makes this throw before any row is read, rather than reading a wrong
        // column.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOf_id = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfVatEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vatEnabled");
        final int _columnIndexOfTaxSystem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxSystem");
        final int _columnIndexOfIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfAdvanceIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advanceId_msId");
        final int _columnIndexOfAdvanceIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advanceId_syncId");
        final int _columnIndexOfAdvanceIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advanceId_type");
        final int _columnIndexOfShiftIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
        final int _columnIndexOfShiftIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
        final int _columnIndexOfShiftIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
        final int _columnIndexOfCounterpartyIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_msId");
        final int _columnIndexOfCounterpartyIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_syncId");
        final int _columnIndexOfCounterpartyIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_type");
        final int _columnIndexOfCashierIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_msId");
        final int _columnIndexOfCashierIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_syncId");
        final int _columnIndexOfCashierIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_type");
        final int _columnIndexOfSumCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_cash");
        final int _columnIndexOfSumNonCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_nonCash");
        final int _columnIndexOfSumQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_qr");
        final int _columnIndexOfSumByAdvance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_byAdvance");
        final int _columnIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _columnIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _columnIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        final int _columnIndexOfChequeFiscal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscal");
        final int _columnIndexOfChequeOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_online");
        final int _columnIndexOfChequePrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_printed");
        final int _columnIndexOfChequePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_phone");
        final int _columnIndexOfChequeEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_email");
        final int _columnIndexOfChequeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_number");
        final int _columnIndexOfChequeSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_sum");
        final int _columnIndexOfChequeFnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fnNumber");
        final int _columnIndexOfChequeFiscalDocSign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscalDocSign");
        final int _columnIndexOfChequeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_time");
        final int _columnIndexOfChequeChequeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_chequeType");
        final int _columnIndexOfChequeFiscalDocumentNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscalDocumentNumber");
        final int _columnIndexOfCardPaymentInfoRpnCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_rpnCode");
        final int _columnIndexOfCardPaymentInfoAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_authCode");
        final int _columnIndexOfCardPaymentInfoDeviceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_deviceType");
        final int _columnIndexOfCardPaymentInfoTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_transactionId");
        final int _columnIndexOfCardPaymentInfoAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_amount");
        final int _columnIndexOfCardPaymentInfoPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_pan");
        final int _columnIndexOfQrPaymentInfoTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrPaymentInfo_transactionId");
        final int _columnIndexOfQrPaymentInfoExternalOperationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrPaymentInfo_externalOperationId");
        final int _columnIndexOfQrPaymentInfoAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrPaymentInfo_authCode");
        final int _columnIndexOfQrPaymentInfoAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrPaymentInfo_acquiringType");
        final int _columnIndexOfQrPaymentInfoAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrPaymentInfo_amount");
        final int _columnIndexOfEnvironmentDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_device");
        final int _columnIndexOfEnvironmentOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_os");
        final int _columnIndexOfEnvironmentAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_acquiringType");
        final int _columnIndexOfEnvironmentSoftwarename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarename");
        final int _columnIndexOfEnvironmentSoftwarevendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarevendor");
        final int _columnIndexOfEnvironmentSoftwareversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwareversion");
        final int _columnIndexOfEnvironmentChequePrintervendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintervendor");
        final int _columnIndexOfEnvironmentChequePrintername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintername");
        final int _columnIndexOfEnvironmentChequePrinterserial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterserial");
        final int _columnIndexOfEnvironmentChequePrinterfiscalDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalDataVersion");
        final int _columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalMemoryDataVersion");
        final int _columnIndexOfEnvironmentChequePrinterdrivername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdrivername");
        final int _columnIndexOfEnvironmentChequePrinterdriverversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdriverversion");
        // The list starts empty and only grows, so an empty table yields an empty list, not null.
        final List<AdvanceRefundSyncActionRoom> _result = new ArrayList<AdvanceRefundSyncActionRoom>();
        // step() advances one row at a time. The column indexes computed above stay valid for
        // every row of this statement.
        while (_stmt.step()) {
          final AdvanceRefundSyncActionRoom _item;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final long _tmp_id;
          // The key column is read without a null check, so every row must hold a value here.
          _tmp_id = _stmt.getLong(_columnIndexOf_id);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final Date _tmpDate;
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          // The date is stored as a Long. A NULL column reaches the converter as null rather than
          // as 0.
          _tmpDate = __dateTypeConverter.longToDate(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final BigDecimal _tmpVat;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVat);
          }
          // VAT is stored as text, not as a floating column, and the converter receives the raw
          // string or null.
          _tmpVat = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final boolean _tmpVatEnabled;
          final int _tmp_2;
          // The flag is stored as an integer and read without a null check. Zero means false and
          // any non-zero value means true.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVatEnabled));
          _tmpVatEnabled = _tmp_2 != 0;
          final TaxSystemRoom _tmpTaxSystem;
          final String _tmp_3;
          // taxSystem is read without a null check, and the raw text goes straight to the enum
          // mapping.
          _tmp_3 = _stmt.getText(_columnIndexOfTaxSystem);
          _tmpTaxSystem = __TaxSystemRoom_stringToEnum(_tmp_3);
          final IdRoom _tmpId;
          final String _tmpMsId;
          if (_stmt.isNull(_columnIndexOfIdMsId)) {
            _tmpMsId = null;
          } else {
            _tmpMsId = _stmt.getText(_columnIndexOfIdMsId);
          }
          final String _tmpSyncId;
          if (_stmt.isNull(_columnIndexOfIdSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _stmt.getText(_columnIndexOfIdSyncId);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfIdType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfIdType);
          }
          // The row's own id is always built, even when msId, syncId and type are all NULL.
          // Callers get an IdRoom with three null fields, never a null IdRoom.
          _tmpId = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final IdRoom _tmpAdvanceId;
          final String _tmpMsId_1;
          if (_stmt.isNull(_columnIndexOfAdvanceIdMsId)) {
            _tmpMsId_1 = null;
          } else {
            _tmpMsId_1 = _stmt.getText(_columnIndexOfAdvanceIdMsId);
          }
          final String _tmpSyncId_1;
          if (_stmt.isNull(_columnIndexOfAdvanceIdSyncId)) {
            _tmpSyncId_1 = null;
          } else {
            _tmpSyncId_1 = _stmt.getText(_columnIndexOfAdvanceIdSyncId);
          }
          final String _tmpType_1;
          if (_stmt.isNull(_columnIndexOfAdvanceIdType)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_columnIndexOfAdvanceIdType);
          }
          // advanceId follows the same rule as id: always constructed, possibly with every field
          // null.
          _tmpAdvanceId = new IdRoom(_tmpMsId_1,_tmpSyncId_1,_tmpType_1);
          final IdRoom _tmpShiftId;
          // Unlike id and advanceId, shiftId collapses to null only when all three of its columns
          // are NULL. If any one is set, for example just shiftId_syncId, the IdRoom carries that
          // value and nulls for the other two.
          if ((_stmt.isNull(_columnIndexOfShiftIdMsId)) && (_stmt.isNull(_columnIndexOfShiftIdSyncId)) && (_stmt.isNull(_columnIndexOfShiftIdType))) {
            _tmpShiftId = null;
          } else {
            final String _tmpMsId_2;
            if (_stmt.isNull(_columnIndexOfShiftIdMsId)) {
              _tmpMsId_2 = null;
            } else {
              _tmpMsId_2 = _stmt.getText(_columnIndexOfShiftIdMsId);
            }
            final String _tmpSyncId_2;
            if (_stmt.isNull(_columnIndexOfShiftIdSyncId)) {
              _tmpSyncId_2 = null;
            } else {
              _tmpSyncId_2 = _stmt.getText(_columnIndexOfShiftIdSyncId);
            }
            final String _tmpType_2;
            if (_stmt.isNull(_columnIndexOfShiftIdType)) {
              _tmpType_2 = null;
            } else {
              _tmpType_2 = _stmt.getText(_columnIndexOfShiftIdType);
            }
            _tmpShiftId = new IdRoom(_tmpMsId_2,_tmpSyncId_2,_tmpType_2);
          }
          final IdRoom _tmpCounterpartyId;
          // Same all-NULL rule as shiftId: counterpartyId is null only if msId, syncId and type
          // are all NULL.
          if ((_stmt.isNull(_columnIndexOfCounterpartyIdMsId)) && (_stmt.isNull(_columnIndexOfCounterpartyIdSyncId)) && (_stmt.isNull(_columnIndexOfCounterpartyIdType))) {
            _tmpCounterpartyId = null;
          } else {
            final String _tmpMsId_3;
            if (_stmt.isNull(_columnIndexOfCounterpartyIdMsId)) {
              _tmpMsId_3 = null;
            } else {
              _tmpMsId_3 = _stmt.getText(_columnIndexOfCounterpartyIdMsId);
            }
            final String _tmpSyncId_3;
            if (_stmt.isNull(_columnIndexOfCounterpartyIdSyncId)) {
              _tmpSyncId_3 = null;
            } else {
              _tmpSyncId_3 = _stmt.getText(_columnIndexOfCounterpartyIdSyncId);
            }
            final String _tmpType_3;
            if (_stmt.isNull(_columnIndexOfCounterpartyIdType)) {
              _tmpType_3 = null;
            } else {
              _tmpType_3 = _stmt.getText(_columnIndexOfCounterpartyIdType);
            }
            _tmpCounterpartyId = new IdRoom(_tmpMsId_3,_tmpSyncId_3,_tmpType_3);
          }
          final IdRoom _tmpCashierId;
          // Same all-NULL rule as shiftId, applied to the cashier columns.
          if ((_stmt.isNull(_columnIndexOfCashierIdMsId)) && (_stmt.isNull(_columnIndexOfCashierIdSyncId)) && (_stmt.isNull(_columnIndexOfCashierIdType))) {
            _tmpCashierId = null;
          } else {
            final String _tmpMsId_4;
            if (_stmt.isNull(_columnIndexOfCashierIdMsId)) {
              _tmpMsId_4 = null;
            } else {
              _tmpMsId_4 = _stmt.getText(_columnIndexOfCashierIdMsId);
            }
            final String _tmpSyncId_4;
            if (_stmt.isNull(_columnIndexOfCashierIdSyncId)) {
              _tmpSyncId_4 = null;
            } else {
              _tmpSyncId_4 = _stmt.getText(_columnIndexOfCashierIdSyncId);
            }
            final String _tmpType_4;
            if (_stmt.isNull(_columnIndexOfCashierIdType)) {
              _tmpType_4 = null;
            } else {
              _tmpType_4 = _stmt.getText(_columnIndexOfCashierIdType);
            }
            _tmpCashierId = new IdRoom(_tmpMsId_4,_tmpSyncId_4,_tmpType_4);
          }
          final ComplexSumRoom _tmpSum;
          final BigDecimal _tmpCash;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSumCash)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSumCash);
          }
          _tmpCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
          final BigDecimal _tmpNonCash;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfSumNonCash)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfSumNonCash);
          }
          _tmpNonCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final BigDecimal _tmpQr;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfSumQr)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSumQr);
          }
          _tmpQr = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_6);
          final BigDecimal _tmpByAdvance;
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSumByAdvance)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSumByAdvance);
          }
          _tmpByAdvance = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
          // The sum is always constructed, even when all four parts are NULL. Each part is
          // converted from text independently, so some parts may be null while others carry
          // amounts.
          _tmpSum = new ComplexSumRoom(_tmpCash,_tmpNonCash,_tmpQr,_tmpByAdvance);
          final UploadingStatusRoom _tmpUploadingStatus;
          final Long _tmpMoment;
          if (_stmt.isNull(_columnIndexOfUploadingStatusMoment)) {
            _tmpMoment = null;
          } else {
            _tmpMoment = _stmt.getLong(_columnIndexOfUploadingStatusMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp_8;
          // isUploaded is read without a null check. Zero means not uploaded and any other value
          // means uploaded.
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfUploadingStatusIsUploaded));
          _tmpIsUploaded = _tmp_8 != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_columnIndexOfUploadingStatusFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_columnIndexOfUploadingStatusFailureCause);
          }
          // The uploading status is always constructed. Only its moment and failureCause can be
          // null.
          _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          final ChequeRoom _tmpCheque;
          // The cheque is null only when all twelve cheque_ columns are NULL. One non-null column,
          // even just cheque_phone, yields a ChequeRoom whose other eleven fields are null.
          if ((_stmt.isNull(_columnIndexOfChequeFiscal)) && (_stmt.isNull(_columnIndexOfChequeOnline)) && (_stmt.isNull(_columnIndexOfChequePrinted)) && (_stmt.isNull(_columnIndexOfChequePhone)) && (_stmt.isNull(_columnIndexOfChequeEmail)) && (_stmt.isNull(_columnIndexOfChequeNumber)) && (_stmt.isNull(_columnIndexOfChequeSum)) && (_stmt.isNull(_columnIndexOfChequeFnNumber)) && (_stmt.isNull(_columnIndexOfChequeFiscalDocSign)) && (_stmt.isNull(_columnIndexOfChequeTime)) && (_stmt.isNull(_columnIndexOfChequeChequeType)) && (_stmt.isNull(_columnIndexOfChequeFiscalDocumentNumber))) {
            _tmpCheque = null;
          } else {
            final Boolean _tmpFiscal;
            final Integer _tmp_9;
            if (_stmt.isNull(_columnIndexOfChequeFiscal)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_columnIndexOfChequeFiscal));
            }
            // Three-state flag: NULL stays null, 0 becomes false, any other stored value becomes
            // true. A stored 1 gives true and a stored 0 gives false, so false and "unknown"
            // remain distinct.
            _tmpFiscal = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpOnline;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfChequeOnline)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfChequeOnline));
            }
            _tmpOnline = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpPrinted;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfChequePrinted)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfChequePrinted));
            }
            _tmpPrinted = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpPhone;
            if (_stmt.isNull(_columnIndexOfChequePhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfChequePhone);
            }
            final String _tmpEmail;
            if (_stmt.isNull(_columnIndexOfChequeEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfChequeEmail);
            }
            final String _tmpNumber;
            if (_stmt.isNull(_columnIndexOfChequeNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _stmt.getText(_columnIndexOfChequeNumber);
            }
            final Float _tmpSum_1;
            if (_stmt.isNull(_columnIndexOfChequeSum)) {
              _tmpSum_1 = null;
            } else {
              // The sum is read as a double and narrowed to float, which keeps about seven
              // significant digits. A stored 1234567.89 comes back as 1234567.875.
              _tmpSum_1 = (float) (_stmt.getDouble(_columnIndexOfChequeSum));
            }
            final String _tmpFnNumber;
            if (_stmt.isNull(_columnIndexOfChequeFnNumber)) {
              _tmpFnNumber = null;
            } else {
              _tmpFnNumber = _stmt.getText(_columnIndexOfChequeFnNumber);
            }
            final String _tmpFiscalDocSign;
            if (_stmt.isNull(_columnIndexOfChequeFiscalDocSign)) {
              _tmpFiscalDocSign = null;
            } else {
              _tmpFiscalDocSign = _stmt.getText(_columnIndexOfChequeFiscalDocSign);
            }
            final String _tmpTime;
            if (_stmt.isNull(_columnIndexOfChequeTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_columnIndexOfChequeTime);
            }
            final String _tmpChequeType;
            if (_stmt.isNull(_columnIndexOfChequeChequeType)) {
              _tmpChequeType = null;
            } else {
              _tmpChequeType = _stmt.getText(_columnIndexOfChequeChequeType);
            }
            final String _tmpFiscalDocumentNumber;
            if (_stmt.isNull(_columnIndexOfChequeFiscalDocumentNumber)) {
              _tmpFiscalDocumentNumber = null;
            } else {
              _tmpFiscalDocumentNumber = _stmt.getText(_columnIndexOfChequeFiscalDocumentNumber);
            }
            _tmpCheque = new ChequeRoom(_tmpFiscal,_tmpOnline,_tmpPrinted,_tmpPhone,_tmpEmail,_tmpNumber,_tmpSum_1,_tmpFnNumber,_tmpFiscalDocSign,_tmpTime,_tmpChequeType,_tmpFiscalDocumentNumber);
          }
          final CardPaymentInfoRoom _tmpCardPaymentInfo;
          // Card payment info is null only when all six cardPaymentInfo_ columns are NULL. The
          // amount goes through the BigDecimal converter, and the other five fields are plain
          // text.
          if ((_stmt.isNull(_columnIndexOfCardPaymentInfoRpnCode)) && (_stmt.isNull(_columnIndexOfCardPaymentInfoAuthCode)) && (_stmt.isNull(_columnIndexOfCardPaymentInfoDeviceType)) && (_stmt.isNull(_columnIndexOfCardPaymentInfoTransactionId)) && (_stmt.isNull(_columnIndexOfCardPaymentInfoAmount)) && (_stmt.isNull(_columnIndexOfCardPaymentInfoPan))) {
            _tmpCardPaymentInfo = null;
          } else {
            final String _tmpRpnCode;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoRpnCode)) {
              _tmpRpnCode = null;
            } else {
              _tmpRpnCode = _stmt.getText(_columnIndexOfCardPaymentInfoRpnCode);
            }
            final String _tmpAuthCode;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoAuthCode)) {
              _tmpAuthCode = null;
            } else {
              _tmpAuthCode = _stmt.getText(_columnIndexOfCardPaymentInfoAuthCode);
            }
            final String _tmpDeviceType;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoDeviceType)) {
              _tmpDeviceType = null;
            } else {
              _tmpDeviceType = _stmt.getText(_columnIndexOfCardPaymentInfoDeviceType);
            }
            final String _tmpTransactionId;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _stmt.getText(_columnIndexOfCardPaymentInfoTransactionId);
            }
            final BigDecimal _tmpAmount;
            final String _tmp_12;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoAmount)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfCardPaymentInfoAmount);
            }
            _tmpAmount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_12);
            final String _tmpPan;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _stmt.getText(_columnIndexOfCardPaymentInfoPan);
            }
            _tmpCardPaymentInfo = new CardPaymentInfoRoom(_tmpRpnCode,_tmpAuthCode,_tmpDeviceType,_tmpTransactionId,_tmpAmount,_tmpPan);
          }
          final QrPaymentInfoRoom _tmpQrPaymentInfo;
          // QR payment info is null only when all five qrPaymentInfo_ columns are NULL. Its amount
          // is converted from text like the card amount.
          if ((_stmt.isNull(_columnIndexOfQrPaymentInfoTransactionId)) && (_stmt.isNull(_columnIndexOfQrPaymentInfoExternalOperationId)) && (_stmt.isNull(_columnIndexOfQrPaymentInfoAuthCode)) && (_stmt.isNull(_columnIndexOfQrPaymentInfoAcquiringType)) && (_stmt.isNull(_columnIndexOfQrPaymentInfoAmount))) {
            _tmpQrPaymentInfo = null;
          } else {
            final String _tmpTransactionId_1;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoTransactionId)) {
              _tmpTransactionId_1 = null;
            } else {
              _tmpTransactionId_1 = _stmt.getText(_columnIndexOfQrPaymentInfoTransactionId);
            }
            final String _tmpExternalOperationId;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoExternalOperationId)) {
              _tmpExternalOperationId = null;
            } else {
              _tmpExternalOperationId = _stmt.getText(_columnIndexOfQrPaymentInfoExternalOperationId);
            }
            final String _tmpAuthCode_1;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoAuthCode)) {
              _tmpAuthCode_1 = null;
            } else {
              _tmpAuthCode_1 = _stmt.getText(_columnIndexOfQrPaymentInfoAuthCode);
            }
            final String _tmpAcquiringType;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoAcquiringType)) {
              _tmpAcquiringType = null;
            } else {
              _tmpAcquiringType = _stmt.getText(_columnIndexOfQrPaymentInfoAcquiringType);
            }
            final BigDecimal _tmpAmount_1;
            final String _tmp_13;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoAmount)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfQrPaymentInfoAmount);
            }
            _tmpAmount_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_13);
            _tmpQrPaymentInfo = new QrPaymentInfoRoom(_tmpTransactionId_1,_tmpExternalOperationId,_tmpAuthCode_1,_tmpAcquiringType,_tmpAmount_1);
          }
          final EnvironmentRoom _tmpEnvironment;
          // The environment check covers all thirteen environment_ columns, including the nested
          // software and cheque printer ones. The environment can therefore be non-null with
          // device, os and acquiringType all null when only a software or printer column is set.
          if ((_stmt.isNull(_columnIndexOfEnvironmentDevice)) && (_stmt.isNull(_columnIndexOfEnvironmentOs)) && (_stmt.isNull(_columnIndexOfEnvironmentAcquiringType)) && (_stmt.isNull(_columnIndexOfEnvironmentSoftwarename)) && (_stmt.isNull(_columnIndexOfEnvironmentSoftwarevendor)) && (_stmt.isNull(_columnIndexOfEnvironmentSoftwareversion)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrintervendor)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrintername)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterserial)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion))) {
            _tmpEnvironment = null;
          } else {
            final String _tmpDevice;
            if (_stmt.isNull(_columnIndexOfEnvironmentDevice)) {
              _tmpDevice = null;
            } else {
              _tmpDevice = _stmt.getText(_columnIndexOfEnvironmentDevice);
            }
            final String _tmpOs;
            if (_stmt.isNull(_columnIndexOfEnvironmentOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _stmt.getText(_columnIndexOfEnvironmentOs);
            }
            final String _tmpAcquiringType_1;
            if (_stmt.isNull(_columnIndexOfEnvironmentAcquiringType)) {
              _tmpAcquiringType_1 = null;
            } else {
              _tmpAcquiringType_1 = _stmt.getText(_columnIndexOfEnvironmentAcquiringType);
            }
            final SoftwareRoom _tmpSoftware;
            // Software is null only when name, vendor and version are all NULL, independent of the
            // surrounding environment fields.
            if ((_stmt.isNull(_columnIndexOfEnvironmentSoftwarename)) && (_stmt.isNull(_columnIndexOfEnvironmentSoftwarevendor)) && (_stmt.isNull(_columnIndexOfEnvironmentSoftwareversion))) {
              _tmpSoftware = null;
            } else {
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfEnvironmentSoftwarename)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfEnvironmentSoftwarename);
              }
              final String _tmpVendor;
              if (_stmt.isNull(_columnIndexOfEnvironmentSoftwarevendor)) {
                _tmpVendor = null;
              } else {
                _tmpVendor = _stmt.getText(_columnIndexOfEnvironmentSoftwarevendor);
              }
              final String _tmpVersion;
              if (_stmt.isNull(_columnIndexOfEnvironmentSoftwareversion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _stmt.getText(_columnIndexOfEnvironmentSoftwareversion);
              }
              _tmpSoftware = new SoftwareRoom(_tmpName_1,_tmpVendor,_tmpVersion);
            }
            final ReceiptPrinterRoom _tmpChequePrinter;
            // The printer null check includes the two driver columns, so a row with only a driver
            // name still produces a ReceiptPrinterRoom. In that case vendor, name, serial and both
            // data versions are null.
            if ((_stmt.isNull(_columnIndexOfEnvironmentChequePrintervendor)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrintername)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterserial)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion))) {
              _tmpChequePrinter = null;
            } else {
              final String _tmpVendor_1;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrintervendor)) {
                _tmpVendor_1 = null;
              } else {
                _tmpVendor_1 = _stmt.getText(_columnIndexOfEnvironmentChequePrintervendor);
              }
              final String _tmpName_2;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrintername)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _stmt.getText(_columnIndexOfEnvironmentChequePrintername);
              }
              final String _tmpSerial;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterserial)) {
                _tmpSerial = null;
              } else {
                _tmpSerial = _stmt.getText(_columnIndexOfEnvironmentChequePrinterserial);
              }
              final String _tmpFiscalDataVersion;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion)) {
                _tmpFiscalDataVersion = null;
              } else {
                _tmpFiscalDataVersion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion);
              }
              final String _tmpFiscalMemoryDataVersion;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion)) {
                _tmpFiscalMemoryDataVersion = null;
              } else {
                _tmpFiscalMemoryDataVersion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion);
              }
              final DriverRoom _tmpDriver;
              // The driver is null only when both its name and version are NULL.
              if ((_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername)) && (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion))) {
                _tmpDriver = null;
              } else {
                final String _tmpName_3;
                if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername)) {
                  _tmpName_3 = null;
                } else {
                  _tmpName_3 = _stmt.getText(_columnIndexOfEnvironmentChequePrinterdrivername);
                }
                final String _tmpVersion_1;
                if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion)) {
                  _tmpVersion_1 = null;
                } else {
                  _tmpVersion_1 = _stmt.getText(_columnIndexOfEnvironmentChequePrinterdriverversion);
                }
                _tmpDriver = new DriverRoom(_tmpName_3,_tmpVersion_1);
              }
              // The driver is passed before fiscalMemoryDataVersion here, although its columns are
              // read after it. Keep this order matched to the ReceiptPrinterRoom constructor.
              _tmpChequePrinter = new ReceiptPrinterRoom(_tmpVendor_1,_tmpName_2,_tmpSerial,_tmpFiscalDataVersion,_tmpDriver,_tmpFiscalMemoryDataVersion);
            }
            _tmpEnvironment = new EnvironmentRoom(_tmpDevice,_tmpOs,_tmpSoftware,_tmpChequePrinter,_tmpAcquiringType_1);
          }
          // Arguments are positional and follow the entity's constructor, not the column order
          // above. Several neighbours share a type (five IdRoom values, several Strings and
          // BigDecimals), so swapping two of them still compiles but fills the wrong fields.
          _item = new AdvanceRefundSyncActionRoom(_tmpRetailStoreId,_tmp_id,_tmpId,_tmpAdvanceId,_tmpShiftId,_tmpCounterpartyId,_tmpCashierId,_tmpName,_tmpDate,_tmpDescription,_tmpSum,_tmpUploadingStatus,_tmpCheque,_tmpCardPaymentInfo,_tmpQrPaymentInfo,_tmpEnvironment,_tmpVat,_tmpVatEnabled,_tmpTaxSystem);
          _result.add(_item);
        }
        // The list is returned only after every row has been mapped. If any getter or converter
        // throws, no partial list is returned.
        return _result;
      } finally {
        // The statement is closed on every path, including when a lookup, getter or converter
        // throws.
        _stmt.close();
      }
    }, $completion);
  }
}
