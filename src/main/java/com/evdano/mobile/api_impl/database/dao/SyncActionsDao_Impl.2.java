package com.evdano.mobile.api_impl.database.dao;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.demand.DemandPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandWithPositionsSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom;
import com.evdano.mobile.core_room.converters.BigDecimalTypeConverter;
import com.evdano.mobile.core_room.converters.DateTypeConverter;
import com.evdano.mobile.core_room.entities.CardPaymentInfoRoom;
import com.evdano.mobile.core_room.entities.DriverRoom;
import com.evdano.mobile.core_room.entities.EnvironmentRoom;
import com.evdano.mobile.core_room.entities.IdRoom;
import com.evdano.mobile.core_room.entities.QrTransactionRoom;
import com.evdano.mobile.core_room.entities.ReceiptPrinterRoom;
import com.evdano.mobile.core_room.entities.ReceiptRoom;
import com.evdano.mobile.core_room.entities.SoftwareRoom;
import com.evdano.mobile.core_room.entities.UploadingStatusRoom;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over `__db` that reads pending demand sync actions together with their positions and
 * gift cards. The two converter instances are shared by every row this class maps.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {
  /**
   * Every query in this class opens its connection through this database.
   */
  private final RoomDatabase __db;

  /**
   * Money columns are stored as text and turned into `BigDecimal` through this converter, so their
   * decimal digits are kept.
   */
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  /**
   * The `date` column is stored as an integer and turned into a `Date` through this converter.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  @Override
  public Object getAllDemand(final Continuation<? super List<DemandWithPositionsSyncActionRoom>> $completion) {
    // Columns are looked up by name below, so the table's column order does not matter. Every
    // named column must exist, though.
    final String _sql = "SELECT * FROM DemandActionSyncAction";
    // The two `true` flags ask for a read-only connection inside a transaction. The relation
    // lookups and the main rows therefore see the same state of the tables.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved once, before any row is read. A renamed or missing column throws
        // here, so nothing is half-built.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfCashSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSum");
        final int _columnIndexOfNoCashSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noCashSum");
        final int _columnIndexOfQrSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrSum");
        final int _columnIndexOfVatEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vatEnabled");
        final int _columnIndexOfBonusValueToEarn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusValueToEarn");
        final int _columnIndexOfBonusValueToSpend = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusValueToSpend");
        final int _columnIndexOfPrepaymentCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepaymentCash");
        final int _columnIndexOfPrepaymentNoCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepaymentNoCash");
        final int _columnIndexOfPrepaymentQrSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepaymentQrSum");
        final int _columnIndexOfAdvancePaymentSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "advancePaymentSum");
        final int _columnIndexOfDebtPaymentSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "debtPaymentSum");
        // Embedded objects are flattened with a prefix, for example `id_`, `shiftId_` and
        // `employee_`. Each prefix must match the prefix used when the rows were written.
        final int _columnIndexOfIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfShiftMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
        final int _columnIndexOfShiftSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
        final int _columnIndexOfShiftType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
        final int _columnIndexOfEmployeeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employee_msId");
        final int _columnIndexOfEmployeesyncid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employee_syncId");
        final int _columnIndexOfEmployeetype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employee_type");
        final int _columnIndexOfCounterpartyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterparty_msId");
        final int _columnIndexOfCounterpartysyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterparty_syncId");
        final int _columnIndexOfCounterpartytype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "counterparty_type");
        final int _columnIndexOfOrderIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId_msId");
        final int _columnIndexOfOrderIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId_syncId");
        final int _columnIndexOfOrderIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "orderId_type");
        final int _columnIndexOfEnvironmentDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_device");
        final int _columnIndexOfEnvironmentOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_os");
        final int _columnIndexOfAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_acquiringType");
        final int _columnIndexOfSoftwarename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarename");
        final int _columnIndexOfVendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarevendor");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwareversion");
        // Printer columns carry the `environment_chequePrinter` prefix. The driver's columns add
        // `driver` on top of it, as in `environment_chequePrinterdrivername`.
        final int _columnIndexOfVendor_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintervendor");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintername");
        final int _columnIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterserial");
        final int _columnIndexOfFiscalDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalDataVersion");
        final int _columnIndexOfFiscalMemoryDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalMemoryDataVersion");
        final int _columnIndexOfName_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdrivername");
        final int _columnIndexOfVersion_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdriverversion");
        final int _columnIndexOfFiscal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_fiscal");
        final int _columnIndexOfOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_online");
        final int _columnIndexOfPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_printed");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_phone");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_email");
        final int _columnIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_number");
        final int _columnIndexOfSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_sum");
        final int _columnIndexOfFnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_fnNumber");
        final int _columnIndexOfFiscalDocSign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_fiscalDocSign");
        final int _columnIndexOfFiscalDocNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_fiscalDocNumber");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_time");
        final int _columnIndexOfRpnCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_rpnCode");
        final int _columnIndexOfAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_authCode");
        final int _columnIndexOfTerminalType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_deviceType");
        final int _columnIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_transactionId");
        final int _columnIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_amount");
        final int _columnIndexOfPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_pan");
        final int _columnIndexOfTransactionId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_transactionId");
        final int _columnIndexOfExternalOperationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_externalOperationId");
        final int _columnIndexOfAuthCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_authCode");
        final int _columnIndexOfAcquiringType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_acquiringType");
        final int _columnIndexOfBonusIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusId_msId");
        final int _columnIndexOfBonusIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusId_syncId");
        final int _columnIndexOfBonusIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bonusId_type");
        final int _columnIndexOfMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _columnIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _columnIndexOfFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        // Both maps are keyed by the row's `_id`. The same key later picks each row's lists back
        // out.
        final LongSparseArray<ArrayList<DemandPositionSyncActionRoom>> _collectionposition = new LongSparseArray<ArrayList<DemandPositionSyncActionRoom>>();
        final LongSparseArray<ArrayList<GiftCardRoom>> _collectiongiftCard = new LongSparseArray<ArrayList<GiftCardRoom>>();
        // First pass: collect the row keys so related positions and gift cards can be loaded in bulk.
        while (_stmt.step()) {
          final long _tmpKey;
          _tmpKey = _stmt.getLong(_columnIndexOfId);
          // The guard keeps one list per key even if an `_id` came back twice, so an earlier list
          // is never replaced. Every row gets a list, possibly empty, which is why the `get` calls
          // further down find one for each row.
          if (!_collectionposition.containsKey(_tmpKey)) {
            _collectionposition.put(_tmpKey, new ArrayList<DemandPositionSyncActionRoom>());
          }
          final long _tmpKey_1;
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId);
          if (!_collectiongiftCard.containsKey(_tmpKey_1)) {
            _collectiongiftCard.put(_tmpKey_1, new ArrayList<GiftCardRoom>());
          }
        }
        // Rewinds the statement so the second loop reads the same rows again. Without it, `step()`
        // would return false at once and the result would be empty.
        _stmt.reset();
        // Both maps are filled before any item is built. The lists stored above are the same
        // objects attached to the items later, so whatever these calls add to them shows up in the
        // result.
        __fetchRelationshipDemandPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandPositionSyncActionRoom(_connection, _collectionposition);
        __fetchRelationshipGiftCardAscomEvdanoMobileApiImplDatabaseEntitiesDemandGiftCardRoom(_connection, _collectiongiftCard);
        // Items are added in the same order as the second pass reads the rows.
        final List<DemandWithPositionsSyncActionRoom> _result = new ArrayList<DemandWithPositionsSyncActionRoom>();
        // Second pass: builds one `DemandWithPositionsSyncActionRoom` per row.
        while (_stmt.step()) {
          final DemandWithPositionsSyncActionRoom _item;
          final ArrayList<DemandPositionSyncActionRoom> _tmpPositionCollection;
          final ArrayList<GiftCardRoom> _tmpGiftCardCollection;
          final DemandSyncActionRoom _tmpDemand;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          // A NULL `date` reaches the converter as a null `Long` rather than as 0.
          final Long _tmp;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate);
          }
          final Date _tmpDate;
          _tmpDate = __dateTypeConverter.longToDate(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          // Each money column follows the same pattern. It is read as text, or as null when the
          // column is NULL, and then converted, so a value like "10.10" keeps both decimal places.
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfCashSum)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfCashSum);
          }
          final BigDecimal _tmpCashSum;
          _tmpCashSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final String _tmp_2;
          if (_stmt.isNull(_columnIndexOfNoCashSum)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfNoCashSum);
          }
          final BigDecimal _tmpNoCashSum;
          _tmpNoCashSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
          final String _tmp_3;
          if (_stmt.isNull(_columnIndexOfQrSum)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfQrSum);
          }
          final BigDecimal _tmpQrSum;
          _tmpQrSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
          final boolean _tmpVatEnabled;
          final int _tmp_4;
          // Booleans are stored as integers, and any non-zero value reads as true: 1 or 2 give
          // true, 0 gives false. A NULL here also reads as 0, because this column is not checked
          // with `isNull`.
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfVatEnabled));
          _tmpVatEnabled = _tmp_4 != 0;
          final String _tmp_5;
          if (_stmt.isNull(_columnIndexOfBonusValueToEarn)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfBonusValueToEarn);
          }
          final BigDecimal _tmpBonusValueToEarn;
          _tmpBonusValueToEarn = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final String _tmp_6;
          if (_stmt.isNull(_columnIndexOfBonusValueToSpend)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfBonusValueToSpend);
          }
          final BigDecimal _tmpBonusValueToSpend;
          _tmpBonusValueToSpend = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_6);
          final String _tmp_7;
          if (_stmt.isNull(_columnIndexOfPrepaymentCash)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfPrepaymentCash);
          }
          final BigDecimal _tmpPrepaymentCash;
          _tmpPrepaymentCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
          final String _tmp_8;
          if (_stmt.isNull(_columnIndexOfPrepaymentNoCash)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _stmt.getText(_columnIndexOfPrepaymentNoCash);
          }
          final BigDecimal _tmpPrepaymentNoCash;
          _tmpPrepaymentNoCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_8);
          final String _tmp_9;
          if (_stmt.isNull(_columnIndexOfPrepaymentQrSum)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfPrepaymentQrSum);
          }
          final BigDecimal _tmpPrepaymentQrSum;
          _tmpPrepaymentQrSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_9);
          final String _tmp_10;
          if (_stmt.isNull(_columnIndexOfAdvancePaymentSum)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_columnIndexOfAdvancePaymentSum);
          }
          final BigDecimal _tmpAdvancePaymentSum;
          _tmpAdvancePaymentSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_10);
          final String _tmp_11;
          if (_stmt.isNull(_columnIndexOfDebtPaymentSum)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _stmt.getText(_columnIndexOfDebtPaymentSum);
          }
          final BigDecimal _tmpDebtPaymentSum;
          _tmpDebtPaymentSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_11);
          // `id`, `shiftId` and `employeeId` are always built, even when all three of their
          // columns are NULL. In that case they become an `IdRoom` holding three nulls, never a
          // null reference.
          final IdRoom _tmpId_1;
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
          _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final IdRoom _tmpShiftId;
          final String _tmpMsId_1;
          if (_stmt.isNull(_columnIndexOfShiftMsId)) {
            _tmpMsId_1 = null;
          } else {
            _tmpMsId_1 = _stmt.getText(_columnIndexOfShiftMsId);
          }
          final String _tmpSyncId_1;
          if (_stmt.isNull(_columnIndexOfShiftSyncId)) {
            _tmpSyncId_1 = null;
          } else {
            _tmpSyncId_1 = _stmt.getText(_columnIndexOfShiftSyncId);
          }
          final String _tmpType_1;
          if (_stmt.isNull(_columnIndexOfShiftType)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_columnIndexOfShiftType);
          }
          _tmpShiftId = new IdRoom(_tmpMsId_1,_tmpSyncId_1,_tmpType_1);
          final IdRoom _tmpEmployeeId;
          final String _tmpMsId_2;
          if (_stmt.isNull(_columnIndexOfEmployeeId)) {
            _tmpMsId_2 = null;
          } else {
            _tmpMsId_2 = _stmt.getText(_columnIndexOfEmployeeId);
          }
          final String _tmpSyncId_2;
          if (_stmt.isNull(_columnIndexOfEmployeesyncid)) {
            _tmpSyncId_2 = null;
          } else {
            _tmpSyncId_2 = _stmt.getText(_columnIndexOfEmployeesyncid);
          }
          final String _tmpType_2;
          if (_stmt.isNull(_columnIndexOfEmployeetype)) {
            _tmpType_2 = null;
          } else {
            _tmpType_2 = _stmt.getText(_columnIndexOfEmployeetype);
          }
          _tmpEmployeeId = new IdRoom(_tmpMsId_2,_tmpSyncId_2,_tmpType_2);
          final IdRoom _tmpCounterparty;
          // `counterparty` becomes null only when all three of its columns are NULL. If any one is
          // set, an `IdRoom` is built with nulls in the other fields.
          if (_stmt.isNull(_columnIndexOfCounterpartyId) && _stmt.isNull(_columnIndexOfCounterpartysyncId) && _stmt.isNull(_columnIndexOfCounterpartytype)) {
            _tmpCounterparty = null;
          } else {
            final String _tmpMsId_3;
            if (_stmt.isNull(_columnIndexOfCounterpartyId)) {
              _tmpMsId_3 = null;
            } else {
              _tmpMsId_3 = _stmt.getText(_columnIndexOfCounterpartyId);
            }
            final String _tmpSyncId_3;
            if (_stmt.isNull(_columnIndexOfCounterpartysyncId)) {
              _tmpSyncId_3 = null;
            } else {
              _tmpSyncId_3 = _stmt.getText(_columnIndexOfCounterpartysyncId);
            }
            final String _tmpType_3;
            if (_stmt.isNull(_columnIndexOfCounterpartytype)) {
              _tmpType_3 = null;
            } else {
              _tmpType_3 = _stmt.getText(_columnIndexOfCounterpartytype);
            }
            _tmpCounterparty = new IdRoom(_tmpMsId_3,_tmpSyncId_3,_tmpType_3);
          }
          final IdRoom _tmpOrderId;
          // `orderId` follows the same all-NULL rule as `counterparty`.
          if (_stmt.isNull(_columnIndexOfOrderIdMsId) && _stmt.isNull(_columnIndexOfOrderIdSyncId) && _stmt.isNull(_columnIndexOfOrderIdType)) {
            _tmpOrderId = null;
          } else {
            final String _tmpMsId_4;
            if (_stmt.isNull(_columnIndexOfOrderIdMsId)) {
              _tmpMsId_4 = null;
            } else {
              _tmpMsId_4 = _stmt.getText(_columnIndexOfOrderIdMsId);
            }
            final String _tmpSyncId_4;
            if (_stmt.isNull(_columnIndexOfOrderIdSyncId)) {
              _tmpSyncId_4 = null;
            } else {
              _tmpSyncId_4 = _stmt.getText(_columnIndexOfOrderIdSyncId);
            }
            final String _tmpType_4;
            if (_stmt.isNull(_columnIndexOfOrderIdType)) {
              _tmpType_4 = null;
            } else {
              _tmpType_4 = _stmt.getText(_columnIndexOfOrderIdType);
            }
            _tmpOrderId = new IdRoom(_tmpMsId_4,_tmpSyncId_4,_tmpType_4);
          }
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
          if (_stmt.isNull(_columnIndexOfAcquiringType)) {
            _tmpAcquiringType = null;
          } else {
            _tmpAcquiringType = _stmt.getText(_columnIndexOfAcquiringType);
          }
          final SoftwareRoom _tmpSoftware;
          // `software` is null only when its name, vendor and version columns are all NULL.
          if (_stmt.isNull(_columnIndexOfSoftwarename) && _stmt.isNull(_columnIndexOfVendor) && _stmt.isNull(_columnIndexOfVersion)) {
            _tmpSoftware = null;
          } else {
            final String _tmpName_1;
            if (_stmt.isNull(_columnIndexOfSoftwarename)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfSoftwarename);
            }
            final String _tmpVendor;
            if (_stmt.isNull(_columnIndexOfVendor)) {
              _tmpVendor = null;
            } else {
              _tmpVendor = _stmt.getText(_columnIndexOfVendor);
            }
            final String _tmpVersion;
            if (_stmt.isNull(_columnIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _stmt.getText(_columnIndexOfVersion);
            }
            _tmpSoftware = new SoftwareRoom(_tmpName_1,_tmpVendor,_tmpVersion);
          }
          final ReceiptPrinterRoom _tmpChequePrinter;
          // The printer is null only when all seven of its columns are NULL, including the two
          // driver columns. A row with only a driver name still produces a printer whose other
          // fields are null.
          if (_stmt.isNull(_columnIndexOfVendor_1) && _stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfSerial) && _stmt.isNull(_columnIndexOfFiscalDataVersion) && _stmt.isNull(_columnIndexOfFiscalMemoryDataVersion) && _stmt.isNull(_columnIndexOfName_2) && _stmt.isNull(_columnIndexOfVersion_1)) {
            _tmpChequePrinter = null;
          } else {
            final String _tmpVendor_1;
            if (_stmt.isNull(_columnIndexOfVendor_1)) {
              _tmpVendor_1 = null;
            } else {
              _tmpVendor_1 = _stmt.getText(_columnIndexOfVendor_1);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_columnIndexOfName_1);
            }
            final String _tmpSerial;
            if (_stmt.isNull(_columnIndexOfSerial)) {
              _tmpSerial = null;
            } else {
              _tmpSerial = _stmt.getText(_columnIndexOfSerial);
            }
            final String _tmpFiscalDataVersion;
            if (_stmt.isNull(_columnIndexOfFiscalDataVersion)) {
              _tmpFiscalDataVersion = null;
            } else {
              _tmpFiscalDataVersion = _stmt.getText(_columnIndexOfFiscalDataVersion);
            }
            final String _tmpFiscalMemoryDataVersion;
            if (_stmt.isNull(_columnIndexOfFiscalMemoryDataVersion)) {
              _tmpFiscalMemoryDataVersion = null;
            } else {
              _tmpFiscalMemoryDataVersion = _stmt.getText(_columnIndexOfFiscalMemoryDataVersion);
            }
            final DriverRoom _tmpDriver;
            // Inside a printer, the driver is null only when both of its columns are NULL.
            if (_stmt.isNull(_columnIndexOfName_2) && _stmt.isNull(_columnIndexOfVersion_1)) {
              _tmpDriver = null;
            } else {
              final String _tmpName_3;
              if (_stmt.isNull(_columnIndexOfName_2)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = _stmt.getText(_columnIndexOfName_2);
              }
              final String _tmpVersion_1;
              if (_stmt.isNull(_columnIndexOfVersion_1)) {
                _tmpVersion_1 = null;
              } else {
                _tmpVersion_1 = _stmt.getText(_columnIndexOfVersion_1);
              }
              _tmpDriver = new DriverRoom(_tmpName_3,_tmpVersion_1);
            }
            _tmpChequePrinter = new ReceiptPrinterRoom(_tmpVendor_1,_tmpName_2,_tmpSerial,_tmpFiscalDataVersion,_tmpDriver,_tmpFiscalMemoryDataVersion);
          }
          final EnvironmentRoom _tmpEnvironment;
          // The environment is always built, even when every `environment_` column is NULL. Only
          // its nested software and printer parts can be null.
          _tmpEnvironment = new EnvironmentRoom(_tmpDevice,_tmpOs,_tmpSoftware,_tmpChequePrinter,_tmpAcquiringType);
          final ReceiptRoom _tmpReceipt;
          // The receipt is null only when all eleven of its columns are NULL. Once it is built, a
          // NULL in `fiscal`, `online` or `printed` reads as 0, which means false.
          if (_stmt.isNull(_columnIndexOfFiscal) && _stmt.isNull(_columnIndexOfOnline) && _stmt.isNull(_columnIndexOfPrinted) && _stmt.isNull(_columnIndexOfPhone) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfNumber) && _stmt.isNull(_columnIndexOfSum) && _stmt.isNull(_columnIndexOfFnNumber) && _stmt.isNull(_columnIndexOfFiscalDocSign) && _stmt.isNull(_columnIndexOfFiscalDocNumber) && _stmt.isNull(_columnIndexOfTime)) {
            _tmpReceipt = null;
          } else {
            final boolean _tmpFiscal;
            final int _tmp_12;
            _tmp_12 = (int) (_stmt.getLong(_columnIndexOfFiscal));
            _tmpFiscal = _tmp_12 != 0;
            final boolean _tmpOnline;
            final int _tmp_13;
            _tmp_13 = (int) (_stmt.getLong(_columnIndexOfOnline));
            _tmpOnline = _tmp_13 != 0;
            final boolean _tmpPrinted;
            final int _tmp_14;
            _tmp_14 = (int) (_stmt.getLong(_columnIndexOfPrinted));
            _tmpPrinted = _tmp_14 != 0;
            final String _tmpPhone;
            if (_stmt.isNull(_columnIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _stmt.getText(_columnIndexOfPhone);
            }
            final String _tmpEmail;
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail);
            }
            final String _tmpNumber;
            if (_stmt.isNull(_columnIndexOfNumber)) {
              _tmpNumber = null;
            } else {
              _tmpNumber = _stmt.getText(_columnIndexOfNumber);
            }
            final Float _tmpSum;
            if (_stmt.isNull(_columnIndexOfSum)) {
              _tmpSum = null;
            } else {
              // `receipt_sum` is read as a double and narrowed to `float`. Whole values above 2^24
              // can change: 16777217.0 reads back as 16777216.0.
              _tmpSum = (float) (_stmt.getDouble(_columnIndexOfSum));
            }
            final String _tmpFnNumber;
            if (_stmt.isNull(_columnIndexOfFnNumber)) {
              _tmpFnNumber = null;
            } else {
              _tmpFnNumber = _stmt.getText(_columnIndexOfFnNumber);
            }
            final String _tmpFiscalDocSign;
            if (_stmt.isNull(_columnIndexOfFiscalDocSign)) {
              _tmpFiscalDocSign = null;
            } else {
              _tmpFiscalDocSign = _stmt.getText(_columnIndexOfFiscalDocSign);
            }
            final String _tmpFiscalDocNumber;
            if (_stmt.isNull(_columnIndexOfFiscalDocNumber)) {
              _tmpFiscalDocNumber = null;
            } else {
              _tmpFiscalDocNumber = _stmt.getText(_columnIndexOfFiscalDocNumber);
            }
            final String _tmpTime;
            if (_stmt.isNull(_columnIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_columnIndexOfTime);
            }
            _tmpReceipt = new ReceiptRoom(_tmpFiscal,_tmpOnline,_tmpPrinted,_tmpPhone,_tmpEmail,_tmpNumber,_tmpSum,_tmpFnNumber,_tmpFiscalDocSign,_tmpFiscalDocNumber,_tmpTime);
          }
          final CardPaymentInfoRoom _tmpCardPaymentInfo;
          // Card payment info is null only when all six of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfRpnCode) && _stmt.isNull(_columnIndexOfAuthCode) && _stmt.isNull(_columnIndexOfTerminalType) && _stmt.isNull(_columnIndexOfTransactionId) && _stmt.isNull(_columnIndexOfAmount) && _stmt.isNull(_columnIndexOfPan)) {
            _tmpCardPaymentInfo = null;
          } else {
            final String _tmpRpnCode;
            if (_stmt.isNull(_columnIndexOfRpnCode)) {
              _tmpRpnCode = null;
            } else {
              _tmpRpnCode = _stmt.getText(_columnIndexOfRpnCode);
            }
            final String _tmpAuthCode;
            if (_stmt.isNull(_columnIndexOfAuthCode)) {
              _tmpAuthCode = null;
            } else {
              _tmpAuthCode = _stmt.getText(_columnIndexOfAuthCode);
            }
            final String _tmpTerminalType;
            if (_stmt.isNull(_columnIndexOfTerminalType)) {
              _tmpTerminalType = null;
            } else {
              _tmpTerminalType = _stmt.getText(_columnIndexOfTerminalType);
            }
            final String _tmpTransactionId;
            if (_stmt.isNull(_columnIndexOfTransactionId)) {
              _tmpTransactionId = null;
            } else {
              _tmpTransactionId = _stmt.getText(_columnIndexOfTransactionId);
            }
            // The card amount is stored as text and converted like the other sums.
            final String _tmp_15;
            if (_stmt.isNull(_columnIndexOfAmount)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _stmt.getText(_columnIndexOfAmount);
            }
            final BigDecimal _tmpAmount;
            _tmpAmount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_15);
            final String _tmpPan;
            if (_stmt.isNull(_columnIndexOfPan)) {
              _tmpPan = null;
            } else {
              _tmpPan = _stmt.getText(_columnIndexOfPan);
            }
            _tmpCardPaymentInfo = new CardPaymentInfoRoom(_tmpRpnCode,_tmpAuthCode,_tmpTerminalType,_tmpTransactionId,_tmpAmount,_tmpPan);
          }
          final QrTransactionRoom _tmpQrTransaction;
          // The QR transaction is null only when all four of its columns are NULL.
          if (_stmt.isNull(_columnIndexOfTransactionId_1) && _stmt.isNull(_columnIndexOfExternalOperationId) && _stmt.isNull(_columnIndexOfAuthCode_1) && _stmt.isNull(_columnIndexOfAcquiringType_1)) {
            _tmpQrTransaction = null;
          } else {
            final String _tmpTransactionId_1;
            if (_stmt.isNull(_columnIndexOfTransactionId_1)) {
              _tmpTransactionId_1 = null;
            } else {
              _tmpTransactionId_1 = _stmt.getText(_columnIndexOfTransactionId_1);
            }
            final String _tmpExternalOperationId;
            if (_stmt.isNull(_columnIndexOfExternalOperationId)) {
              _tmpExternalOperationId = null;
            } else {
              _tmpExternalOperationId = _stmt.getText(_columnIndexOfExternalOperationId);
            }
            final String _tmpAuthCode_1;
            if (_stmt.isNull(_columnIndexOfAuthCode_1)) {
              _tmpAuthCode_1 = null;
            } else {
              _tmpAuthCode_1 = _stmt.getText(_columnIndexOfAuthCode_1);
            }
            final String _tmpAcquiringType_1;
            if (_stmt.isNull(_columnIndexOfAcquiringType_1)) {
              _tmpAcquiringType_1 = null;
            } else {
              _tmpAcquiringType_1 = _stmt.getText(_columnIndexOfAcquiringType_1);
            }
            _tmpQrTransaction = new QrTransactionRoom(_tmpTransactionId_1,_tmpExternalOperationId,_tmpAuthCode_1,_tmpAcquiringType_1);
          }
          final IdRoom _tmpBonusId;
          // `bonusId` is null only when all three of its columns are NULL. This differs from `id`,
          // `shiftId` and `employeeId`, which are always built.
          if (_stmt.isNull(_columnIndexOfBonusIdMsId) && _stmt.isNull(_columnIndexOfBonusIdSyncId) && _stmt.isNull(_columnIndexOfBonusIdType)) {
            _tmpBonusId = null;
          } else {
            final String _tmpMsId_5;
            if (_stmt.isNull(_columnIndexOfBonusIdMsId)) {
              _tmpMsId_5 = null;
            } else {
              _tmpMsId_5 = _stmt.getText(_columnIndexOfBonusIdMsId);
            }
            final String _tmpSyncId_5;
            if (_stmt.isNull(_columnIndexOfBonusIdSyncId)) {
              _tmpSyncId_5 = null;
            } else {
              _tmpSyncId_5 = _stmt.getText(_columnIndexOfBonusIdSyncId);
            }
            final String _tmpType_5;
            if (_stmt.isNull(_columnIndexOfBonusIdType)) {
              _tmpType_5 = null;
            } else {
              _tmpType_5 = _stmt.getText(_columnIndexOfBonusIdType);
            }
            _tmpBonusId = new IdRoom(_tmpMsId_5,_tmpSyncId_5,_tmpType_5);
          }
          // `moment` stays a nullable `Long`, so a NULL column gives null and not 0.
          final Long _tmpMoment;
          if (_stmt.isNull(_columnIndexOfMoment)) {
            _tmpMoment = null;
          } else {
            _tmpMoment = _stmt.getLong(_columnIndexOfMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp_16;
          // A NULL `isUploaded` reads as 0 and so as false.
          _tmp_16 = (int) (_stmt.getLong(_columnIndexOfIsUploaded));
          _tmpIsUploaded = _tmp_16 != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_columnIndexOfFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_columnIndexOfFailureCause);
          }
          final UploadingStatusRoom _tmpUploadingStatus;
          // The uploading status is always built, even when all three of its columns are NULL.
          _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          // The arguments are positional and do not follow the column order. Each one must stay in
          // the slot the `DemandSyncActionRoom` constructor expects, or values of the same type
          // would end up in the wrong fields unnoticed.
          _tmpDemand = new DemandSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpShiftId,_tmpName,_tmpDate,_tmpDescription,_tmpEmployeeId,_tmpCounterparty,_tmpCashSum,_tmpNoCashSum,_tmpQrSum,_tmpVatEnabled,_tmpOrderId,_tmpEnvironment,_tmpReceipt,_tmpCardPaymentInfo,_tmpQrTransaction,_tmpBonusId,_tmpBonusValueToEarn,_tmpBonusValueToSpend,_tmpPrepaymentCash,_tmpPrepaymentNoCash,_tmpPrepaymentQrSum,_tmpAdvancePaymentSum,_tmpUploadingStatus,_tmpDebtPaymentSum);
          final long _tmpKey_2;
          // The key is read again from the current row to look up the lists that were filled for
          // this `_id` before this pass.
          _tmpKey_2 = _stmt.getLong(_columnIndexOfId);
          _tmpPositionCollection = _collectionposition.get(_tmpKey_2);
          final long _tmpKey_3;
          _tmpKey_3 = _stmt.getLong(_columnIndexOfId);
          _tmpGiftCardCollection = _collectiongiftCard.get(_tmpKey_3);
          // Rows that share an `_id` share the same list objects.
          _item = new DemandWithPositionsSyncActionRoom(_tmpDemand,_tmpPositionCollection,_tmpGiftCardCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in `finally` releases the statement even when a getter, converter or constructor
        // throws partway through a row.
        _stmt.close();
      }
    }, $completion);
  }

}
