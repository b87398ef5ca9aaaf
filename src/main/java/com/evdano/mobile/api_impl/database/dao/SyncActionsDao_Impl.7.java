package com.evdano.mobile.api_impl.database.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.AdvanceSyncActionRoom;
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
import com.evdano.mobile.core_room.entities.RecentChequeModelRoom;
import com.evdano.mobile.core_room.entities.RecentChequeTypeRoom;
import com.evdano.mobile.core_room.entities.SoftwareRoom;
import com.evdano.mobile.core_room.entities.TaxSystemRoom;
import com.evdano.mobile.core_room.entities.UploadingStatusRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation that reads advance sync actions into AdvanceSyncActionRoom objects,
 * rebuilding each nested embedded object from its prefixed, flattened columns.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {
  /**
   * Sums and amounts are stored as text and turned back into BigDecimal here, so they keep their
   * exact decimal digits, unlike the float cheque sum further down.
   */
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  /**
   * Dates are stored as a long column and passed to this converter, which receives null whenever
   * the column is NULL.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final RoomDatabase __db;

  /**
   * Loads every AdvanceSyncAction row with no filter and no ORDER BY, so the list follows whatever
   * order SQLite returns. An empty table gives an empty list, never null.
   */
  @Override
  public Object getAllAdvances(final Continuation<? super List<AdvanceSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM AdvanceSyncAction";
    // The block runs as a read-only operation and is not wrapped in a transaction. Each row is
    // fully read before the next step, so no half-built row escapes.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The statement is closed in the finally block, so it is released even when a column lookup
      // or a conversion throws partway through the rows.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once, before the first row, so the physical column
        // order of the table does not matter. If any listed column is absent from the result, the
        // lookup throws before any row is read. Every column renamed or added in the entity needs
        // a matching lookup here.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfVat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vat");
        final int _columnIndexOfVatEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vatEnabled");
        final int _columnIndexOfTaxSystem = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "taxSystem");
        final int _columnIndexOfIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfCashierIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_msId");
        final int _columnIndexOfCashierIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_syncId");
        final int _columnIndexOfCashierIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_type");
        final int _columnIndexOfShiftIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
        final int _columnIndexOfShiftIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
        final int _columnIndexOfShiftIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
        final int _columnIndexOfCounterpartyIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_msId");
        final int _columnIndexOfCounterpartyIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_syncId");
        final int _columnIndexOfCounterpartyIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_type");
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
        final int _columnIndexOfRecentChequeModelIsEmpty = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recentChequeModel_isEmpty");
        final int _columnIndexOfRecentChequeModelReceiptAttribute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recentChequeModel_receiptAttribute");
        final int _columnIndexOfRecentChequeModelSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recentChequeModel_sum");
        final int _columnIndexOfRecentChequeModelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recentChequeModel_date");
        final int _columnIndexOfRecentChequeModelFiscalDocNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recentChequeModel_fiscalDocNumber");
        final int _columnIndexOfRecentChequeModelFiscalNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recentChequeModel_fiscalNumber");
        final int _columnIndexOfRecentChequeModelFiscalAttribute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recentChequeModel_fiscalAttribute");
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
        // Rows are appended in the order they are stepped, one item per row, with no
        // de-duplication.
        final List<AdvanceSyncActionRoom> _result = new ArrayList<AdvanceSyncActionRoom>();
        while (_stmt.step()) {
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          // The primary key is read without a NULL check. SQLite returns 0 for a NULL integer, so
          // a NULL _id would come back as 0.
          final long _tmpId__evdanoId;
          _tmpId__evdanoId = _stmt.getLong(_columnIndexOfId);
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
          // A NULL date reaches the converter as null rather than as 0, so it stays distinct from
          // the epoch.
          _tmpDate = __dateTypeConverter.longToDate(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfVat)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfVat);
          }
          final BigDecimal _tmpVat;
          // A NULL vat column reaches the converter as null, not as an empty string.
          _tmpVat = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final boolean _tmpVatEnabled;
          final int _tmp_2;
          // Booleans are stored as integers, and any non-zero value reads as true. The column is
          // not null-checked, so NULL reads as 0 and becomes false.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfVatEnabled));
          _tmpVatEnabled = _tmp_2 != 0;
          final TaxSystemRoom _tmpTaxSystem;
          final String _tmp_3;
          // The tax system is read as text with no NULL check, unlike the other text columns, and
          // the raw value goes straight to __TaxSystemRoom_stringToEnum.
          _tmp_3 = _stmt.getText(_columnIndexOfTaxSystem);
          _tmpTaxSystem = __TaxSystemRoom_stringToEnum(_tmp_3);
          final String _tmpIdMsId;
          if (_stmt.isNull(_columnIndexOfIdMsId)) {
            _tmpIdMsId = null;
          } else {
            _tmpIdMsId = _stmt.getText(_columnIndexOfIdMsId);
          }
          final String _tmpIdSyncId;
          if (_stmt.isNull(_columnIndexOfIdSyncId)) {
            _tmpIdSyncId = null;
          } else {
            _tmpIdSyncId = _stmt.getText(_columnIndexOfIdSyncId);
          }
          final String _tmpIdType;
          if (_stmt.isNull(_columnIndexOfIdType)) {
            _tmpIdType = null;
          } else {
            _tmpIdType = _stmt.getText(_columnIndexOfIdType);
          }
          // The own id is always built, even when all three id_ columns are NULL. Code that reads
          // it never gets a null IdRoom, only one whose fields may be null.
          final IdRoom _tmpId_;
          _tmpId_ = new IdRoom(_tmpIdMsId,_tmpIdSyncId,_tmpIdType);
          // The other embedded ids follow a different rule: the object is null only when every one
          // of its columns is NULL. If any single column holds a value, the object is built and
          // the rest of its fields are null. A column added to an embedded type must also be added
          // to its all-NULL test. Otherwise a row holding only that column would be read back as a
          // null object.
          final IdRoom _tmpCashierId__evdanoId;
          if (_stmt.isNull(_columnIndexOfCashierIdMsId) && _stmt.isNull(_columnIndexOfCashierIdSyncId) && _stmt.isNull(_columnIndexOfCashierIdType)) {
            _tmpCashierId__evdanoId = null;
          } else {
            final String _tmpCashierIdMsId;
            if (_stmt.isNull(_columnIndexOfCashierIdMsId)) {
              _tmpCashierIdMsId = null;
            } else {
              _tmpCashierIdMsId = _stmt.getText(_columnIndexOfCashierIdMsId);
            }
            final String _tmpCashierIdSyncId;
            if (_stmt.isNull(_columnIndexOfCashierIdSyncId)) {
              _tmpCashierIdSyncId = null;
            } else {
              _tmpCashierIdSyncId = _stmt.getText(_columnIndexOfCashierIdSyncId);
            }
            final String _tmpCashierIdType;
            if (_stmt.isNull(_columnIndexOfCashierIdType)) {
              _tmpCashierIdType = null;
            } else {
              _tmpCashierIdType = _stmt.getText(_columnIndexOfCashierIdType);
            }
            _tmpCashierId__evdanoId = new IdRoom(_tmpCashierIdMsId,_tmpCashierIdSyncId,_tmpCashierIdType);
          }
          final IdRoom _tmpShiftId__evdanoId;
          if (_stmt.isNull(_columnIndexOfShiftIdMsId) && _stmt.isNull(_columnIndexOfShiftIdSyncId) && _stmt.isNull(_columnIndexOfShiftIdType)) {
            _tmpShiftId__evdanoId = null;
          } else {
            final String _tmpShiftIdMsId;
            if (_stmt.isNull(_columnIndexOfShiftIdMsId)) {
              _tmpShiftIdMsId = null;
            } else {
              _tmpShiftIdMsId = _stmt.getText(_columnIndexOfShiftIdMsId);
            }
            final String _tmpShiftIdSyncId;
            if (_stmt.isNull(_columnIndexOfShiftIdSyncId)) {
              _tmpShiftIdSyncId = null;
            } else {
              _tmpShiftIdSyncId = _stmt.getText(_columnIndexOfShiftIdSyncId);
            }
            final String _tmpShiftIdType;
            if (_stmt.isNull(_columnIndexOfShiftIdType)) {
              _tmpShiftIdType = null;
            } else {
              _tmpShiftIdType = _stmt.getText(_columnIndexOfShiftIdType);
            }
            _tmpShiftId__evdanoId = new IdRoom(_tmpShiftIdMsId,_tmpShiftIdSyncId,_tmpShiftIdType);
          }
          final IdRoom _tmpCounterpartyId__evdanoId;
          if (_stmt.isNull(_columnIndexOfCounterpartyIdMsId) && _stmt.isNull(_columnIndexOfCounterpartyIdSyncId) && _stmt.isNull(_columnIndexOfCounterpartyIdType)) {
            _tmpCounterpartyId__evdanoId = null;
          } else {
            final String _tmpCounterpartyIdMsId;
            if (_stmt.isNull(_columnIndexOfCounterpartyIdMsId)) {
              _tmpCounterpartyIdMsId = null;
            } else {
              _tmpCounterpartyIdMsId = _stmt.getText(_columnIndexOfCounterpartyIdMsId);
            }
            final String _tmpCounterpartyIdSyncId;
            if (_stmt.isNull(_columnIndexOfCounterpartyIdSyncId)) {
              _tmpCounterpartyIdSyncId = null;
            } else {
              _tmpCounterpartyIdSyncId = _stmt.getText(_columnIndexOfCounterpartyIdSyncId);
            }
            final String _tmpCounterpartyIdType;
            if (_stmt.isNull(_columnIndexOfCounterpartyIdType)) {
              _tmpCounterpartyIdType = null;
            } else {
              _tmpCounterpartyIdType = _stmt.getText(_columnIndexOfCounterpartyIdType);
            }
            _tmpCounterpartyId__evdanoId = new IdRoom(_tmpCounterpartyIdMsId,_tmpCounterpartyIdSyncId,_tmpCounterpartyIdType);
          }
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSumCash)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSumCash);
          }
          final BigDecimal _tmpSumCash;
          _tmpSumCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfSumNonCash)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfSumNonCash);
          }
          final BigDecimal _tmpSumNonCash;
          _tmpSumNonCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfSumQr)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSumQr);
          }
          final BigDecimal _tmpSumQr;
          _tmpSumQr = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfSumByAdvance)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfSumByAdvance);
          }
          final BigDecimal _tmpSumByAdvance;
          _tmpSumByAdvance = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
          // The complex sum is always built, even when all four sum_ columns are NULL, so each
          // part can be null inside a non-null ComplexSumRoom.
          final ComplexSumRoom _tmpSum;
          _tmpSum = new ComplexSumRoom(_tmpSumCash,_tmpSumNonCash,_tmpSumQr,_tmpSumByAdvance);
          final Long _tmpUploadingStatusMoment;
          if (_stmt.isNull(_columnIndexOfUploadingStatusMoment)) {
            _tmpUploadingStatusMoment = null;
          } else {
            _tmpUploadingStatusMoment = _stmt.getLong(_columnIndexOfUploadingStatusMoment);
          }
          final boolean _tmpUploadingStatusIsUploaded;
          final int _tmp_8;
          // A NULL isUploaded reads as 0 and becomes false. A row with no upload flag therefore
          // counts as not uploaded.
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfUploadingStatusIsUploaded));
          _tmpUploadingStatusIsUploaded = _tmp_8 != 0;
          final String _tmpUploadingStatusFailureCause;
          if (_stmt.isNull(_columnIndexOfUploadingStatusFailureCause)) {
            _tmpUploadingStatusFailureCause = null;
          } else {
            _tmpUploadingStatusFailureCause = _stmt.getText(_columnIndexOfUploadingStatusFailureCause);
          }
          final UploadingStatusRoom _tmpUploadingStatus;
          // The uploading status is always built. Only its moment and failure cause can be null,
          // and the flag is always a definite true or false.
          _tmpUploadingStatus = new UploadingStatusRoom(_tmpUploadingStatusMoment,_tmpUploadingStatusIsUploaded,_tmpUploadingStatusFailureCause);
          final ChequeRoom _tmpCheque;
          // The cheque is null only when all twelve cheque_ columns are NULL. A row whose only
          // non-NULL column is, for example, cheque_email still yields a ChequeRoom whose other
          // fields are null.
          if (_stmt.isNull(_columnIndexOfChequeFiscal) && _stmt.isNull(_columnIndexOfChequeOnline) && _stmt.isNull(_columnIndexOfChequePrinted) && _stmt.isNull(_columnIndexOfChequePhone) && _stmt.isNull(_columnIndexOfChequeEmail) && _stmt.isNull(_columnIndexOfChequeNumber) && _stmt.isNull(_columnIndexOfChequeSum) && _stmt.isNull(_columnIndexOfChequeFnNumber) && _stmt.isNull(_columnIndexOfChequeFiscalDocSign) && _stmt.isNull(_columnIndexOfChequeTime) && _stmt.isNull(_columnIndexOfChequeChequeType) && _stmt.isNull(_columnIndexOfChequeFiscalDocumentNumber)) {
            _tmpCheque = null;
          } else {
            final Boolean _tmpChequeFiscal;
            final Integer _tmp_9;
            if (_stmt.isNull(_columnIndexOfChequeFiscal)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_columnIndexOfChequeFiscal));
            }
            // Unlike the non-null flags above, these cheque flags keep three states: NULL stays
            // null, 0 becomes false, and any other value becomes true.
            _tmpChequeFiscal = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpChequeOnline;
            final Integer _tmp_10;
            if (_stmt.isNull(_columnIndexOfChequeOnline)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_columnIndexOfChequeOnline));
            }
            _tmpChequeOnline = _tmp_10 == null ? null : _tmp_10 != 0;
            final Boolean _tmpChequePrinted;
            final Integer _tmp_11;
            if (_stmt.isNull(_columnIndexOfChequePrinted)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = (int) (_stmt.getLong(_columnIndexOfChequePrinted));
            }
            _tmpChequePrinted = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpChequePhone;
            if (_stmt.isNull(_columnIndexOfChequePhone)) {
              _tmpChequePhone = null;
            } else {
              _tmpChequePhone = _stmt.getText(_columnIndexOfChequePhone);
            }
            final String _tmpChequeEmail;
            if (_stmt.isNull(_columnIndexOfChequeEmail)) {
              _tmpChequeEmail = null;
            } else {
              _tmpChequeEmail = _stmt.getText(_columnIndexOfChequeEmail);
            }
            final String _tmpChequeNumber;
            if (_stmt.isNull(_columnIndexOfChequeNumber)) {
              _tmpChequeNumber = null;
            } else {
              _tmpChequeNumber = _stmt.getText(_columnIndexOfChequeNumber);
            }
            final Float _tmpChequeSum;
            if (_stmt.isNull(_columnIndexOfChequeSum)) {
              _tmpChequeSum = null;
            } else {
              // The cheque sum is read as a double and narrowed to float, so only about seven
              // significant digits survive. For example, 12345678.9 comes back as 12345679.0,
              // which differs from the BigDecimal sums.
              _tmpChequeSum = (float) (_stmt.getDouble(_columnIndexOfChequeSum));
            }
            final String _tmpChequeFnNumber;
            if (_stmt.isNull(_columnIndexOfChequeFnNumber)) {
              _tmpChequeFnNumber = null;
            } else {
              _tmpChequeFnNumber = _stmt.getText(_columnIndexOfChequeFnNumber);
            }
            final String _tmpChequeFiscalDocSign;
            if (_stmt.isNull(_columnIndexOfChequeFiscalDocSign)) {
              _tmpChequeFiscalDocSign = null;
            } else {
              _tmpChequeFiscalDocSign = _stmt.getText(_columnIndexOfChequeFiscalDocSign);
            }
            final String _tmpChequeTime;
            if (_stmt.isNull(_columnIndexOfChequeTime)) {
              _tmpChequeTime = null;
            } else {
              _tmpChequeTime = _stmt.getText(_columnIndexOfChequeTime);
            }
            final String _tmpChequeChequeType;
            if (_stmt.isNull(_columnIndexOfChequeChequeType)) {
              _tmpChequeChequeType = null;
            } else {
              _tmpChequeChequeType = _stmt.getText(_columnIndexOfChequeChequeType);
            }
            final String _tmpChequeFiscalDocumentNumber;
            if (_stmt.isNull(_columnIndexOfChequeFiscalDocumentNumber)) {
              _tmpChequeFiscalDocumentNumber = null;
            } else {
              _tmpChequeFiscalDocumentNumber = _stmt.getText(_columnIndexOfChequeFiscalDocumentNumber);
            }
            _tmpCheque = new ChequeRoom(_tmpChequeFiscal,_tmpChequeOnline,_tmpChequePrinted,_tmpChequePhone,_tmpChequeEmail,_tmpChequeNumber,_tmpChequeSum,_tmpChequeFnNumber,_tmpChequeFiscalDocSign,_tmpChequeTime,_tmpChequeChequeType,_tmpChequeFiscalDocumentNumber);
          }
          final RecentChequeModelRoom _tmpRecentChequeModel;
          // The recent cheque model is null only when all seven of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfRecentChequeModelIsEmpty) && _stmt.isNull(_columnIndexOfRecentChequeModelReceiptAttribute) && _stmt.isNull(_columnIndexOfRecentChequeModelSum) && _stmt.isNull(_columnIndexOfRecentChequeModelDate) && _stmt.isNull(_columnIndexOfRecentChequeModelFiscalDocNumber) && _stmt.isNull(_columnIndexOfRecentChequeModelFiscalNumber) && _stmt.isNull(_columnIndexOfRecentChequeModelFiscalAttribute)) {
            _tmpRecentChequeModel = null;
          } else {
            final boolean _tmpRecentChequeModelIsEmpty;
            final int _tmp_12;
            // isEmpty is read without a NULL check. When the model is built because some other
            // column is set, a NULL isEmpty reads as 0 and becomes false.
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfRecentChequeModelIsEmpty));
            _tmpRecentChequeModelIsEmpty = _tmp_12 != 0;
            final RecentChequeTypeRoom _tmpRecentChequeModelReceiptAttribute;
            // The receipt attribute is the only enum here with a NULL guard. A NULL stays null,
            // and only non-NULL text is passed to __RecentChequeTypeRoom_stringToEnum.
            if (_stmt.isNull(_columnIndexOfRecentChequeModelReceiptAttribute)) {
              _tmpRecentChequeModelReceiptAttribute = null;
            } else {
              final String _tmp_13;
              _tmp_13 = _stmt.getText(_columnIndexOfRecentChequeModelReceiptAttribute);
              _tmpRecentChequeModelReceiptAttribute = __RecentChequeTypeRoom_stringToEnum(_tmp_13);
            }
            final BigDecimal _tmpRecentChequeModelSum;
            final String _tmp_14;
            if (_stmt.isNull(_columnIndexOfRecentChequeModelSum)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _stmt.getText(_columnIndexOfRecentChequeModelSum);
            }
            _tmpRecentChequeModelSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_14);
            final Date _tmpRecentChequeModelDate;
            final Long _tmp_15;
            if (_stmt.isNull(_columnIndexOfRecentChequeModelDate)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _stmt.getLong(_columnIndexOfRecentChequeModelDate);
            }
            _tmpRecentChequeModelDate = __dateTypeConverter.longToDate(_tmp_15);
            final String _tmpRecentChequeModelFiscalDocNumber;
            if (_stmt.isNull(_columnIndexOfRecentChequeModelFiscalDocNumber)) {
              _tmpRecentChequeModelFiscalDocNumber = null;
            } else {
              _tmpRecentChequeModelFiscalDocNumber = _stmt.getText(_columnIndexOfRecentChequeModelFiscalDocNumber);
            }
            final String _tmpRecentChequeModelFiscalNumber;
            if (_stmt.isNull(_columnIndexOfRecentChequeModelFiscalNumber)) {
              _tmpRecentChequeModelFiscalNumber = null;
            } else {
              _tmpRecentChequeModelFiscalNumber = _stmt.getText(_columnIndexOfRecentChequeModelFiscalNumber);
            }
            final String _tmpRecentChequeModelFiscalAttribute;
            if (_stmt.isNull(_columnIndexOfRecentChequeModelFiscalAttribute)) {
              _tmpRecentChequeModelFiscalAttribute = null;
            } else {
              _tmpRecentChequeModelFiscalAttribute = _stmt.getText(_columnIndexOfRecentChequeModelFiscalAttribute);
            }
            _tmpRecentChequeModel = new RecentChequeModelRoom(_tmpRecentChequeModelIsEmpty,_tmpRecentChequeModelReceiptAttribute,_tmpRecentChequeModelSum,_tmpRecentChequeModelDate,_tmpRecentChequeModelFiscalDocNumber,_tmpRecentChequeModelFiscalNumber,_tmpRecentChequeModelFiscalAttribute);
          }
          final CardPaymentInfoRoom _tmpCardPaymentInfo;
          // Card payment info is null only when all six cardPaymentInfo_ columns are NULL. A
          // non-NULL amount alone is enough to build it.
          if (_stmt.isNull(_columnIndexOfCardPaymentInfoRpnCode) && _stmt.isNull(_columnIndexOfCardPaymentInfoAuthCode) && _stmt.isNull(_columnIndexOfCardPaymentInfoDeviceType) && _stmt.isNull(_columnIndexOfCardPaymentInfoTransactionId) && _stmt.isNull(_columnIndexOfCardPaymentInfoAmount) && _stmt.isNull(_columnIndexOfCardPaymentInfoPan)) {
            _tmpCardPaymentInfo = null;
          } else {
            final String _tmpCardPaymentInfoRpnCode;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoRpnCode)) {
              _tmpCardPaymentInfoRpnCode = null;
            } else {
              _tmpCardPaymentInfoRpnCode = _stmt.getText(_columnIndexOfCardPaymentInfoRpnCode);
            }
            final String _tmpCardPaymentInfoAuthCode;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoAuthCode)) {
              _tmpCardPaymentInfoAuthCode = null;
            } else {
              _tmpCardPaymentInfoAuthCode = _stmt.getText(_columnIndexOfCardPaymentInfoAuthCode);
            }
            final String _tmpCardPaymentInfoDeviceType;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoDeviceType)) {
              _tmpCardPaymentInfoDeviceType = null;
            } else {
              _tmpCardPaymentInfoDeviceType = _stmt.getText(_columnIndexOfCardPaymentInfoDeviceType);
            }
            final String _tmpCardPaymentInfoTransactionId;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoTransactionId)) {
              _tmpCardPaymentInfoTransactionId = null;
            } else {
              _tmpCardPaymentInfoTransactionId = _stmt.getText(_columnIndexOfCardPaymentInfoTransactionId);
            }
            final BigDecimal _tmpCardPaymentInfoAmount;
            final String _tmp_16;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoAmount)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _stmt.getText(_columnIndexOfCardPaymentInfoAmount);
            }
            _tmpCardPaymentInfoAmount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_16);
            final String _tmpCardPaymentInfoPan;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoPan)) {
              _tmpCardPaymentInfoPan = null;
            } else {
              _tmpCardPaymentInfoPan = _stmt.getText(_columnIndexOfCardPaymentInfoPan);
            }
            _tmpCardPaymentInfo = new CardPaymentInfoRoom(_tmpCardPaymentInfoRpnCode,_tmpCardPaymentInfoAuthCode,_tmpCardPaymentInfoDeviceType,_tmpCardPaymentInfoTransactionId,_tmpCardPaymentInfoAmount,_tmpCardPaymentInfoPan);
          }
          final QrPaymentInfoRoom _tmpQrPaymentInfo;
          // QR payment info is null only when all five qrPaymentInfo_ columns are NULL.
          if (_stmt.isNull(_columnIndexOfQrPaymentInfoTransactionId) && _stmt.isNull(_columnIndexOfQrPaymentInfoExternalOperationId) && _stmt.isNull(_columnIndexOfQrPaymentInfoAuthCode) && _stmt.isNull(_columnIndexOfQrPaymentInfoAcquiringType) && _stmt.isNull(_columnIndexOfQrPaymentInfoAmount)) {
            _tmpQrPaymentInfo = null;
          } else {
            final String _tmpQrPaymentInfoTransactionId;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoTransactionId)) {
              _tmpQrPaymentInfoTransactionId = null;
            } else {
              _tmpQrPaymentInfoTransactionId = _stmt.getText(_columnIndexOfQrPaymentInfoTransactionId);
            }
            final String _tmpQrPaymentInfoExternalOperationId;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoExternalOperationId)) {
              _tmpQrPaymentInfoExternalOperationId = null;
            } else {
              _tmpQrPaymentInfoExternalOperationId = _stmt.getText(_columnIndexOfQrPaymentInfoExternalOperationId);
            }
            final String _tmpQrPaymentInfoAuthCode;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoAuthCode)) {
              _tmpQrPaymentInfoAuthCode = null;
            } else {
              _tmpQrPaymentInfoAuthCode = _stmt.getText(_columnIndexOfQrPaymentInfoAuthCode);
            }
            final String _tmpQrPaymentInfoAcquiringType;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoAcquiringType)) {
              _tmpQrPaymentInfoAcquiringType = null;
            } else {
              _tmpQrPaymentInfoAcquiringType = _stmt.getText(_columnIndexOfQrPaymentInfoAcquiringType);
            }
            final BigDecimal _tmpQrPaymentInfoAmount;
            final String _tmp_17;
            if (_stmt.isNull(_columnIndexOfQrPaymentInfoAmount)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _stmt.getText(_columnIndexOfQrPaymentInfoAmount);
            }
            _tmpQrPaymentInfoAmount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_17);
            _tmpQrPaymentInfo = new QrPaymentInfoRoom(_tmpQrPaymentInfoTransactionId,_tmpQrPaymentInfoExternalOperationId,_tmpQrPaymentInfoAuthCode,_tmpQrPaymentInfoAcquiringType,_tmpQrPaymentInfoAmount);
          }
          final EnvironmentRoom _tmpEnvironment;
          // The environment test covers its own three columns plus every nested software, printer
          // and driver column. The environment can therefore be non-null while its software and
          // printer are both null, for example when only environment_os is set.
          if (_stmt.isNull(_columnIndexOfEnvironmentDevice) && _stmt.isNull(_columnIndexOfEnvironmentOs) && _stmt.isNull(_columnIndexOfEnvironmentAcquiringType) && _stmt.isNull(_columnIndexOfEnvironmentSoftwarename) && _stmt.isNull(_columnIndexOfEnvironmentSoftwarevendor) && _stmt.isNull(_columnIndexOfEnvironmentSoftwareversion) && _stmt.isNull(_columnIndexOfEnvironmentChequePrintervendor) && _stmt.isNull(_columnIndexOfEnvironmentChequePrintername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterserial) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion)) {
            _tmpEnvironment = null;
          } else {
            final String _tmpEnvironmentDevice;
            if (_stmt.isNull(_columnIndexOfEnvironmentDevice)) {
              _tmpEnvironmentDevice = null;
            } else {
              _tmpEnvironmentDevice = _stmt.getText(_columnIndexOfEnvironmentDevice);
            }
            final String _tmpEnvironmentOs;
            if (_stmt.isNull(_columnIndexOfEnvironmentOs)) {
              _tmpEnvironmentOs = null;
            } else {
              _tmpEnvironmentOs = _stmt.getText(_columnIndexOfEnvironmentOs);
            }
            final String _tmpEnvironmentAcquiringType;
            if (_stmt.isNull(_columnIndexOfEnvironmentAcquiringType)) {
              _tmpEnvironmentAcquiringType = null;
            } else {
              _tmpEnvironmentAcquiringType = _stmt.getText(_columnIndexOfEnvironmentAcquiringType);
            }
            final SoftwareRoom _tmpEnvironmentSoftware;
            // Software gets its own all-NULL test over its three columns, separate from the outer
            // environment test.
            if (_stmt.isNull(_columnIndexOfEnvironmentSoftwarename) && _stmt.isNull(_columnIndexOfEnvironmentSoftwarevendor) && _stmt.isNull(_columnIndexOfEnvironmentSoftwareversion)) {
              _tmpEnvironmentSoftware = null;
            } else {
              final String _tmpEnvironmentSoftwarename;
              if (_stmt.isNull(_columnIndexOfEnvironmentSoftwarename)) {
                _tmpEnvironmentSoftwarename = null;
              } else {
                _tmpEnvironmentSoftwarename = _stmt.getText(_columnIndexOfEnvironmentSoftwarename);
              }
              final String _tmpEnvironmentSoftwarevendor;
              if (_stmt.isNull(_columnIndexOfEnvironmentSoftwarevendor)) {
                _tmpEnvironmentSoftwarevendor = null;
              } else {
                _tmpEnvironmentSoftwarevendor = _stmt.getText(_columnIndexOfEnvironmentSoftwarevendor);
              }
              final String _tmpEnvironmentSoftwareversion;
              if (_stmt.isNull(_columnIndexOfEnvironmentSoftwareversion)) {
                _tmpEnvironmentSoftwareversion = null;
              } else {
                _tmpEnvironmentSoftwareversion = _stmt.getText(_columnIndexOfEnvironmentSoftwareversion);
              }
              _tmpEnvironmentSoftware = new SoftwareRoom(_tmpEnvironmentSoftwarename,_tmpEnvironmentSoftwarevendor,_tmpEnvironmentSoftwareversion);
            }
            final ReceiptPrinterRoom _tmpEnvironmentChequePrinter;
            // The printer test includes the two driver columns. A row with only a driver name set
            // yields a printer whose own fields are null but whose driver is not.
            if (_stmt.isNull(_columnIndexOfEnvironmentChequePrintervendor) && _stmt.isNull(_columnIndexOfEnvironmentChequePrintername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterserial) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion)) {
              _tmpEnvironmentChequePrinter = null;
            } else {
              final String _tmpEnvironmentChequePrintervendor;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrintervendor)) {
                _tmpEnvironmentChequePrintervendor = null;
              } else {
                _tmpEnvironmentChequePrintervendor = _stmt.getText(_columnIndexOfEnvironmentChequePrintervendor);
              }
              final String _tmpEnvironmentChequePrintername;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrintername)) {
                _tmpEnvironmentChequePrintername = null;
              } else {
                _tmpEnvironmentChequePrintername = _stmt.getText(_columnIndexOfEnvironmentChequePrintername);
              }
              final String _tmpEnvironmentChequePrinterserial;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterserial)) {
                _tmpEnvironmentChequePrinterserial = null;
              } else {
                _tmpEnvironmentChequePrinterserial = _stmt.getText(_columnIndexOfEnvironmentChequePrinterserial);
              }
              final String _tmpEnvironmentChequePrinterfiscalDataVersion;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion)) {
                _tmpEnvironmentChequePrinterfiscalDataVersion = null;
              } else {
                _tmpEnvironmentChequePrinterfiscalDataVersion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterfiscalDataVersion);
              }
              final String _tmpEnvironmentChequePrinterfiscalMemoryDataVersion;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion)) {
                _tmpEnvironmentChequePrinterfiscalMemoryDataVersion = null;
              } else {
                _tmpEnvironmentChequePrinterfiscalMemoryDataVersion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterfiscalMemoryDataVersion);
              }
              final DriverRoom _tmpEnvironmentChequePrinterDriver;
              // The driver is the innermost level and is null only when both of its columns are
              // NULL.
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion)) {
                _tmpEnvironmentChequePrinterDriver = null;
              } else {
                final String _tmpEnvironmentChequePrinterdrivername;
                if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdrivername)) {
                  _tmpEnvironmentChequePrinterdrivername = null;
                } else {
                  _tmpEnvironmentChequePrinterdrivername = _stmt.getText(_columnIndexOfEnvironmentChequePrinterdrivername);
                }
                final String _tmpEnvironmentChequePrinterdriverversion;
                if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterdriverversion)) {
                  _tmpEnvironmentChequePrinterdriverversion = null;
                } else {
                  _tmpEnvironmentChequePrinterdriverversion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterdriverversion);
                }
                _tmpEnvironmentChequePrinterDriver = new DriverRoom(_tmpEnvironmentChequePrinterdrivername,_tmpEnvironmentChequePrinterdriverversion);
              }
              // The arguments are positional and do not follow column order: the driver comes
              // before fiscalMemoryDataVersion. Several String arguments sit side by side, so
              // swapping two of them would still compile and silently store values in the wrong
              // fields.
              _tmpEnvironmentChequePrinter = new ReceiptPrinterRoom(_tmpEnvironmentChequePrintervendor,_tmpEnvironmentChequePrintername,_tmpEnvironmentChequePrinterserial,_tmpEnvironmentChequePrinterfiscalDataVersion,_tmpEnvironmentChequePrinterDriver,_tmpEnvironmentChequePrinterfiscalMemoryDataVersion);
            }
            // acquiringType is read third but passed last, after the nested software and printer
            // objects.
            _tmpEnvironment = new EnvironmentRoom(_tmpEnvironmentDevice,_tmpEnvironmentOs,_tmpEnvironmentSoftware,_tmpEnvironmentChequePrinter,_tmpEnvironmentAcquiringType);
          }
          final AdvanceSyncActionRoom _item;
          // The argument order is positional and differs from column order. Four IdRoom arguments
          // and several Strings are adjacent, so a swap between same-typed arguments would compile
          // and mix up ids, such as cashier and shift.
          _item = new AdvanceSyncActionRoom(_tmpRetailStoreId,_tmpId__evdanoId,_tmpId_,_tmpCashierId__evdanoId,_tmpShiftId__evdanoId,_tmpCounterpartyId__evdanoId,_tmpName,_tmpDate,_tmpDescription,_tmpSum,_tmpUploadingStatus,_tmpCheque,_tmpRecentChequeModel,_tmpCardPaymentInfo,_tmpQrPaymentInfo,_tmpEnvironment,_tmpVat,_tmpVatEnabled,_tmpTaxSystem);
          _result.add(_item);
        }
        // The list holds one item per row, in step order, and is empty when no rows match.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

}
