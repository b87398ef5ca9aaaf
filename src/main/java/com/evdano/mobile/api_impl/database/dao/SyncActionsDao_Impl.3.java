package com.evdano.mobile.api_impl.database.dao;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundWithPositionsSyncActionRoom;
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
 * Reads sync actions from __db. The converter instances are owned by this DAO and reused for every
 * row.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {
  private final RoomDatabase __db;

  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  @Override
  public Object getAllDemandRefund(final Continuation<? super List<DemandRefundWithPositionsSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM DemandRefundActionSyncAction";
    // Both flags are true, so the read runs read-only inside one transaction. The main query and
    // the position lookup therefore see the same snapshot, and no refund can appear without its
    // positions.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each lookup throws if the SELECT * result lacks that column. Renaming a field or an
        // embedded prefix in the entity breaks this method at run time, not at build time.
        final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfCashSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashSum");
        final int _cursorIndexOfNoCashSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "noCashSum");
        final int _cursorIndexOfQrSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrSum");
        final int _cursorIndexOfPrepaymentCashSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepaymentCashSum");
        final int _cursorIndexOfPrepaymentNoCashSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepaymentNoCashSum");
        final int _cursorIndexOfPrepaymentQrSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepaymentQrSum");
        // Embedded objects appear as prefixed columns. id_, shiftId_ and demandId_ each map to
        // their own IdRoom through the same three field names.
        final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        // The _1 and _2 suffixes only keep same-named fields from different embedded groups apart.
        // _1 is the shift id and _2 is the demand id.
        final int _cursorIndexOfMsId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
        final int _cursorIndexOfSyncId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
        final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
        final int _cursorIndexOfMsId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demandId_msId");
        final int _cursorIndexOfSyncId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demandId_syncId");
        final int _cursorIndexOfType_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "demandId_type");
        final int _cursorIndexOfDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_device");
        final int _cursorIndexOfOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_os");
        final int _cursorIndexOfAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_acquiringType");
        // Nested prefixes join with no separator. For example, environment + software + name gives
        // environment_softwarename, and environment + chequePrinter + driver + name gives
        // environment_chequePrinterdrivername.
        final int _cursorIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarename");
        final int _cursorIndexOfVendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarevendor");
        final int _cursorIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwareversion");
        final int _cursorIndexOfChequePrinterVendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintervendor");
        final int _cursorIndexOfChequePrinterName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintername");
        final int _cursorIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterserial");
        final int _cursorIndexOfFiscalDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalDataVersion");
        final int _cursorIndexOfFiscalMemoryDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalMemoryDataVersion");
        final int _cursorIndexOfName_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdrivername");
        final int _cursorIndexOfVersion_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdriverversion");
        final int _cursorIndexOfFiscal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscal");
        final int _cursorIndexOfOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_online");
        final int _cursorIndexOfPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_printed");
        final int _cursorIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_phone");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_email");
        final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_number");
        final int _cursorIndexOfSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_sum");
        final int _cursorIndexOfFnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fnNumber");
        final int _cursorIndexOfFiscalDocSign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscalDocSign");
        final int _cursorIndexOfFiscalDocNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscalDocNumber");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_time");
        final int _cursorIndexOfTransactionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_transactionId");
        final int _cursorIndexOfExternalOperationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_externalOperationId");
        final int _cursorIndexOfAuthCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_authCode");
        // This acquiringType belongs to the QR transaction. It is separate from
        // environment_acquiringType read above.
        final int _cursorIndexOfAcquiringType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "qrTransaction_acquiringType");
        final int _cursorIndexOfRpnCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_rpnCode");
        // This authCode belongs to the card payment. It is separate from qrTransaction_authCode.
        final int _cursorIndexOfAuthCode_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_authCode");
        final int _cursorIndexOfDeviceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_deviceType");
        final int _cursorIndexOfTransactionId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_transactionId");
        final int _cursorIndexOfAmount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_amount");
        final int _cursorIndexOfPan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cardPaymentInfo_pan");
        final int _cursorIndexOfMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _cursorIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _cursorIndexOfFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        // Each refund's positions are grouped here, keyed by the refund's _id. The rows are read
        // twice: the first pass collects every key, and the second pass builds the items. A sparse
        // array keeps the long keys unboxed.
        final LongSparseArray<ArrayList<DemandRefundPositionSyncActionRoom>> _collectionPositions = new LongSparseArray<ArrayList<DemandRefundPositionSyncActionRoom>>();
        // The first pass reads only _id. All other columns are decoded in the second pass.
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_cursorIndexOfId);
          // Only one list is created per key. If several rows somehow share an _id, they are
          // handed the same list instance.
          if (!_collectionPositions.containsKey(_tmpKey)) {
            _collectionPositions.put(_tmpKey, new ArrayList<DemandRefundPositionSyncActionRoom>());
          }
        }
        // This rewinds the statement so the second loop walks the same rows again. Without it,
        // step() would return false at once and the result would always be empty.
        _stmt.reset();
        // This must run after every key is in the map and before the items are built. Each item
        // takes whatever list this map holds for its _id once this call returns.
        __fetchRelationshipDemandRefundPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandRefundPositionSyncActionRoom(_connection, _collectionPositions);
        final List<DemandRefundWithPositionsSyncActionRoom> _result = new ArrayList<DemandRefundWithPositionsSyncActionRoom>();
        while (_stmt.step()) {
          final DemandRefundWithPositionsSyncActionRoom _item;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
          }
          final long _tmpId;
          // _id is read without a NULL check and is the key used for the position lookup. A NULL
          // here would read as 0.
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          final Date _tmpDate;
          final Long _tmp;
          if (_stmt.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getLong(_cursorIndexOfDate);
          }
          // Dates are stored as a long. A NULL column reaches the converter as null rather than as
          // 0.
          _tmpDate = __dateTypeConverter.longToDate(_tmp);
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final BigDecimal _tmpCashSum;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfCashSum)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfCashSum);
          }
          // Money columns are stored as text and go through the converter. This keeps the digits
          // and scale as they were written, unlike the float cheque sum. A NULL column is passed
          // to the converter as null.
          _tmpCashSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final BigDecimal _tmpNoCashSum;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfNoCashSum)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfNoCashSum);
          }
          _tmpNoCashSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
          final BigDecimal _tmpQrSum;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfQrSum)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfQrSum);
          }
          _tmpQrSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
          final BigDecimal _tmpPrepaymentCashSum;
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfPrepaymentCashSum)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfPrepaymentCashSum);
          }
          _tmpPrepaymentCashSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
          final BigDecimal _tmpPrepaymentNoCashSum;
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfPrepaymentNoCashSum)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfPrepaymentNoCashSum);
          }
          _tmpPrepaymentNoCashSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final BigDecimal _tmpPrepaymentQrSum;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfPrepaymentQrSum)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfPrepaymentQrSum);
          }
          _tmpPrepaymentQrSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_6);
          final IdRoom _tmpId_1;
          final String _tmpMsId;
          if (_stmt.isNull(_cursorIndexOfMsId)) {
            _tmpMsId = null;
          } else {
            _tmpMsId = _stmt.getText(_cursorIndexOfMsId);
          }
          final String _tmpSyncId;
          if (_stmt.isNull(_cursorIndexOfSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _stmt.getText(_cursorIndexOfSyncId);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          // Unlike the software, printer, cheque, QR and card groups, an IdRoom is built even when
          // all three of its columns are NULL. Callers get an IdRoom with null fields, never a
          // null id.
          _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final IdRoom _tmpShiftId;
          final String _tmpMsId_1;
          if (_stmt.isNull(_cursorIndexOfMsId_1)) {
            _tmpMsId_1 = null;
          } else {
            _tmpMsId_1 = _stmt.getText(_cursorIndexOfMsId_1);
          }
          final String _tmpSyncId_1;
          if (_stmt.isNull(_cursorIndexOfSyncId_1)) {
            _tmpSyncId_1 = null;
          } else {
            _tmpSyncId_1 = _stmt.getText(_cursorIndexOfSyncId_1);
          }
          final String _tmpType_1;
          if (_stmt.isNull(_cursorIndexOfType_1)) {
            _tmpType_1 = null;
          } else {
            _tmpType_1 = _stmt.getText(_cursorIndexOfType_1);
          }
          _tmpShiftId = new IdRoom(_tmpMsId_1,_tmpSyncId_1,_tmpType_1);
          final IdRoom _tmpDemandId;
          final String _tmpMsId_2;
          if (_stmt.isNull(_cursorIndexOfMsId_2)) {
            _tmpMsId_2 = null;
          } else {
            _tmpMsId_2 = _stmt.getText(_cursorIndexOfMsId_2);
          }
          final String _tmpSyncId_2;
          if (_stmt.isNull(_cursorIndexOfSyncId_2)) {
            _tmpSyncId_2 = null;
          } else {
            _tmpSyncId_2 = _stmt.getText(_cursorIndexOfSyncId_2);
          }
          final String _tmpType_2;
          if (_stmt.isNull(_cursorIndexOfType_2)) {
            _tmpType_2 = null;
          } else {
            _tmpType_2 = _stmt.getText(_cursorIndexOfType_2);
          }
          _tmpDemandId = new IdRoom(_tmpMsId_2,_tmpSyncId_2,_tmpType_2);
          final EnvironmentRoom _tmpEnvironment;
          final String _tmpDevice;
          if (_stmt.isNull(_cursorIndexOfDevice)) {
            _tmpDevice = null;
          } else {
            _tmpDevice = _stmt.getText(_cursorIndexOfDevice);
          }
          final String _tmpOs;
          if (_stmt.isNull(_cursorIndexOfOs)) {
            _tmpOs = null;
          } else {
            _tmpOs = _stmt.getText(_cursorIndexOfOs);
          }
          final String _tmpAcquiringType;
          if (_stmt.isNull(_cursorIndexOfAcquiringType)) {
            _tmpAcquiringType = null;
          } else {
            _tmpAcquiringType = _stmt.getText(_cursorIndexOfAcquiringType);
          }
          final SoftwareRoom _tmpSoftware;
          final String _tmpName_1;
          if (_stmt.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _stmt.getText(_cursorIndexOfName_1);
          }
          final String _tmpVendor;
          if (_stmt.isNull(_cursorIndexOfVendor)) {
            _tmpVendor = null;
          } else {
            _tmpVendor = _stmt.getText(_cursorIndexOfVendor);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_cursorIndexOfVersion);
          }
          // Software becomes null only when all three of its columns are NULL. If any one is set,
          // an object is built and the missing fields stay null.
          if ((_stmt.isNull(_cursorIndexOfName_1) && _stmt.isNull(_cursorIndexOfVendor) && _stmt.isNull(_cursorIndexOfVersion))) {
            _tmpSoftware = null;
          } else {
            _tmpSoftware = new SoftwareRoom(_tmpName_1,_tmpVendor,_tmpVersion);
          }
          final ReceiptPrinterRoom _tmpChequePrinter;
          final String _tmpVendor_1;
          if (_stmt.isNull(_cursorIndexOfChequePrinterVendor)) {
            _tmpVendor_1 = null;
          } else {
            _tmpVendor_1 = _stmt.getText(_cursorIndexOfChequePrinterVendor);
          }
          final String _tmpName_2;
          if (_stmt.isNull(_cursorIndexOfChequePrinterName)) {
            _tmpName_2 = null;
          } else {
            _tmpName_2 = _stmt.getText(_cursorIndexOfChequePrinterName);
          }
          final String _tmpSerial;
          if (_stmt.isNull(_cursorIndexOfSerial)) {
            _tmpSerial = null;
          } else {
            _tmpSerial = _stmt.getText(_cursorIndexOfSerial);
          }
          final String _tmpFiscalDataVersion;
          if (_stmt.isNull(_cursorIndexOfFiscalDataVersion)) {
            _tmpFiscalDataVersion = null;
          } else {
            _tmpFiscalDataVersion = _stmt.getText(_cursorIndexOfFiscalDataVersion);
          }
          final String _tmpFiscalMemoryDataVersion;
          if (_stmt.isNull(_cursorIndexOfFiscalMemoryDataVersion)) {
            _tmpFiscalMemoryDataVersion = null;
          } else {
            _tmpFiscalMemoryDataVersion = _stmt.getText(_cursorIndexOfFiscalMemoryDataVersion);
          }
          final DriverRoom _tmpDriver;
          final String _tmpName_3;
          if (_stmt.isNull(_cursorIndexOfName_2)) {
            _tmpName_3 = null;
          } else {
            _tmpName_3 = _stmt.getText(_cursorIndexOfName_2);
          }
          final String _tmpVersion_1;
          if (_stmt.isNull(_cursorIndexOfVersion_1)) {
            _tmpVersion_1 = null;
          } else {
            _tmpVersion_1 = _stmt.getText(_cursorIndexOfVersion_1);
          }
          // The driver is null only when both of its columns are NULL. A non-null printer may
          // still carry a null driver.
          if ((_stmt.isNull(_cursorIndexOfName_2) && _stmt.isNull(_cursorIndexOfVersion_1))) {
            _tmpDriver = null;
          } else {
            _tmpDriver = new DriverRoom(_tmpName_3,_tmpVersion_1);
          }
          // The printer is null only when its five own columns and both driver columns are NULL. A
          // set driver name alone is enough to build a printer whose vendor, name and serial are
          // null.
          if ((_stmt.isNull(_cursorIndexOfChequePrinterVendor) && _stmt.isNull(_cursorIndexOfChequePrinterName) && _stmt.isNull(_cursorIndexOfSerial) && _stmt.isNull(_cursorIndexOfFiscalDataVersion) && _stmt.isNull(_cursorIndexOfFiscalMemoryDataVersion) && _stmt.isNull(_cursorIndexOfName_2) && _stmt.isNull(_cursorIndexOfVersion_1))) {
            _tmpChequePrinter = null;
          } else {
            _tmpChequePrinter = new ReceiptPrinterRoom(_tmpVendor_1,_tmpName_2,_tmpSerial,_tmpFiscalDataVersion,_tmpDriver,_tmpFiscalMemoryDataVersion);
          }
          // The environment object is always built, even when device, os, software, printer and
          // acquiring type are all absent.
          _tmpEnvironment = new EnvironmentRoom(_tmpDevice,_tmpOs,_tmpSoftware,_tmpChequePrinter,_tmpAcquiringType);
          final ReceiptRoom _tmpCheque;
          final boolean _tmpFiscal;
          final int _tmp_7;
          // Booleans are stored as integers. 0 gives false and any non-zero value gives true. A
          // NULL reads as 0, so it gives false too.
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfFiscal));
          _tmpFiscal = _tmp_7 != 0;
          final boolean _tmpOnline;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfOnline));
          _tmpOnline = _tmp_8 != 0;
          final boolean _tmpPrinted;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfPrinted));
          _tmpPrinted = _tmp_9 != 0;
          final String _tmpPhone;
          if (_stmt.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_cursorIndexOfPhone);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_cursorIndexOfEmail);
          }
          final String _tmpNumber;
          if (_stmt.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_cursorIndexOfNumber);
          }
          final Float _tmpSum;
          if (_stmt.isNull(_cursorIndexOfSum)) {
            _tmpSum = null;
          } else {
            // The sum is stored as a floating value but narrowed to float, which keeps about seven
            // significant digits. For example, 1234567.89 comes back as 1234567.875.
            _tmpSum = (float) (_stmt.getDouble(_cursorIndexOfSum));
          }
          final String _tmpFnNumber;
          if (_stmt.isNull(_cursorIndexOfFnNumber)) {
            _tmpFnNumber = null;
          } else {
            _tmpFnNumber = _stmt.getText(_cursorIndexOfFnNumber);
          }
          final String _tmpFiscalDocSign;
          if (_stmt.isNull(_cursorIndexOfFiscalDocSign)) {
            _tmpFiscalDocSign = null;
          } else {
            _tmpFiscalDocSign = _stmt.getText(_cursorIndexOfFiscalDocSign);
          }
          final String _tmpFiscalDocNumber;
          if (_stmt.isNull(_cursorIndexOfFiscalDocNumber)) {
            _tmpFiscalDocNumber = null;
          } else {
            _tmpFiscalDocNumber = _stmt.getText(_cursorIndexOfFiscalDocNumber);
          }
          final String _tmpTime;
          if (_stmt.isNull(_cursorIndexOfTime)) {
            _tmpTime = null;
          } else {
            _tmpTime = _stmt.getText(_cursorIndexOfTime);
          }
          // The cheque is null only when all eleven of its columns are NULL. Fiscal, online and
          // printed were already read with getLong, which gives 0 for NULL. So a cheque with only
          // a phone set still gets false for all three flags.
          if ((_stmt.isNull(_cursorIndexOfFiscal) && _stmt.isNull(_cursorIndexOfOnline) && _stmt.isNull(_cursorIndexOfPrinted) && _stmt.isNull(_cursorIndexOfPhone) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfNumber) && _stmt.isNull(_cursorIndexOfSum) && _stmt.isNull(_cursorIndexOfFnNumber) && _stmt.isNull(_cursorIndexOfFiscalDocSign) && _stmt.isNull(_cursorIndexOfFiscalDocNumber) && _stmt.isNull(_cursorIndexOfTime))) {
            _tmpCheque = null;
          } else {
            _tmpCheque = new ReceiptRoom(_tmpFiscal,_tmpOnline,_tmpPrinted,_tmpPhone,_tmpEmail,_tmpNumber,_tmpSum,_tmpFnNumber,_tmpFiscalDocSign,_tmpFiscalDocNumber,_tmpTime);
          }
          final QrTransactionRoom _tmpQrTransaction;
          final String _tmpTransactionId;
          if (_stmt.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _stmt.getText(_cursorIndexOfTransactionId);
          }
          final String _tmpExternalOperationId;
          if (_stmt.isNull(_cursorIndexOfExternalOperationId)) {
            _tmpExternalOperationId = null;
          } else {
            _tmpExternalOperationId = _stmt.getText(_cursorIndexOfExternalOperationId);
          }
          final String _tmpAuthCode;
          if (_stmt.isNull(_cursorIndexOfAuthCode)) {
            _tmpAuthCode = null;
          } else {
            _tmpAuthCode = _stmt.getText(_cursorIndexOfAuthCode);
          }
          final String _tmpAcquiringType_1;
          if (_stmt.isNull(_cursorIndexOfAcquiringType_1)) {
            _tmpAcquiringType_1 = null;
          } else {
            _tmpAcquiringType_1 = _stmt.getText(_cursorIndexOfAcquiringType_1);
          }
          if ((_stmt.isNull(_cursorIndexOfTransactionId) && _stmt.isNull(_cursorIndexOfExternalOperationId) && _stmt.isNull(_cursorIndexOfAuthCode) && _stmt.isNull(_cursorIndexOfAcquiringType_1))) {
            _tmpQrTransaction = null;
          } else {
            _tmpQrTransaction = new QrTransactionRoom(_tmpTransactionId,_tmpExternalOperationId,_tmpAuthCode,_tmpAcquiringType_1);
          }
          final CardPaymentInfoRoom _tmpCardPaymentInfo;
          final String _tmpRpnCode;
          if (_stmt.isNull(_cursorIndexOfRpnCode)) {
            _tmpRpnCode = null;
          } else {
            _tmpRpnCode = _stmt.getText(_cursorIndexOfRpnCode);
          }
          final String _tmpAuthCode_1;
          if (_stmt.isNull(_cursorIndexOfAuthCode_1)) {
            _tmpAuthCode_1 = null;
          } else {
            _tmpAuthCode_1 = _stmt.getText(_cursorIndexOfAuthCode_1);
          }
          final String _tmpDeviceType;
          if (_stmt.isNull(_cursorIndexOfDeviceType)) {
            _tmpDeviceType = null;
          } else {
            _tmpDeviceType = _stmt.getText(_cursorIndexOfDeviceType);
          }
          final String _tmpTransactionId_1;
          if (_stmt.isNull(_cursorIndexOfTransactionId_1)) {
            _tmpTransactionId_1 = null;
          } else {
            _tmpTransactionId_1 = _stmt.getText(_cursorIndexOfTransactionId_1);
          }
          final BigDecimal _tmpAmount;
          final String _tmp_10;
          if (_stmt.isNull(_cursorIndexOfAmount)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _stmt.getText(_cursorIndexOfAmount);
          }
          // The card amount uses the same text-to-BigDecimal path as the sum columns above. A NULL
          // amount does not stop the card info from being built if another card column is set.
          _tmpAmount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_10);
          final String _tmpPan;
          if (_stmt.isNull(_cursorIndexOfPan)) {
            _tmpPan = null;
          } else {
            _tmpPan = _stmt.getText(_cursorIndexOfPan);
          }
          if ((_stmt.isNull(_cursorIndexOfRpnCode) && _stmt.isNull(_cursorIndexOfAuthCode_1) && _stmt.isNull(_cursorIndexOfDeviceType) && _stmt.isNull(_cursorIndexOfTransactionId_1) && _stmt.isNull(_cursorIndexOfAmount) && _stmt.isNull(_cursorIndexOfPan))) {
            _tmpCardPaymentInfo = null;
          } else {
            _tmpCardPaymentInfo = new CardPaymentInfoRoom(_tmpRpnCode,_tmpAuthCode_1,_tmpDeviceType,_tmpTransactionId_1,_tmpAmount,_tmpPan);
          }
          final UploadingStatusRoom _tmpUploadingStatus;
          final Long _tmpMoment;
          if (_stmt.isNull(_cursorIndexOfMoment)) {
            _tmpMoment = null;
          } else {
            _tmpMoment = _stmt.getLong(_cursorIndexOfMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp_11;
          // isUploaded has no NULL check. A NULL here reads as 0 and maps to false, and any
          // non-zero value maps to true.
          _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfIsUploaded));
          _tmpIsUploaded = _tmp_11 != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_cursorIndexOfFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_cursorIndexOfFailureCause);
          }
          // The uploading status is always built, so it is never null. It is the only nested group
          // whose construction has no all-NULL check.
          _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          // Arguments are positional and do not follow the column order. The id and shift id come
          // before name, and the demand id comes after the prepayment sums. A change to the
          // constructor's parameter order must be mirrored here.
          final DemandRefundSyncActionRoom _tmpDemandRefund = new DemandRefundSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpShiftId,_tmpName,_tmpDate,_tmpDescription,_tmpCashSum,_tmpNoCashSum,_tmpQrSum,_tmpPrepaymentCashSum,_tmpPrepaymentNoCashSum,_tmpPrepaymentQrSum,_tmpDemandId,_tmpEnvironment,_tmpCheque,_tmpQrTransaction,_tmpCardPaymentInfo,_tmpUploadingStatus);
          // This lookup uses the same _id that keyed the map in the first pass. An item gets the
          // map's own list, not a copy, so items sharing an _id share one list.
          final ArrayList<DemandRefundPositionSyncActionRoom> _tmpPositionsCollection = _collectionPositions.get(_stmt.getLong(_cursorIndexOfId));
          _item = new DemandRefundWithPositionsSyncActionRoom(_tmpDemandRefund,_tmpPositionsCollection);
          _result.add(_item);
        }
        // An empty table gives an empty list, not null.
        return _result;
      } finally {
        // The statement is closed here even if a column lookup, a converter or the position fetch
        // throws.
        _stmt.close();
      }
    }, $completion);
  }
}
