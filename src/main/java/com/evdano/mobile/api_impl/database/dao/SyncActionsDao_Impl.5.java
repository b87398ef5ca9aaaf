package com.evdano.mobile.api_impl.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.CashOutSyncActionRoom;
import com.evdano.mobile.core_room.converters.BigDecimalTypeConverter;
import com.evdano.mobile.core_room.converters.DateTypeConverter;
import com.evdano.mobile.core_room.entities.ChequeRoom;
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

// Reads all cash-out sync actions in a suspending query and maps each row to a
// CashOutSyncActionRoom with its embedded rooms.
public final class SyncActionsDao_Impl implements SyncActionsDao {
  /**
   * One converter instance is shared by every row and every call on this DAO.
   */
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final RoomDatabase __db;

  /**
   * Returns every cash-out sync action as a suspending call. The Object result is either the list
   * or the coroutine suspension marker, with the list delivered through $completion.
   */
  @Override
  public Object getAllCashOut(final Continuation<? super List<CashOutSyncActionRoom>> $completion) {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM CashOutSyncAction";
    // The flags after the database mark this as a read-only query that does not open a
    // transaction, so the rows are read in one pass without a transaction around them.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each lookup throws if the column is absent from SELECT *, so renaming a field or an
        // embedded prefix fails the whole query before any row is read. Embedded names are prefix
        // plus field, e.g. "environment_chequePrinter" + "vendor".
        final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _cursorIndexOfCashierUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierUid");
        final int _cursorIndexOfIsExpenseReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isExpenseReceipt");
        final int _cursorIndexOfIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _cursorIndexOfIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _cursorIndexOfIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _cursorIndexOfShiftIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
        final int _cursorIndexOfShiftIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
        final int _cursorIndexOfShiftIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
        final int _cursorIndexOfSumCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_cash");
        final int _cursorIndexOfSumNonCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_nonCash");
        final int _cursorIndexOfSumQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_qr");
        final int _cursorIndexOfSumByAdvance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_byAdvance");
        final int _cursorIndexOfMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _cursorIndexOfIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _cursorIndexOfFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        final int _cursorIndexOfFiscal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscal");
        final int _cursorIndexOfOnlineMode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_online");
        final int _cursorIndexOfPrinted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_printed");
        final int _cursorIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_phone");
        final int _cursorIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_email");
        final int _cursorIndexOfNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_number");
        final int _cursorIndexOfSum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_sum");
        final int _cursorIndexOfFnNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fnNumber");
        final int _cursorIndexOfFiscalDocSign = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscalDocSign");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_time");
        final int _cursorIndexOfChequeType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_chequeType");
        final int _cursorIndexOfFiscalDocumentNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cheque_fiscalDocumentNumber");
        final int _cursorIndexOfDevice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_device");
        final int _cursorIndexOfOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_os");
        final int _cursorIndexOfAcquiringType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_acquiringType");
        final int _cursorIndexOfSoftwareName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarename");
        final int _cursorIndexOfSoftwareVendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwarevendor");
        final int _cursorIndexOfSoftwareVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_softwareversion");
        final int _cursorIndexOfVendor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintervendor");
        final int _cursorIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrintername");
        final int _cursorIndexOfSerial = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterserial");
        final int _cursorIndexOfFiscalDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalDataVersion");
        final int _cursorIndexOfFiscalMemoryDataVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterfiscalMemoryDataVersion");
        final int _cursorIndexOfDriverName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdrivername");
        final int _cursorIndexOfDriverVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "environment_chequePrinterdriverversion");
        // An empty table yields an empty list, never null.
        final List<CashOutSyncActionRoom> _result = new ArrayList<CashOutSyncActionRoom>();
        // step() returns false after the last row, which ends the loop.
        while (_stmt.step()) {
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
          }
          final long _tmpId;
          // _id is read without a null check, so a NULL value would come back as 0.
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          // The "name" column feeds the cashierFIO argument.
          final String _tmpCashierFIO;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpCashierFIO = null;
          } else {
            _tmpCashierFIO = _stmt.getText(_cursorIndexOfName);
          }
          final Date _tmp;
          final Long _tmp_1;
          if (_stmt.isNull(_cursorIndexOfDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getLong(_cursorIndexOfDate);
          }
          // A NULL date reaches the converter as a null Long rather than being skipped here.
          _tmp = __dateTypeConverter.longToDate(_tmp_1);
          final String _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_cursorIndexOfDescription);
          }
          final String _tmpCashierUid;
          if (_stmt.isNull(_cursorIndexOfCashierUid)) {
            _tmpCashierUid = null;
          } else {
            _tmpCashierUid = _stmt.getText(_cursorIndexOfCashierUid);
          }
          final boolean _tmpIsExpenseReceipt;
          final int _tmp_2;
          // Read without a null check, so a NULL column reads as 0 and gives false. Any non-zero
          // value, such as 1 or 2, gives true.
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfIsExpenseReceipt));
          _tmpIsExpenseReceipt = _tmp_2 != 0;
          final String _tmpMsId;
          if (_stmt.isNull(_cursorIndexOfIdMsId)) {
            _tmpMsId = null;
          } else {
            _tmpMsId = _stmt.getText(_cursorIndexOfIdMsId);
          }
          final String _tmpSyncId;
          if (_stmt.isNull(_cursorIndexOfIdSyncId)) {
            _tmpSyncId = null;
          } else {
            _tmpSyncId = _stmt.getText(_cursorIndexOfIdSyncId);
          }
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfIdType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfIdType);
          }
          // Unlike the shift id, this IdRoom is always created, even when all three id columns are
          // null.
          final com.evdano.mobile.core_room.entities.IdRoom _tmpIdRoom;
          _tmpIdRoom = new com.evdano.mobile.core_room.entities.IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final IdRoom _tmpShiftId;
          // The shift id is null only when all three shiftId columns are null. If any one is set,
          // an IdRoom is built with nulls for the missing parts, so a non-null shift id does not
          // mean msId is present.
          if (_stmt.isNull(_cursorIndexOfShiftIdMsId) && _stmt.isNull(_cursorIndexOfShiftIdSyncId) && _stmt.isNull(_cursorIndexOfShiftIdType)) {
            _tmpShiftId = null;
          } else {
            final String _tmpMsId_1;
            if (_stmt.isNull(_cursorIndexOfShiftIdMsId)) {
              _tmpMsId_1 = null;
            } else {
              _tmpMsId_1 = _stmt.getText(_cursorIndexOfShiftIdMsId);
            }
            final String _tmpSyncId_1;
            if (_stmt.isNull(_cursorIndexOfShiftIdSyncId)) {
              _tmpSyncId_1 = null;
            } else {
              _tmpSyncId_1 = _stmt.getText(_cursorIndexOfShiftIdSyncId);
            }
            final String _tmpType_1;
            if (_stmt.isNull(_cursorIndexOfShiftIdType)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = _stmt.getText(_cursorIndexOfShiftIdType);
            }
            _tmpShiftId = new com.evdano.mobile.core_room.entities.IdRoom(_tmpMsId_1,_tmpSyncId_1,_tmpType_1);
          }
          final BigDecimal _tmpCash;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfSumCash)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfSumCash);
          }
          // A NULL sum column reaches the converter as a null String. Each of the four sums is
          // converted separately.
          _tmpCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
          final BigDecimal _tmpNonCash;
          final String _tmp_4;
          if (_stmt.isNull(_cursorIndexOfSumNonCash)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _stmt.getText(_cursorIndexOfSumNonCash);
          }
          _tmpNonCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
          final BigDecimal _tmpQr;
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfSumQr)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfSumQr);
          }
          _tmpQr = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final BigDecimal _tmpByAdvance;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfSumByAdvance)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfSumByAdvance);
          }
          _tmpByAdvance = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_6);
          final com.evdano.mobile.core_room.entities.ComplexSumRoom _tmpSumRoom;
          _tmpSumRoom = new com.evdano.mobile.core_room.entities.ComplexSumRoom(_tmpCash,_tmpNonCash,_tmpQr,_tmpByAdvance);
          final Long _tmpMoment;
          if (_stmt.isNull(_cursorIndexOfMoment)) {
            _tmpMoment = null;
          } else {
            // The moment is kept as a raw Long. Unlike the date column, it does not pass through
            // the date converter.
            _tmpMoment = _stmt.getLong(_cursorIndexOfMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp_7;
          // Same rule as isExpenseReceipt: no null check, and any non-zero value counts as
          // uploaded.
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfIsUploaded));
          _tmpIsUploaded = _tmp_7 != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_cursorIndexOfFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_cursorIndexOfFailureCause);
          }
          final com.evdano.mobile.core_room.entities.UploadingStatusRoom _tmpStatusRoom;
          _tmpStatusRoom = new com.evdano.mobile.core_room.entities.UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          final com.evdano.mobile.core_room.entities.ChequeRoom _tmpChequeRoom;
          // The cheque is null only when all twelve cheque columns are null. A single non-null
          // column, such as a phone, produces a ChequeRoom with every other field null.
          if (_stmt.isNull(_cursorIndexOfFiscal) && _stmt.isNull(_cursorIndexOfOnlineMode) && _stmt.isNull(_cursorIndexOfPrinted) && _stmt.isNull(_cursorIndexOfPhone) && _stmt.isNull(_cursorIndexOfEmail) && _stmt.isNull(_cursorIndexOfNumber) && _stmt.isNull(_cursorIndexOfSum) && _stmt.isNull(_cursorIndexOfFnNumber) && _stmt.isNull(_cursorIndexOfFiscalDocSign) && _stmt.isNull(_cursorIndexOfTime) && _stmt.isNull(_cursorIndexOfChequeType) && _stmt.isNull(_cursorIndexOfFiscalDocumentNumber)) {
            _tmpChequeRoom = null;
          } else {
            final Boolean _tmpIsFiscal;
            final Integer _tmp_8;
            if (_stmt.isNull(_cursorIndexOfFiscal)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfFiscal));
            }
            // This is a three-state value: NULL stays null, 0 gives false and any other number
            // gives true.
            _tmpIsFiscal = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpOnline;
            final Integer _tmp_9;
            if (_stmt.isNull(_cursorIndexOfOnlineMode)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = (int) (_stmt.getLong(_cursorIndexOfOnlineMode));
            }
            _tmpOnline = _tmp_9 == null ? null : _tmp_9 != 0;
            final Boolean _tmpIsPrinted;
            final Integer _tmp_10;
            if (_stmt.isNull(_cursorIndexOfPrinted)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfPrinted));
            }
            _tmpIsPrinted = _tmp_10 == null ? null : _tmp_10 != 0;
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
              // cheque_sum is read as a double and narrowed to float, so 1234567.89 becomes
              // 1234567.875. The sum_* columns are read as text and go through the BigDecimal
              // converter instead.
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
            final String _tmpTime;
            if (_stmt.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _stmt.getText(_cursorIndexOfTime);
            }
            final String _tmpChequeType;
            if (_stmt.isNull(_cursorIndexOfChequeType)) {
              _tmpChequeType = null;
            } else {
              _tmpChequeType = _stmt.getText(_cursorIndexOfChequeType);
            }
            final String _tmpFiscalDocumentNumber;
            if (_stmt.isNull(_cursorIndexOfFiscalDocumentNumber)) {
              _tmpFiscalDocumentNumber = null;
            } else {
              _tmpFiscalDocumentNumber = _stmt.getText(_cursorIndexOfFiscalDocumentNumber);
            }
            _tmpChequeRoom = new com.evdano.mobile.core_room.entities.ChequeRoom(_tmpIsFiscal,_tmpOnline,_tmpIsPrinted,_tmpPhone,_tmpEmail,_tmpNumber,_tmpSum,_tmpFnNumber,_tmpFiscalDocSign,_tmpTime,_tmpChequeType,_tmpFiscalDocumentNumber);
          }
          final com.evdano.mobile.core_room.entities.EnvironmentRoom _tmpEnvironmentRoom;
          // The environment is null only when all thirteen environment columns are null, including
          // the software, printer and driver columns. A row with only a driver name still yields
          // an environment with null device, os and acquiringType, holding a printer with only a
          // driver.
          if (_stmt.isNull(_cursorIndexOfDevice) && _stmt.isNull(_cursorIndexOfOs) && _stmt.isNull(_cursorIndexOfAcquiringType) && _stmt.isNull(_cursorIndexOfSoftwareName) && _stmt.isNull(_cursorIndexOfSoftwareVendor) && _stmt.isNull(_cursorIndexOfSoftwareVersion) && _stmt.isNull(_cursorIndexOfVendor) && _stmt.isNull(_cursorIndexOfName_1) && _stmt.isNull(_cursorIndexOfSerial) && _stmt.isNull(_cursorIndexOfFiscalDataVersion) && _stmt.isNull(_cursorIndexOfFiscalMemoryDataVersion) && _stmt.isNull(_cursorIndexOfDriverName) && _stmt.isNull(_cursorIndexOfDriverVersion)) {
            _tmpEnvironmentRoom = null;
          } else {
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
            // Software is null only when its name, vendor and version are all null. Otherwise the
            // missing parts are null inside the SoftwareRoom.
            final SoftwareRoom _tmpSoftwareRoom;
            if (_stmt.isNull(_cursorIndexOfSoftwareName) && _stmt.isNull(_cursorIndexOfSoftwareVendor) && _stmt.isNull(_cursorIndexOfSoftwareVersion)) {
              _tmpSoftwareRoom = null;
            } else {
              final String _tmpName;
              if (_stmt.isNull(_cursorIndexOfSoftwareName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_cursorIndexOfSoftwareName);
              }
              final String _tmpVendor;
              if (_stmt.isNull(_cursorIndexOfSoftwareVendor)) {
                _tmpVendor = null;
              } else {
                _tmpVendor = _stmt.getText(_cursorIndexOfSoftwareVendor);
              }
              final String _tmpVersion;
              if (_stmt.isNull(_cursorIndexOfSoftwareVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _stmt.getText(_cursorIndexOfSoftwareVersion);
              }
              _tmpSoftwareRoom = new com.evdano.mobile.core_room.entities.SoftwareRoom(_tmpName,_tmpVendor,_tmpVersion);
            }
            final ReceiptPrinterRoom _tmpChequePrinter;
            // The driver columns count toward this all-null test, so a printer is built whenever
            // any printer or driver column is set, even if vendor, name and serial are all null.
            if (_stmt.isNull(_cursorIndexOfVendor) && _stmt.isNull(_cursorIndexOfName_1) && _stmt.isNull(_cursorIndexOfSerial) && _stmt.isNull(_cursorIndexOfFiscalDataVersion) && _stmt.isNull(_cursorIndexOfFiscalMemoryDataVersion) && _stmt.isNull(_cursorIndexOfDriverName) && _stmt.isNull(_cursorIndexOfDriverVersion)) {
              _tmpChequePrinter = null;
            } else {
              final String _tmpVendor_1;
              if (_stmt.isNull(_cursorIndexOfVendor)) {
                _tmpVendor_1 = null;
              } else {
                _tmpVendor_1 = _stmt.getText(_cursorIndexOfVendor);
              }
              final String _tmpName_1;
              if (_stmt.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _stmt.getText(_cursorIndexOfName_1);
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
              final DriverRoom _tmpDriverRoom;
              // The driver is null only when both its name and version are null.
              if (_stmt.isNull(_cursorIndexOfDriverName) && _stmt.isNull(_cursorIndexOfDriverVersion)) {
                _tmpDriverRoom = null;
              } else {
                final String _tmpName_2;
                if (_stmt.isNull(_cursorIndexOfDriverName)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _stmt.getText(_cursorIndexOfDriverName);
                }
                final String _tmpVersion_1;
                if (_stmt.isNull(_cursorIndexOfDriverVersion)) {
                  _tmpVersion_1 = null;
                } else {
                  _tmpVersion_1 = _stmt.getText(_cursorIndexOfDriverVersion);
                }
                _tmpDriverRoom = new com.evdano.mobile.core_room.entities.DriverRoom(_tmpName_2,_tmpVersion_1);
              }
              // The driver is passed before fiscalMemoryDataVersion, although its columns are read
              // after it.
              _tmpChequePrinter = new com.evdano.mobile.core_room.entities.ReceiptPrinterRoom(_tmpVendor_1,_tmpName_1,_tmpSerial,_tmpFiscalDataVersion,_tmpDriverRoom,_tmpFiscalMemoryDataVersion);
            }
            // acquiringType is read third but passed last, after the printer.
            _tmpEnvironmentRoom = new com.evdano.mobile.core_room.entities.EnvironmentRoom(_tmpDevice,_tmpOs,_tmpSoftwareRoom,_tmpChequePrinter,_tmpAcquiringType);
          }
          // Arguments are positional and follow the constructor order, not the column order. For
          // example, cashierFIO comes before date, and sumRoom comes before cashierUid.
          _result.add(new CashOutSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpIdRoom,_tmpShiftId,_tmpCashierFIO,_tmp,_tmpDescription,_tmpSumRoom,_tmpCashierUid,_tmpStatusRoom,_tmpIsExpenseReceipt,_tmpChequeRoom,_tmpEnvironmentRoom));
        }
        // The list is returned from inside the try, so the statement is still closed before the
        // caller resumes.
        return _result;
      } finally {
        // The statement is closed even when a column lookup or a converter throws.
        _stmt.close();
      }
    }, $completion);
  }
}
