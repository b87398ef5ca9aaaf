package com.evdano.mobile.api_impl.database.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.DebtRepaymentSyncActionRoom;
import com.evdano.mobile.core_room.converters.BigDecimalTypeConverter;
import com.evdano.mobile.core_room.converters.DateTypeConverter;
import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom;
import com.evdano.mobile.core_room.entities.ComplexSumRoom;
import com.evdano.mobile.core_room.entities.DriverRoom;
import com.evdano.mobile.core_room.entities.EnvironmentRoom;
import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.ReceiptPrinterRoom;
import com.evdano.mobile.core_room.entities.SoftwareRoom;
import com.evdano.mobile.core_room.entities.UploadingStatusRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * This is the Room DAO implementation. It has one read of all debt repayment actions and one
 * delete per sync action table, each delete matching on id_syncId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncActionsDao_Impl implements SyncActionsDao {
  private final RoomDatabase __db;

  // The converter instances are held for the lifetime of this DAO and reused for every row.
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  @Override
  public Object getAllDebtRepayments(final Continuation<? super List<DebtRepaymentSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM DebtRepaymentSyncAction";
    // This runs on a read-only connection outside a transaction. The delete methods below pass the
    // opposite flags.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by name once per query, so the column order of SELECT * does not
        // matter. A column missing from the table, for example after a rename without a migration,
        // throws here before any row is read.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfId_MsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfId_SyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfId_Type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfShiftId_MsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
        final int _columnIndexOfShiftId_SyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
        final int _columnIndexOfShiftId_Type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
        final int _columnIndexOfCashierId_MsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_msId");
        final int _columnIndexOfCashierId_SyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_syncId");
        final int _columnIndexOfCashierId_Type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierId_type");
        final int _columnIndexOfCounterpartyId_MsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_msId");
        final int _columnIndexOfCounterpartyId_SyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_syncId");
        final int _columnIndexOfCounterpartyId_Type = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterpartyId_type");
        final int _columnIndexOfSumCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_cash");
        final int _columnIndexOfSumNonCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_nonCash");
        final int _columnIndexOfSumQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_qr");
        final int _columnIndexOfSumByAdvance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_byAdvance");
        final int _columnIndexOfCardPaymentInfoRpnCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_rpnCode");
        final int _columnIndexOfCardPaymentInfoAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_authCode");
        final int _columnIndexOfCardPaymentInfoDeviceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_deviceType");
        final int _columnIndexOfCardPaymentInfoTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_transactionId");
        final int _columnIndexOfCardPaymentInfoAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_amount");
        final int _columnIndexOfCardPaymentInfoPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_pan");
        final int _columnIndexOfEnvironmentDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_device");
        final int _columnIndexOfEnvironmentOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_os");
        final int _columnIndexOfEnvironmentAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_acquiringType");
        final int _columnIndexOfEnvironmentSoftwareSoftwarename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarename");
        final int _columnIndexOfEnvironmentSoftwareSoftwarevendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarevendor");
        final int _columnIndexOfEnvironmentSoftwareSoftwareversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwareversion");
        final int _columnIndexOfEnvironmentChequePrinterChequePrintervendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintervendor");
        final int _columnIndexOfEnvironmentChequePrinterChequePrintername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintername");
        final int _columnIndexOfEnvironmentChequePrinterChequePrinterserial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterserial");
        final int _columnIndexOfEnvironmentChequePrinterChequePrinterfiscalDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalDataVersion");
        final int _columnIndexOfEnvironmentChequePrinterChequePrinterfiscalMemoryDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalMemoryDataVersion");
        final int _columnIndexOfEnvironmentChequePrinterChequePrinterdrivername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdrivername");
        final int _columnIndexOfEnvironmentChequePrinterChequePrinterdriverversion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdriverversion");
        final int _columnIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _columnIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _columnIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        // An empty table yields an empty list, never null.
        final List<DebtRepaymentSyncActionRoom> _result = new ArrayList<DebtRepaymentSyncActionRoom>();
        while (_stmt.step()) {
          final DebtRepaymentSyncActionRoom _item;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final Date _tmpDate;
          // The date is held as a boxed Long so that a NULL column reaches the converter as null
          // rather than as 0.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          _tmpDate = __dateTypeConverter.longToDate(_tmp);
          final long _tmpId;
          // The primary key is read as a primitive long with no NULL check, so it can never be
          // null on the entity.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final IdRoom _tmpId_1;
          final String _tmpId_MsId;
          if (_stmt.isNull(_columnIndexOfId_MsId)) {
            _tmpId_MsId = null;
          } else {
            _tmpId_MsId = _stmt.getText(_columnIndexOfId_MsId);
          }
          final String _tmpId_SyncId;
          if (_stmt.isNull(_columnIndexOfId_SyncId)) {
            _tmpId_SyncId = null;
          } else {
            _tmpId_SyncId = _stmt.getText(_columnIndexOfId_SyncId);
          }
          final String _tmpId_Type;
          if (_stmt.isNull(_columnIndexOfId_Type)) {
            _tmpId_Type = null;
          } else {
            _tmpId_Type = _stmt.getText(_columnIndexOfId_Type);
          }
          // The IdRoom is always built, even when all three of its columns are NULL. The id,
          // shift, cashier and counterparty objects are never null themselves; only their parts
          // can be.
          _tmpId_1 = new IdRoom(_tmpId_MsId,_tmpId_SyncId,_tmpId_Type);
          final IdRoom _tmpShiftId;
          final String _tmpShiftId_MsId;
          if (_stmt.isNull(_columnIndexOfShiftId_MsId)) {
            _tmpShiftId_MsId = null;
          } else {
            _tmpShiftId_MsId = _stmt.getText(_columnIndexOfShiftId_MsId);
          }
          final String _tmpShiftId_SyncId;
          if (_stmt.isNull(_columnIndexOfShiftId_SyncId)) {
            _tmpShiftId_SyncId = null;
          } else {
            _tmpShiftId_SyncId = _stmt.getText(_columnIndexOfShiftId_SyncId);
          }
          final String _tmpShiftId_Type;
          if (_stmt.isNull(_columnIndexOfShiftId_Type)) {
            _tmpShiftId_Type = null;
          } else {
            _tmpShiftId_Type = _stmt.getText(_columnIndexOfShiftId_Type);
          }
          _tmpShiftId = new IdRoom(_tmpShiftId_MsId,_tmpShiftId_SyncId,_tmpShiftId_Type);
          final IdRoom _tmpCashierId;
          final String _tmpCashierId_MsId;
          if (_stmt.isNull(_columnIndexOfCashierId_MsId)) {
            _tmpCashierId_MsId = null;
          } else {
            _tmpCashierId_MsId = _stmt.getText(_columnIndexOfCashierId_MsId);
          }
          final String _tmpCashierId_SyncId;
          if (_stmt.isNull(_columnIndexOfCashierId_SyncId)) {
            _tmpCashierId_SyncId = null;
          } else {
            _tmpCashierId_SyncId = _stmt.getText(_columnIndexOfCashierId_SyncId);
          }
          final String _tmpCashierId_Type;
          if (_stmt.isNull(_columnIndexOfCashierId_Type)) {
            _tmpCashierId_Type = null;
          } else {
            _tmpCashierId_Type = _stmt.getText(_columnIndexOfCashierId_Type);
          }
          _tmpCashierId = new IdRoom(_tmpCashierId_MsId,_tmpCashierId_SyncId,_tmpCashierId_Type);
          final IdRoom _tmpCounterpartyId;
          final String _tmpCounterpartyId_MsId;
          if (_stmt.isNull(_columnIndexOfCounterpartyId_MsId)) {
            _tmpCounterpartyId_MsId = null;
          } else {
            _tmpCounterpartyId_MsId = _stmt.getText(_columnIndexOfCounterpartyId_MsId);
          }
          final String _tmpCounterpartyId_SyncId;
          if (_stmt.isNull(_columnIndexOfCounterpartyId_SyncId)) {
            _tmpCounterpartyId_SyncId = null;
          } else {
            _tmpCounterpartyId_SyncId = _stmt.getText(_columnIndexOfCounterpartyId_SyncId);
          }
          final String _tmpCounterpartyId_Type;
          if (_stmt.isNull(_columnIndexOfCounterpartyId_Type)) {
            _tmpCounterpartyId_Type = null;
          } else {
            _tmpCounterpartyId_Type = _stmt.getText(_columnIndexOfCounterpartyId_Type);
          }
          _tmpCounterpartyId = new IdRoom(_tmpCounterpartyId_MsId,_tmpCounterpartyId_SyncId,_tmpCounterpartyId_Type);
          final ComplexSumRoom _tmpSum;
          final BigDecimal _tmp_1;
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfSumCash)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfSumCash);
          }
          // Amounts are stored as TEXT and parsed by the BigDecimal converter. A NULL column
          // reaches the converter as null, and the field gets whatever the converter returns for
          // that.
          _tmp_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
          final BigDecimal _tmpSumCash;
          _tmpSumCash = _tmp_1;
          final BigDecimal _tmp_3;
          final String _tmp_4;
          if (_stmt.isNull(_columnIndexOfSumNonCash)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfSumNonCash);
          }
          _tmp_3 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
          final BigDecimal _tmpSumNonCash;
          _tmpSumNonCash = _tmp_3;
          final BigDecimal _tmp_5;
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfSumQr)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfSumQr);
          }
          _tmp_5 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_6);
          final BigDecimal _tmpSumQr;
          _tmpSumQr = _tmp_5;
          final BigDecimal _tmp_7;
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfSumByAdvance)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfSumByAdvance);
          }
          _tmp_7 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_8);
          final BigDecimal _tmpSumByAdvance;
          _tmpSumByAdvance = _tmp_7;
          // The sum object is also always built. Each of its four amounts may be null on its own.
          _tmpSum = new ComplexSumRoom(_tmpSumCash,_tmpSumNonCash,_tmpSumQr,_tmpSumByAdvance);
          final CardPaymentInfoRoom _tmpCardPaymentInfo;
          // The card payment block becomes null only when all six of its columns are NULL. If any
          // one column is set, an object is built and the other fields stay null. For example, a
          // row holding only cardPaymentInfo_pan yields a CardPaymentInfoRoom with five null
          // fields and the PAN. A column added to this embedded type must also be added to this
          // check, or a row with only that column set reads back as null.
          if (_stmt.isNull(_columnIndexOfCardPaymentInfoRpnCode) && _stmt.isNull(_columnIndexOfCardPaymentInfoAuthCode) && _stmt.isNull(_columnIndexOfCardPaymentInfoDeviceType) && _stmt.isNull(_columnIndexOfCardPaymentInfoTransactionId) && _stmt.isNull(_columnIndexOfCardPaymentInfoAmount) && _stmt.isNull(_columnIndexOfCardPaymentInfoPan)) {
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
            final String _tmp_9;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoAmount)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt.getText(_columnIndexOfCardPaymentInfoAmount);
            }
            _tmpAmount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_9);
            final String _tmpPan;
            if (_stmt.isNull(_columnIndexOfCardPaymentInfoPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _stmt.getText(_columnIndexOfCardPaymentInfoPan);
            }
            _tmpCardPaymentInfo = new CardPaymentInfoRoom(_tmpRpnCode,_tmpAuthCode,_tmpDeviceType,_tmpTransactionId,_tmpAmount,_tmpPan);
          }
          final EnvironmentRoom _tmpEnvironment;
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
          final String _tmpAcquiringType;
          if (_stmt.isNull(_columnIndexOfEnvironmentAcquiringType)) {
            _tmpAcquiringType = null;
          } else {
            _tmpAcquiringType = _stmt.getText(_columnIndexOfEnvironmentAcquiringType);
          }
          final SoftwareRoom _tmpSoftware;
          // The software block follows the same all-NULL rule. If any one of its three columns is
          // set, a SoftwareRoom is built with nulls in the rest.
          if (_stmt.isNull(_columnIndexOfEnvironmentSoftwareSoftwarename) && _stmt.isNull(_columnIndexOfEnvironmentSoftwareSoftwarevendor) && _stmt.isNull(_columnIndexOfEnvironmentSoftwareSoftwareversion)) {
            _tmpSoftware = null;
          } else {
            final String _tmpSoftwarename;
            if (_stmt.isNull(_columnIndexOfEnvironmentSoftwareSoftwarename)) {
              _tmpSoftwarename = null;
            } else {
              _tmpSoftwarename = _stmt.getText(_columnIndexOfEnvironmentSoftwareSoftwarename);
            }
            final String _tmpSoftwarevendor;
            if (_stmt.isNull(_columnIndexOfEnvironmentSoftwareSoftwarevendor)) {
              _tmpSoftwarevendor = null;
            } else {
              _tmpSoftwarevendor = _stmt.getText(_columnIndexOfEnvironmentSoftwareSoftwarevendor);
            }
            final String _tmpSoftwareversion;
            if (_stmt.isNull(_columnIndexOfEnvironmentSoftwareSoftwareversion)) {
              _tmpSoftwareversion = null;
            } else {
              _tmpSoftwareversion = _stmt.getText(_columnIndexOfEnvironmentSoftwareSoftwareversion);
            }
            _tmpSoftware = new SoftwareRoom(_tmpSoftwarename,_tmpSoftwarevendor,_tmpSoftwareversion);
          }
          final ReceiptPrinterRoom _tmpChequePrinter;
          // The printer is null only when all seven printer columns are NULL, including the two
          // driver columns. A row with only environment_chequePrinterdrivername set still produces
          // a ReceiptPrinterRoom. Its vendor, name, serial and versions are null, and it holds a
          // DriverRoom.
          if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrintervendor) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrintername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterserial) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterfiscalDataVersion) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterfiscalMemoryDataVersion) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterdrivername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterdriverversion)) {
            _tmpChequePrinter = null;
          } else {
            final String _tmpChequePrintervendor;
            if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrintervendor)) {
              _tmpChequePrintervendor = null;
            } else {
              _tmpChequePrintervendor = _stmt.getText(_columnIndexOfEnvironmentChequePrinterChequePrintervendor);
            }
            final String _tmpChequePrintername;
            if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrintername)) {
              _tmpChequePrintername = null;
            } else {
              _tmpChequePrintername = _stmt.getText(_columnIndexOfEnvironmentChequePrinterChequePrintername);
            }
            final String _tmpChequePrinterserial;
            if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterserial)) {
              _tmpChequePrinterserial = null;
            } else {
              _tmpChequePrinterserial = _stmt.getText(_columnIndexOfEnvironmentChequePrinterChequePrinterserial);
            }
            final String _tmpFiscalDataVersion;
            if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterfiscalDataVersion)) {
              _tmpFiscalDataVersion = null;
            } else {
              _tmpFiscalDataVersion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterChequePrinterfiscalDataVersion);
            }
            final String _tmpFiscalMemoryDataVersion;
            if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterfiscalMemoryDataVersion)) {
              _tmpFiscalMemoryDataVersion = null;
            } else {
              _tmpFiscalMemoryDataVersion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterChequePrinterfiscalMemoryDataVersion);
            }
            final DriverRoom _tmpDriver;
            // This check runs only inside the non-null printer branch. The driver is null when
            // both driver columns are NULL. Driver columns alone can still create the printer
            // around it.
            if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterdrivername) && _stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterdriverversion)) {
              _tmpDriver = null;
            } else {
              final String _tmpName_1;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterdrivername)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_columnIndexOfEnvironmentChequePrinterChequePrinterdrivername);
              }
              final String _tmpVersion;
              if (_stmt.isNull(_columnIndexOfEnvironmentChequePrinterChequePrinterdriverversion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _stmt.getText(_columnIndexOfEnvironmentChequePrinterChequePrinterdriverversion);
              }
              _tmpDriver = new DriverRoom(_tmpName_1,_tmpVersion);
            }
            // The driver is passed before fiscalMemoryDataVersion, the reverse of the order they
            // are read. The constructor defines the position, so any reordering here must follow
            // its signature.
            _tmpChequePrinter = new ReceiptPrinterRoom(_tmpChequePrintervendor,_tmpChequePrintername,_tmpChequePrinterserial,_tmpFiscalDataVersion,_tmpDriver,_tmpFiscalMemoryDataVersion);
          }
          // Unlike the software and printer blocks nested in it, the environment itself is never
          // null. It is built even when every environment column is NULL. acquiringType is read
          // third but passed last, because arguments follow the constructor's order, not the
          // column order.
          _tmpEnvironment = new EnvironmentRoom(_tmpDevice,_tmpOs,_tmpSoftware,_tmpChequePrinter,_tmpAcquiringType);
          final UploadingStatusRoom _tmpUploadingStatus;
          // The moment stays a raw Long with no date conversion, unlike the date column above.
          final Long _tmpMoment;
          if (_stmt.isNull(_columnIndexOfUploadingStatusMoment)) {
            _tmpMoment = null;
          } else {
            _tmpMoment = _stmt.getLong(_columnIndexOfUploadingStatusMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp_10;
          // There is no NULL check here, because SQLite returns 0 for a NULL integer column. NULL
          // therefore reads as false. Any non-zero value, such as 1 or 2, reads as true.
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfUploadingStatusIsUploaded));
          _tmpIsUploaded = _tmp_10 != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_columnIndexOfUploadingStatusFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_columnIndexOfUploadingStatusFailureCause);
          }
          // The uploading status is always built, so the entity never holds a null status object.
          _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          // The long _id and the IdRoom built from the id_ columns are separate arguments, and the
          // constructor takes them in this order.
          _item = new DebtRepaymentSyncActionRoom(_tmpRetailStoreId,_tmpName,_tmpDescription,_tmpDate,_tmpId,_tmpId_1,_tmpShiftId,_tmpCashierId,_tmpCounterpartyId,_tmpSum,_tmpCardPaymentInfo,_tmpEnvironment,_tmpUploadingStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block releases the statement even when a column lookup or a converter throws
        // partway through the rows.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteDemand(final String syncId, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM DemandActionSyncAction WHERE id_syncId = ?";
    // Deletes run on a writable connection inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null syncId is bound as NULL. Because id_syncId = NULL is never true in SQL, the
        // delete then removes nothing and the method returns 0.
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        // A DELETE returns no rows, so one step runs it to completion and its result is not
        // needed.
        _stmt.step();
        // This is the number of rows changed by the statement just run on this connection. It is 0
        // when nothing matched, and more than 1 if several rows share the sync id. It has to be
        // read on the same connection before any other write.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteDemandRefund(final String syncId, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM DemandRefundActionSyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteCreateProduct(final String syncId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM CreateProductSyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteUpdateProduct(final String syncId,
      final Continuation<? super Integer> $completion) {
    // This table is named UpdateProductSync, without the SyncAction suffix the others use. The
    // string has to match the entity's table name exactly, or the statement fails to prepare.
    final String _sql = "DELETE FROM UpdateProductSync WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteCashIn(final String syncId, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM CashInSyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteCashOut(final String syncId, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM CashOutSyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteCreateCounterparty(final String syncId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM CreateCounterpartySyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAdvance(final String syncId, final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM AdvanceSyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAdvanceRefund(final String syncId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM AdvanceRefundSyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteOpenShift(final String syncId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "DELETE FROM OpenShiftSyncAction WHERE id_syncId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
