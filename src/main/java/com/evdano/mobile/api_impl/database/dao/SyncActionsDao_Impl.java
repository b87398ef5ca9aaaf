package com.evdano.mobile.api_impl.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.evdano.mobile.api_impl.database.entities.AdvanceRefundSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.AdvanceSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CashInSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CashOutSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CreateCounterpartySyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.CreateProductSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.DebtRepaymentSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.UpdateProductSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundPositionSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.DemandSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom;
import com.evdano.mobile.api_impl.database.entities.shift.CloseShiftSyncActionRoom;
import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.collection.LongSparseArray;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.evdano.mobile.api_impl.database.entities.demand.DemandWithPositionsSyncActionRoom;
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
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundWithPositionsSyncActionRoom;
import com.evdano.mobile.core_room.converters.ListTypeConverter;
import com.evdano.mobile.core_room.entities.ComplexSumRoom;
import com.evdano.mobile.core_room.entities.ImageRoom;
import com.evdano.mobile.core_room.entities.ChequeRoom;
import com.evdano.mobile.core_room.entities.QrPaymentInfoRoom;
import com.evdano.mobile.core_room.entities.RecentChequeModelRoom;
import com.evdano.mobile.core_room.entities.RecentChequeTypeRoom;
import com.evdano.mobile.core_room.entities.TaxSystemRoom;
import com.evdano.mobile.api_impl.database.entities.shift.ShiftFiscalParamsDataRoom;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import com.evdano.mobile.core_room.entities.PackRoom;
import java.util.Collections;

/**
 * Room DAO for the offline sync queue. Every method wraps its one statement in its own write
 * transaction, and none spans two calls. A caller that saves a parent action and its child rows in
 * separate calls can therefore leave the parent committed if the later call fails.
 */
public final class SyncActionsDao_Impl implements SyncActionsDao {

  /**
   * Money columns are stored as text and turned into `BigDecimal` through this converter, so their
   * decimal digits are kept.
   */
  private final BigDecimalTypeConverter __bigDecimalTypeConverter = new BigDecimalTypeConverter();

  /**
   * The `date` column is stored as an integer and turned into a `Date` through this converter.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();
  /**
   * Database that every call below runs against. All adapters bind into connections that this
   * database hands out.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapters, one per entity type. Each one holds the prepared INSERT for its table, so a
   * new entity type needs its own adapter here.
   */
  private final EntityInsertAdapter<DemandPositionSyncActionRoom> __insertAdapterOfDemandPositionSyncActionRoom;

  private final EntityInsertAdapter<GiftCardRoom> __insertAdapterOfGiftCardRoom;

  private final EntityInsertAdapter<DemandSyncActionRoom> __insertAdapterOfDemandSyncActionRoom;

  private final EntityInsertAdapter<DemandRefundSyncActionRoom> __insertAdapterOfDemandRefundSyncActionRoom;

  private final EntityInsertAdapter<CreateProductSyncActionRoom> __insertAdapterOfCreateProductSyncActionRoom;

  private final EntityInsertAdapter<UpdateProductSyncActionRoom> __insertAdapterOfUpdateProductSyncActionRoom;

  private final EntityInsertAdapter<CashInSyncActionRoom> __insertAdapterOfCashInSyncActionRoom;

  private final EntityInsertAdapter<CashOutSyncActionRoom> __insertAdapterOfCashOutSyncActionRoom;

  private final EntityInsertAdapter<CreateCounterpartySyncActionRoom> __insertAdapterOfCreateCounterpartySyncActionRoom;

  private final EntityInsertAdapter<AdvanceSyncActionRoom> __insertAdapterOfAdvanceSyncActionRoom;

  private final EntityInsertAdapter<AdvanceRefundSyncActionRoom> __insertAdapterOfAdvanceRefundSyncActionRoom;

  private final EntityInsertAdapter<OpenShiftSyncActionRoom> __insertAdapterOfOpenShiftSyncActionRoom;

  private final EntityInsertAdapter<CloseShiftSyncActionRoom> __insertAdapterOfCloseShiftSyncActionRoom;

  private final EntityInsertAdapter<DebtRepaymentSyncActionRoom> __insertAdapterOfDebtRepaymentSyncActionRoom;

  private final EntityInsertAdapter<DemandRefundPositionSyncActionRoom> __insertAdapterOfDemandRefundPositionSyncActionRoom;

  /**
   * Delete adapters match rows by the entity's primary key, not by its other fields. An object
   * whose key was never assigned will match no row.
   */
  private final EntityDeleteOrUpdateAdapter<DemandSyncActionRoom> __deleteAdapterOfDemandSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<DemandRefundSyncActionRoom> __deleteAdapterOfDemandRefundSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateProductSyncActionRoom> __deleteAdapterOfCreateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<UpdateProductSyncActionRoom> __deleteAdapterOfUpdateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashInSyncActionRoom> __deleteAdapterOfCashInSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashOutSyncActionRoom> __deleteAdapterOfCashOutSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateCounterpartySyncActionRoom> __deleteAdapterOfCreateCounterpartySyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<AdvanceSyncActionRoom> __deleteAdapterOfAdvanceSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<AdvanceRefundSyncActionRoom> __deleteAdapterOfAdvanceRefundSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<OpenShiftSyncActionRoom> __deleteAdapterOfOpenShiftSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CloseShiftSyncActionRoom> __deleteAdapterOfCloseShiftSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<DebtRepaymentSyncActionRoom> __deleteAdapterOfDebtRepaymentSyncActionRoom;

  /**
   * Update adapters also match by primary key and rewrite every mapped column of that row. Stale
   * fields on the passed object overwrite newer stored values.
   */
  private final EntityDeleteOrUpdateAdapter<DemandSyncActionRoom> __updateAdapterOfDemandSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<DemandRefundSyncActionRoom> __updateAdapterOfDemandRefundSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateProductSyncActionRoom> __updateAdapterOfCreateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<UpdateProductSyncActionRoom> __updateAdapterOfUpdateProductSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashInSyncActionRoom> __updateAdapterOfCashInSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CashOutSyncActionRoom> __updateAdapterOfCashOutSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CreateCounterpartySyncActionRoom> __updateAdapterOfCreateCounterpartySyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<AdvanceSyncActionRoom> __updateAdapterOfAdvanceSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<AdvanceRefundSyncActionRoom> __updateAdapterOfAdvanceRefundSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<OpenShiftSyncActionRoom> __updateAdapterOfOpenShiftSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<CloseShiftSyncActionRoom> __updateAdapterOfCloseShiftSyncActionRoom;

  private final EntityDeleteOrUpdateAdapter<DebtRepaymentSyncActionRoom> __updateAdapterOfDebtRepaymentSyncActionRoom;

  public SyncActionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDemandPositionSyncActionRoom = new EntityInsertAdapter<DemandPositionSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `DemandPositionSyncAction` (`_id`,`actionId`,`productId_msId`,`productId_syncId`,`productId_type`,`quantity`,`price`,`discount`,`vat`,`vatEnabled`,`reserve`,`marks`,`pack_id`,`pack_name`,`pack_quantity`,`pack_barcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandPositionSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.getActionId());
        final IdRoom _tmpProductId2 = entity.getProductId();
        statement.bindText(3, _tmpProductId2.getMsId());
        statement.bindText(4, _tmpProductId2.getSyncId());
        statement.bindText(5, _tmpProductId2.getType());
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(entity.getQuantity());
        statement.bindText(6, _tmp);
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrice());
        statement.bindText(7, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(entity.getDiscount());
        statement.bindText(8, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(entity.getVat());
        statement.bindText(9, _tmp_4);
        final int _tmp_5 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(entity.getReserve());
        statement.bindText(11, _tmp_6);
        final String _tmp_7 = __listTypeConverter.listToString(entity.getMarks());
        statement.bindText(12, _tmp_7);
        final PackRoom _tmpPack20 = entity.getPack();
        if (_tmpPack20 != null) {
          statement.bindText(13, _tmpPack20.getId());
          statement.bindText(14, _tmpPack20.getName());
          final String _tmp_8 = __bigDecimalTypeConverter.bigDecimalToString(_tmpPack20.getQuantity());
          statement.bindText(15, _tmp_8);
          if (_tmpPack20.getBarcode() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpPack20.getBarcode());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__insertAdapterOfGiftCardRoom = new EntityInsertAdapter<GiftCardRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `GiftCard` (`_id`,`demandActionId`,`msId`,`syncId`,`type`,`number`,`paymentSum`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GiftCardRoom entity) {
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.getDemandActionId());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        statement.bindText(6, entity.getNumber());
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(entity.getPaymentSum());
        statement.bindText(7, _tmp);
      }
    };
    this.__insertAdapterOfDemandSyncActionRoom = new EntityInsertAdapter<DemandSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `DemandActionSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`shiftId_msId`,`shiftId_syncId`,`shiftId_type`,`name`,`date`,`description`,`employee_msId`,`employee_syncId`,`employee_type`,`counterparty_msId`,`counterparty_syncId`,`counterparty_type`,`cashSum`,`noCashSum`,`qrSum`,`vatEnabled`,`orderId_msId`,`orderId_syncId`,`orderId_type`,`environment_device`,`environment_os`,`environment_softwarename`,`environment_softwarevendor`,`environment_softwareversion`,`environment_chequePrintervendor`,`environment_chequePrintername`,`environment_chequePrinterserial`,`environment_chequePrinterfiscalDataVersion`,`environment_chequePrinterdrivername`,`environment_chequePrinterdriverversion`,`environment_chequePrinterfiscalMemoryDataVersion`,`environment_acquiringType`,`receipt_fiscal`,`receipt_online`,`receipt_printed`,`receipt_phone`,`receipt_email`,`receipt_number`,`receipt_sum`,`receipt_fnNumber`,`receipt_fiscalDocSign`,`receipt_fiscalDocNumber`,`receipt_time`,`cardPaymentInfo_rpnCode`,`cardPaymentInfo_authCode`,`cardPaymentInfo_deviceType`,`cardPaymentInfo_transactionId`,`cardPaymentInfo_amount`,`cardPaymentInfo_pan`,`qrTransaction_transactionId`,`qrTransaction_externalOperationId`,`qrTransaction_authCode`,`qrTransaction_acquiringType`,`bonusId_msId`,`bonusId_syncId`,`bonusId_type`,`bonusValueToEarn`,`bonusValueToSpend`,`prepaymentCash`,`prepaymentNoCash`,`prepaymentQrSum`,`advancePaymentSum`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`,`debtPaymentSum`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpOperationId2 = entity.getOperationId();
        statement.bindText(3, _tmpOperationId2.getMsId());
        statement.bindText(4, _tmpOperationId2.getSyncId());
        statement.bindText(5, _tmpOperationId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        statement.bindText(6, _tmpShiftId6.getMsId());
        statement.bindText(7, _tmpShiftId6.getSyncId());
        statement.bindText(8, _tmpShiftId6.getType());
        statement.bindText(9, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final IdRoom _tmpEmployeeId14 = entity.getEmployeeId();
        statement.bindText(12, _tmpEmployeeId14.getMsId());
        statement.bindText(13, _tmpEmployeeId14.getSyncId());
        statement.bindText(14, _tmpEmployeeId14.getType());
        final IdRoom _tmpCounterpartyId18 = entity.getCounterpartyId();
        if (_tmpCounterpartyId18 != null) {
          statement.bindText(15, _tmpCounterpartyId18.getMsId());
          statement.bindText(16, _tmpCounterpartyId18.getSyncId());
          statement.bindText(17, _tmpCounterpartyId18.getType());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(entity.getCashSum());
        statement.bindText(18, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(entity.getNoCashSum());
        statement.bindText(19, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(entity.getQrSum());
        statement.bindText(20, _tmp_4);
        final int _tmp_5 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        final IdRoom _tmpOrderId36 = entity.getOrderId();
        if (_tmpOrderId36 != null) {
          statement.bindText(22, _tmpOrderId36.getMsId());
          statement.bindText(23, _tmpOrderId36.getSyncId());
          statement.bindText(24, _tmpOrderId36.getType());
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final EnvironmentRoom _tmpEnvironment46 = entity.getEnvironment();
        if (_tmpEnvironment46.getDevice() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmpEnvironment46.getDevice());
        }
        if (_tmpEnvironment46.getOs() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmpEnvironment46.getOs());
        }
        final SoftwareRoom _tmpSoftware49 = _tmpEnvironment46.getSoftware();
        if (_tmpSoftware49 != null) {
          statement.bindText(27, _tmpSoftware49.getName());
          if (_tmpSoftware49.getVendor() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpSoftware49.getVendor());
          }
          if (_tmpSoftware49.getVersion() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpSoftware49.getVersion());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final ReceiptPrinterRoom _tmpReceiptPrinter59 = _tmpEnvironment46.getReceiptPrinter();
        if (_tmpReceiptPrinter59 != null) {
          if (_tmpReceiptPrinter59.getVendor() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpReceiptPrinter59.getVendor());
          }
          statement.bindText(31, _tmpReceiptPrinter59.getName());
          if (_tmpReceiptPrinter59.getSerial() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpReceiptPrinter59.getSerial());
          }
          if (_tmpReceiptPrinter59.getFiscalDataVersion() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpReceiptPrinter59.getFiscalDataVersion());
          }
          final DriverRoom _tmpDriver65 = _tmpReceiptPrinter59.getDriver();
          if (_tmpDriver65 != null) {
            if (_tmpDriver65.getName() == null) {
              statement.bindNull(34);
            } else {
              statement.bindText(34, _tmpDriver65.getName());
            }
            if (_tmpDriver65.getVersion() == null) {
              statement.bindNull(35);
            } else {
              statement.bindText(35, _tmpDriver65.getVersion());
            }
          } else {
            statement.bindNull(34);
            statement.bindNull(35);
          }
          if (_tmpReceiptPrinter59.getFiscalMemoryDataVersion() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpReceiptPrinter59.getFiscalMemoryDataVersion());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
        }
        statement.bindText(37, _tmpEnvironment46.getAcquiringType());
        final ReceiptRoom _tmpReceipt84 = entity.getReceipt();
        if (_tmpReceipt84 != null) {
          final int _tmp_6 = _tmpReceipt84.getFiscal() ? 1 : 0;
          statement.bindLong(38, _tmp_6);
          final int _tmp_7 = _tmpReceipt84.getOnline() ? 1 : 0;
          statement.bindLong(39, _tmp_7);
          final int _tmp_8 = _tmpReceipt84.getPrinted() ? 1 : 0;
          statement.bindLong(40, _tmp_8);
          if (_tmpReceipt84.getPhone() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpReceipt84.getPhone());
          }
          if (_tmpReceipt84.getEmail() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpReceipt84.getEmail());
          }
          if (_tmpReceipt84.getNumber() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpReceipt84.getNumber());
          }
          if (_tmpReceipt84.getSum() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpReceipt84.getSum());
          }
          if (_tmpReceipt84.getFnNumber() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpReceipt84.getFnNumber());
          }
          if (_tmpReceipt84.getFiscalDocSign() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpReceipt84.getFiscalDocSign());
          }
          if (_tmpReceipt84.getFiscalDocNumber() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpReceipt84.getFiscalDocNumber());
          }
          if (_tmpReceipt84.getTime() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpReceipt84.getTime());
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo113 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo113 != null) {
          if (_tmpCardPaymentInfo113.getRpnCode() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpCardPaymentInfo113.getRpnCode());
          }
          if (_tmpCardPaymentInfo113.getAuthCode() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, _tmpCardPaymentInfo113.getAuthCode());
          }
          if (_tmpCardPaymentInfo113.getDeviceType() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpCardPaymentInfo113.getDeviceType());
          }
          if (_tmpCardPaymentInfo113.getTransactionId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpCardPaymentInfo113.getTransactionId());
          }
          final String _tmp_9 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo113.getAmount());
          statement.bindText(53, _tmp_9);
          if (_tmpCardPaymentInfo113.getPan() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpCardPaymentInfo113.getPan());
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final QrTransactionRoom _tmpQrTransaction130 = entity.getQrTransaction();
        if (_tmpQrTransaction130 != null) {
          statement.bindText(55, _tmpQrTransaction130.getTransactionId());
          if (_tmpQrTransaction130.getExternalOperationId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpQrTransaction130.getExternalOperationId());
          }
          if (_tmpQrTransaction130.getAuthCode() == null) {
            statement.bindNull(57);
          } else {
            statement.bindText(57, _tmpQrTransaction130.getAuthCode());
          }
          statement.bindText(58, _tmpQrTransaction130.getAcquiringType());
        } else {
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
        }
        final IdRoom _tmpBonusId142 = entity.getBonusId();
        if (_tmpBonusId142 != null) {
          statement.bindText(59, _tmpBonusId142.getMsId());
          statement.bindText(60, _tmpBonusId142.getSyncId());
          statement.bindText(61, _tmpBonusId142.getType());
        } else {
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
        }
        final String _tmp_10 = __bigDecimalTypeConverter.bigDecimalToString(entity.getBonusValueToEarn());
        statement.bindText(62, _tmp_10);
        final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(entity.getBonusValueToSpend());
        statement.bindText(63, _tmp_11);
        final String _tmp_12 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentCash());
        statement.bindText(64, _tmp_12);
        final String _tmp_13 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentNoCash());
        statement.bindText(65, _tmp_13);
        final String _tmp_14 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentQrSum());
        statement.bindText(66, _tmp_14);
        final String _tmp_15 = __bigDecimalTypeConverter.bigDecimalToString(entity.getAdvancePaymentSum());
        statement.bindText(67, _tmp_15);
        final UploadingStatusRoom _tmpUploadingStatus164 = entity.getUploadingStatus();
        if (_tmpUploadingStatus164.getMoment() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, _tmpUploadingStatus164.getMoment());
        }
        final int _tmp_16 = _tmpUploadingStatus164.isUploaded() ? 1 : 0;
        statement.bindLong(69, _tmp_16);
        if (_tmpUploadingStatus164.getFailureCause() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, _tmpUploadingStatus164.getFailureCause());
        }
        final String _tmp_17 = __bigDecimalTypeConverter.bigDecimalToString(entity.getDebtPaymentSum());
        statement.bindText(71, _tmp_17);
      }
    };
    this.__deleteAdapterOfDemandSyncActionRoom = new EntityDeleteOrUpdateAdapter<DemandSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `DemandActionSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfDemandSyncActionRoom = new EntityDeleteOrUpdateAdapter<DemandSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `DemandActionSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`shiftId_msId` = ?,`shiftId_syncId` = ?,`shiftId_type` = ?,`name` = ?,`date` = ?,`description` = ?,`employee_msId` = ?,`employee_syncId` = ?,`employee_type` = ?,`counterparty_msId` = ?,`counterparty_syncId` = ?,`counterparty_type` = ?,`cashSum` = ?,`noCashSum` = ?,`qrSum` = ?,`vatEnabled` = ?,`orderId_msId` = ?,`orderId_syncId` = ?,`orderId_type` = ?,`environment_device` = ?,`environment_os` = ?,`environment_softwarename` = ?,`environment_softwarevendor` = ?,`environment_softwareversion` = ?,`environment_chequePrintervendor` = ?,`environment_chequePrintername` = ?,`environment_chequePrinterserial` = ?,`environment_chequePrinterfiscalDataVersion` = ?,`environment_chequePrinterdrivername` = ?,`environment_chequePrinterdriverversion` = ?,`environment_chequePrinterfiscalMemoryDataVersion` = ?,`environment_acquiringType` = ?,`receipt_fiscal` = ?,`receipt_online` = ?,`receipt_printed` = ?,`receipt_phone` = ?,`receipt_email` = ?,`receipt_number` = ?,`receipt_sum` = ?,`receipt_fnNumber` = ?,`receipt_fiscalDocSign` = ?,`receipt_fiscalDocNumber` = ?,`receipt_time` = ?,`cardPaymentInfo_rpnCode` = ?,`cardPaymentInfo_authCode` = ?,`cardPaymentInfo_deviceType` = ?,`cardPaymentInfo_transactionId` = ?,`cardPaymentInfo_amount` = ?,`cardPaymentInfo_pan` = ?,`qrTransaction_transactionId` = ?,`qrTransaction_externalOperationId` = ?,`qrTransaction_authCode` = ?,`qrTransaction_acquiringType` = ?,`bonusId_msId` = ?,`bonusId_syncId` = ?,`bonusId_type` = ?,`bonusValueToEarn` = ?,`bonusValueToSpend` = ?,`prepaymentCash` = ?,`prepaymentNoCash` = ?,`prepaymentQrSum` = ?,`advancePaymentSum` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ?,`debtPaymentSum` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpOperationId2 = entity.getOperationId();
        statement.bindText(3, _tmpOperationId2.getMsId());
        statement.bindText(4, _tmpOperationId2.getSyncId());
        statement.bindText(5, _tmpOperationId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        statement.bindText(6, _tmpShiftId6.getMsId());
        statement.bindText(7, _tmpShiftId6.getSyncId());
        statement.bindText(8, _tmpShiftId6.getType());
        statement.bindText(9, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final IdRoom _tmpEmployeeId14 = entity.getEmployeeId();
        statement.bindText(12, _tmpEmployeeId14.getMsId());
        statement.bindText(13, _tmpEmployeeId14.getSyncId());
        statement.bindText(14, _tmpEmployeeId14.getType());
        final IdRoom _tmpCounterpartyId18 = entity.getCounterpartyId();
        if (_tmpCounterpartyId18 != null) {
          statement.bindText(15, _tmpCounterpartyId18.getMsId());
          statement.bindText(16, _tmpCounterpartyId18.getSyncId());
          statement.bindText(17, _tmpCounterpartyId18.getType());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(entity.getCashSum());
        statement.bindText(18, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(entity.getNoCashSum());
        statement.bindText(19, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(entity.getQrSum());
        statement.bindText(20, _tmp_4);
        final int _tmp_5 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(21, _tmp_5);
        final IdRoom _tmpOrderId36 = entity.getOrderId();
        if (_tmpOrderId36 != null) {
          statement.bindText(22, _tmpOrderId36.getMsId());
          statement.bindText(23, _tmpOrderId36.getSyncId());
          statement.bindText(24, _tmpOrderId36.getType());
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        final EnvironmentRoom _tmpEnvironment46 = entity.getEnvironment();
        if (_tmpEnvironment46.getDevice() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, _tmpEnvironment46.getDevice());
        }
        if (_tmpEnvironment46.getOs() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, _tmpEnvironment46.getOs());
        }
        final SoftwareRoom _tmpSoftware49 = _tmpEnvironment46.getSoftware();
        if (_tmpSoftware49 != null) {
          statement.bindText(27, _tmpSoftware49.getName());
          if (_tmpSoftware49.getVendor() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpSoftware49.getVendor());
          }
          if (_tmpSoftware49.getVersion() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpSoftware49.getVersion());
          }
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
        }
        final ReceiptPrinterRoom _tmpReceiptPrinter59 = _tmpEnvironment46.getReceiptPrinter();
        if (_tmpReceiptPrinter59 != null) {
          if (_tmpReceiptPrinter59.getVendor() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpReceiptPrinter59.getVendor());
          }
          statement.bindText(31, _tmpReceiptPrinter59.getName());
          if (_tmpReceiptPrinter59.getSerial() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpReceiptPrinter59.getSerial());
          }
          if (_tmpReceiptPrinter59.getFiscalDataVersion() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpReceiptPrinter59.getFiscalDataVersion());
          }
          final DriverRoom _tmpDriver65 = _tmpReceiptPrinter59.getDriver();
          if (_tmpDriver65 != null) {
            if (_tmpDriver65.getName() == null) {
              statement.bindNull(34);
            } else {
              statement.bindText(34, _tmpDriver65.getName());
            }
            if (_tmpDriver65.getVersion() == null) {
              statement.bindNull(35);
            } else {
              statement.bindText(35, _tmpDriver65.getVersion());
            }
          } else {
            statement.bindNull(34);
            statement.bindNull(35);
          }
          if (_tmpReceiptPrinter59.getFiscalMemoryDataVersion() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpReceiptPrinter59.getFiscalMemoryDataVersion());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
        }
        statement.bindText(37, _tmpEnvironment46.getAcquiringType());
        final ReceiptRoom _tmpReceipt84 = entity.getReceipt();
        if (_tmpReceipt84 != null) {
          final int _tmp_6 = _tmpReceipt84.getFiscal() ? 1 : 0;
          statement.bindLong(38, _tmp_6);
          final int _tmp_7 = _tmpReceipt84.getOnline() ? 1 : 0;
          statement.bindLong(39, _tmp_7);
          final int _tmp_8 = _tmpReceipt84.getPrinted() ? 1 : 0;
          statement.bindLong(40, _tmp_8);
          if (_tmpReceipt84.getPhone() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpReceipt84.getPhone());
          }
          if (_tmpReceipt84.getEmail() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpReceipt84.getEmail());
          }
          if (_tmpReceipt84.getNumber() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpReceipt84.getNumber());
          }
          if (_tmpReceipt84.getSum() == null) {
            statement.bindNull(44);
          } else {
            statement.bindDouble(44, _tmpReceipt84.getSum());
          }
          if (_tmpReceipt84.getFnNumber() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpReceipt84.getFnNumber());
          }
          if (_tmpReceipt84.getFiscalDocSign() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpReceipt84.getFiscalDocSign());
          }
          if (_tmpReceipt84.getFiscalDocNumber() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpReceipt84.getFiscalDocNumber());
          }
          if (_tmpReceipt84.getTime() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpReceipt84.getTime());
          }
        } else {
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo113 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo113 != null) {
          if (_tmpCardPaymentInfo113.getRpnCode() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpCardPaymentInfo113.getRpnCode());
          }
          if (_tmpCardPaymentInfo113.getAuthCode() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, _tmpCardPaymentInfo113.getAuthCode());
          }
          if (_tmpCardPaymentInfo113.getDeviceType() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpCardPaymentInfo113.getDeviceType());
          }
          if (_tmpCardPaymentInfo113.getTransactionId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpCardPaymentInfo113.getTransactionId());
          }
          final String _tmp_9 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo113.getAmount());
          statement.bindText(53, _tmp_9);
          if (_tmpCardPaymentInfo113.getPan() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpCardPaymentInfo113.getPan());
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final QrTransactionRoom _tmpQrTransaction130 = entity.getQrTransaction();
        if (_tmpQrTransaction130 != null) {
          statement.bindText(55, _tmpQrTransaction130.getTransactionId());
          if (_tmpQrTransaction130.getExternalOperationId() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpQrTransaction130.getExternalOperationId());
          }
          if (_tmpQrTransaction130.getAuthCode() == null) {
            statement.bindNull(57);
          } else {
            statement.bindText(57, _tmpQrTransaction130.getAuthCode());
          }
          statement.bindText(58, _tmpQrTransaction130.getAcquiringType());
        } else {
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
        }
        final IdRoom _tmpBonusId142 = entity.getBonusId();
        if (_tmpBonusId142 != null) {
          statement.bindText(59, _tmpBonusId142.getMsId());
          statement.bindText(60, _tmpBonusId142.getSyncId());
          statement.bindText(61, _tmpBonusId142.getType());
        } else {
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
        }
        final String _tmp_10 = __bigDecimalTypeConverter.bigDecimalToString(entity.getBonusValueToEarn());
        statement.bindText(62, _tmp_10);
        final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(entity.getBonusValueToSpend());
        statement.bindText(63, _tmp_11);
        final String _tmp_12 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentCash());
        statement.bindText(64, _tmp_12);
        final String _tmp_13 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentNoCash());
        statement.bindText(65, _tmp_13);
        final String _tmp_14 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentQrSum());
        statement.bindText(66, _tmp_14);
        final String _tmp_15 = __bigDecimalTypeConverter.bigDecimalToString(entity.getAdvancePaymentSum());
        statement.bindText(67, _tmp_15);
        final UploadingStatusRoom _tmpUploadingStatus164 = entity.getUploadingStatus();
        if (_tmpUploadingStatus164.getMoment() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, _tmpUploadingStatus164.getMoment());
        }
        final int _tmp_16 = _tmpUploadingStatus164.isUploaded() ? 1 : 0;
        statement.bindLong(69, _tmp_16);
        if (_tmpUploadingStatus164.getFailureCause() == null) {
          statement.bindNull(70);
        } else {
          statement.bindText(70, _tmpUploadingStatus164.getFailureCause());
        }
        final String _tmp_17 = __bigDecimalTypeConverter.bigDecimalToString(entity.getDebtPaymentSum());
        statement.bindText(71, _tmp_17);
        statement.bindLong(72, entity.get_id());
      }
    };
    this.__insertAdapterOfDemandRefundSyncActionRoom = new EntityInsertAdapter<DemandRefundSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `DemandRefundActionSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`shiftId_msId`,`shiftId_syncId`,`shiftId_type`,`name`,`date`,`description`,`cashSum`,`noCashSum`,`qrSum`,`prepaymentCashSum`,`prepaymentNoCashSum`,`prepaymentQrSum`,`demandId_msId`,`demandId_syncId`,`demandId_type`,`environment_device`,`environment_os`,`environment_softwarename`,`environment_softwarevendor`,`environment_softwareversion`,`environment_chequePrintervendor`,`environment_chequePrintername`,`environment_chequePrinterserial`,`environment_chequePrinterfiscalDataVersion`,`environment_chequePrinterdrivername`,`environment_chequePrinterdriverversion`,`environment_chequePrinterfiscalMemoryDataVersion`,`environment_acquiringType`,`cheque_fiscal`,`cheque_online`,`cheque_printed`,`cheque_phone`,`cheque_email`,`cheque_number`,`cheque_sum`,`cheque_fnNumber`,`cheque_fiscalDocSign`,`cheque_fiscalDocNumber`,`cheque_time`,`qrTransaction_transactionId`,`qrTransaction_externalOperationId`,`qrTransaction_authCode`,`qrTransaction_acquiringType`,`cardPaymentInfo_rpnCode`,`cardPaymentInfo_authCode`,`cardPaymentInfo_deviceType`,`cardPaymentInfo_transactionId`,`cardPaymentInfo_amount`,`cardPaymentInfo_pan`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandRefundSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpOperaionId2 = entity.getOperaionId();
        statement.bindText(3, _tmpOperaionId2.getMsId());
        statement.bindText(4, _tmpOperaionId2.getSyncId());
        statement.bindText(5, _tmpOperaionId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        statement.bindText(6, _tmpShiftId6.getMsId());
        statement.bindText(7, _tmpShiftId6.getSyncId());
        statement.bindText(8, _tmpShiftId6.getType());
        statement.bindText(9, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(entity.getCashSum());
        statement.bindText(12, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(entity.getNoCashSum());
        statement.bindText(13, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(entity.getQrSum());
        statement.bindText(14, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentCashSum());
        statement.bindText(15, _tmp_5);
        final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentNoCashSum());
        statement.bindText(16, _tmp_6);
        final String _tmp_7 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentQrSum());
        statement.bindText(17, _tmp_7);
        final IdRoom _tmpDemandId26 = entity.getDemandId();
        statement.bindText(18, _tmpDemandId26.getMsId());
        statement.bindText(19, _tmpDemandId26.getSyncId());
        statement.bindText(20, _tmpDemandId26.getType());
        final EnvironmentRoom _tmpEnvironment30 = entity.getEnvironment();
        if (_tmpEnvironment30.getDevice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpEnvironment30.getDevice());
        }
        if (_tmpEnvironment30.getOs() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmpEnvironment30.getOs());
        }
        final SoftwareRoom _tmpSoftware33 = _tmpEnvironment30.getSoftware();
        if (_tmpSoftware33 != null) {
          statement.bindText(23, _tmpSoftware33.getName());
          if (_tmpSoftware33.getVendor() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpSoftware33.getVendor());
          }
          if (_tmpSoftware33.getVersion() == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _tmpSoftware33.getVersion());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final ReceiptPrinterRoom _tmpReceiptPrinter43 = _tmpEnvironment30.getReceiptPrinter();
        if (_tmpReceiptPrinter43 != null) {
          if (_tmpReceiptPrinter43.getVendor() == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmpReceiptPrinter43.getVendor());
          }
          statement.bindText(27, _tmpReceiptPrinter43.getName());
          if (_tmpReceiptPrinter43.getSerial() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpReceiptPrinter43.getSerial());
          }
          if (_tmpReceiptPrinter43.getFiscalDataVersion() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpReceiptPrinter43.getFiscalDataVersion());
          }
          final DriverRoom _tmpDriver49 = _tmpReceiptPrinter43.getDriver();
          if (_tmpDriver49 != null) {
            if (_tmpDriver49.getName() == null) {
              statement.bindNull(30);
            } else {
              statement.bindText(30, _tmpDriver49.getName());
            }
            if (_tmpDriver49.getVersion() == null) {
              statement.bindNull(31);
            } else {
              statement.bindText(31, _tmpDriver49.getVersion());
            }
          } else {
            statement.bindNull(30);
            statement.bindNull(31);
          }
          if (_tmpReceiptPrinter43.getFiscalMemoryDataVersion() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpReceiptPrinter43.getFiscalMemoryDataVersion());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        statement.bindText(33, _tmpEnvironment30.getAcquiringType());
        final ReceiptRoom _tmpReceipt68 = entity.getReceipt();
        if (_tmpReceipt68 != null) {
          final int _tmp_8 = _tmpReceipt68.getFiscal() ? 1 : 0;
          statement.bindLong(34, _tmp_8);
          final int _tmp_9 = _tmpReceipt68.getOnline() ? 1 : 0;
          statement.bindLong(35, _tmp_9);
          final int _tmp_10 = _tmpReceipt68.getPrinted() ? 1 : 0;
          statement.bindLong(36, _tmp_10);
          if (_tmpReceipt68.getPhone() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpReceipt68.getPhone());
          }
          if (_tmpReceipt68.getEmail() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpReceipt68.getEmail());
          }
          if (_tmpReceipt68.getNumber() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpReceipt68.getNumber());
          }
          if (_tmpReceipt68.getSum() == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpReceipt68.getSum());
          }
          if (_tmpReceipt68.getFnNumber() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpReceipt68.getFnNumber());
          }
          if (_tmpReceipt68.getFiscalDocSign() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpReceipt68.getFiscalDocSign());
          }
          if (_tmpReceipt68.getFiscalDocNumber() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpReceipt68.getFiscalDocNumber());
          }
          if (_tmpReceipt68.getTime() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpReceipt68.getTime());
          }
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final QrTransactionRoom _tmpQrTransaction97 = entity.getQrTransaction();
        if (_tmpQrTransaction97 != null) {
          statement.bindText(45, _tmpQrTransaction97.getTransactionId());
          if (_tmpQrTransaction97.getExternalOperationId() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpQrTransaction97.getExternalOperationId());
          }
          if (_tmpQrTransaction97.getAuthCode() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpQrTransaction97.getAuthCode());
          }
          statement.bindText(48, _tmpQrTransaction97.getAcquiringType());
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo109 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo109 != null) {
          if (_tmpCardPaymentInfo109.getRpnCode() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpCardPaymentInfo109.getRpnCode());
          }
          if (_tmpCardPaymentInfo109.getAuthCode() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, _tmpCardPaymentInfo109.getAuthCode());
          }
          if (_tmpCardPaymentInfo109.getDeviceType() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpCardPaymentInfo109.getDeviceType());
          }
          if (_tmpCardPaymentInfo109.getTransactionId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpCardPaymentInfo109.getTransactionId());
          }
          final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo109.getAmount());
          statement.bindText(53, _tmp_11);
          if (_tmpCardPaymentInfo109.getPan() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpCardPaymentInfo109.getPan());
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final UploadingStatusRoom _tmpUploadingStatus126 = entity.getUploadingStatus();
        if (_tmpUploadingStatus126.getMoment() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmpUploadingStatus126.getMoment());
        }
        final int _tmp_12 = _tmpUploadingStatus126.isUploaded() ? 1 : 0;
        statement.bindLong(56, _tmp_12);
        if (_tmpUploadingStatus126.getFailureCause() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, _tmpUploadingStatus126.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfDemandRefundSyncActionRoom = new EntityDeleteOrUpdateAdapter<DemandRefundSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `DemandRefundActionSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandRefundSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfDemandRefundSyncActionRoom = new EntityDeleteOrUpdateAdapter<DemandRefundSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `DemandRefundActionSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`shiftId_msId` = ?,`shiftId_syncId` = ?,`shiftId_type` = ?,`name` = ?,`date` = ?,`description` = ?,`cashSum` = ?,`noCashSum` = ?,`qrSum` = ?,`prepaymentCashSum` = ?,`prepaymentNoCashSum` = ?,`prepaymentQrSum` = ?,`demandId_msId` = ?,`demandId_syncId` = ?,`demandId_type` = ?,`environment_device` = ?,`environment_os` = ?,`environment_softwarename` = ?,`environment_softwarevendor` = ?,`environment_softwareversion` = ?,`environment_chequePrintervendor` = ?,`environment_chequePrintername` = ?,`environment_chequePrinterserial` = ?,`environment_chequePrinterfiscalDataVersion` = ?,`environment_chequePrinterdrivername` = ?,`environment_chequePrinterdriverversion` = ?,`environment_chequePrinterfiscalMemoryDataVersion` = ?,`environment_acquiringType` = ?,`cheque_fiscal` = ?,`cheque_online` = ?,`cheque_printed` = ?,`cheque_phone` = ?,`cheque_email` = ?,`cheque_number` = ?,`cheque_sum` = ?,`cheque_fnNumber` = ?,`cheque_fiscalDocSign` = ?,`cheque_fiscalDocNumber` = ?,`cheque_time` = ?,`qrTransaction_transactionId` = ?,`qrTransaction_externalOperationId` = ?,`qrTransaction_authCode` = ?,`qrTransaction_acquiringType` = ?,`cardPaymentInfo_rpnCode` = ?,`cardPaymentInfo_authCode` = ?,`cardPaymentInfo_deviceType` = ?,`cardPaymentInfo_transactionId` = ?,`cardPaymentInfo_amount` = ?,`cardPaymentInfo_pan` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandRefundSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpOperaionId2 = entity.getOperaionId();
        statement.bindText(3, _tmpOperaionId2.getMsId());
        statement.bindText(4, _tmpOperaionId2.getSyncId());
        statement.bindText(5, _tmpOperaionId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        statement.bindText(6, _tmpShiftId6.getMsId());
        statement.bindText(7, _tmpShiftId6.getSyncId());
        statement.bindText(8, _tmpShiftId6.getType());
        statement.bindText(9, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(entity.getCashSum());
        statement.bindText(12, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(entity.getNoCashSum());
        statement.bindText(13, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(entity.getQrSum());
        statement.bindText(14, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentCashSum());
        statement.bindText(15, _tmp_5);
        final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentNoCashSum());
        statement.bindText(16, _tmp_6);
        final String _tmp_7 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrepaymentQrSum());
        statement.bindText(17, _tmp_7);
        final IdRoom _tmpDemandId26 = entity.getDemandId();
        statement.bindText(18, _tmpDemandId26.getMsId());
        statement.bindText(19, _tmpDemandId26.getSyncId());
        statement.bindText(20, _tmpDemandId26.getType());
        final EnvironmentRoom _tmpEnvironment30 = entity.getEnvironment();
        if (_tmpEnvironment30.getDevice() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, _tmpEnvironment30.getDevice());
        }
        if (_tmpEnvironment30.getOs() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, _tmpEnvironment30.getOs());
        }
        final SoftwareRoom _tmpSoftware33 = _tmpEnvironment30.getSoftware();
        if (_tmpSoftware33 != null) {
          statement.bindText(23, _tmpSoftware33.getName());
          if (_tmpSoftware33.getVendor() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpSoftware33.getVendor());
          }
          if (_tmpSoftware33.getVersion() == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _tmpSoftware33.getVersion());
          }
        } else {
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        final ReceiptPrinterRoom _tmpReceiptPrinter43 = _tmpEnvironment30.getReceiptPrinter();
        if (_tmpReceiptPrinter43 != null) {
          if (_tmpReceiptPrinter43.getVendor() == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmpReceiptPrinter43.getVendor());
          }
          statement.bindText(27, _tmpReceiptPrinter43.getName());
          if (_tmpReceiptPrinter43.getSerial() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpReceiptPrinter43.getSerial());
          }
          if (_tmpReceiptPrinter43.getFiscalDataVersion() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpReceiptPrinter43.getFiscalDataVersion());
          }
          final DriverRoom _tmpDriver49 = _tmpReceiptPrinter43.getDriver();
          if (_tmpDriver49 != null) {
            if (_tmpDriver49.getName() == null) {
              statement.bindNull(30);
            } else {
              statement.bindText(30, _tmpDriver49.getName());
            }
            if (_tmpDriver49.getVersion() == null) {
              statement.bindNull(31);
            } else {
              statement.bindText(31, _tmpDriver49.getVersion());
            }
          } else {
            statement.bindNull(30);
            statement.bindNull(31);
          }
          if (_tmpReceiptPrinter43.getFiscalMemoryDataVersion() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpReceiptPrinter43.getFiscalMemoryDataVersion());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        statement.bindText(33, _tmpEnvironment30.getAcquiringType());
        final ReceiptRoom _tmpReceipt68 = entity.getReceipt();
        if (_tmpReceipt68 != null) {
          final int _tmp_8 = _tmpReceipt68.getFiscal() ? 1 : 0;
          statement.bindLong(34, _tmp_8);
          final int _tmp_9 = _tmpReceipt68.getOnline() ? 1 : 0;
          statement.bindLong(35, _tmp_9);
          final int _tmp_10 = _tmpReceipt68.getPrinted() ? 1 : 0;
          statement.bindLong(36, _tmp_10);
          if (_tmpReceipt68.getPhone() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpReceipt68.getPhone());
          }
          if (_tmpReceipt68.getEmail() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpReceipt68.getEmail());
          }
          if (_tmpReceipt68.getNumber() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpReceipt68.getNumber());
          }
          if (_tmpReceipt68.getSum() == null) {
            statement.bindNull(40);
          } else {
            statement.bindDouble(40, _tmpReceipt68.getSum());
          }
          if (_tmpReceipt68.getFnNumber() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpReceipt68.getFnNumber());
          }
          if (_tmpReceipt68.getFiscalDocSign() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpReceipt68.getFiscalDocSign());
          }
          if (_tmpReceipt68.getFiscalDocNumber() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpReceipt68.getFiscalDocNumber());
          }
          if (_tmpReceipt68.getTime() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpReceipt68.getTime());
          }
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final QrTransactionRoom _tmpQrTransaction97 = entity.getQrTransaction();
        if (_tmpQrTransaction97 != null) {
          statement.bindText(45, _tmpQrTransaction97.getTransactionId());
          if (_tmpQrTransaction97.getExternalOperationId() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpQrTransaction97.getExternalOperationId());
          }
          if (_tmpQrTransaction97.getAuthCode() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpQrTransaction97.getAuthCode());
          }
          statement.bindText(48, _tmpQrTransaction97.getAcquiringType());
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo109 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo109 != null) {
          if (_tmpCardPaymentInfo109.getRpnCode() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpCardPaymentInfo109.getRpnCode());
          }
          if (_tmpCardPaymentInfo109.getAuthCode() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, _tmpCardPaymentInfo109.getAuthCode());
          }
          if (_tmpCardPaymentInfo109.getDeviceType() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpCardPaymentInfo109.getDeviceType());
          }
          if (_tmpCardPaymentInfo109.getTransactionId() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpCardPaymentInfo109.getTransactionId());
          }
          final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo109.getAmount());
          statement.bindText(53, _tmp_11);
          if (_tmpCardPaymentInfo109.getPan() == null) {
            statement.bindNull(54);
          } else {
            statement.bindText(54, _tmpCardPaymentInfo109.getPan());
          }
        } else {
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final UploadingStatusRoom _tmpUploadingStatus126 = entity.getUploadingStatus();
        if (_tmpUploadingStatus126.getMoment() == null) {
          statement.bindNull(55);
        } else {
          statement.bindLong(55, _tmpUploadingStatus126.getMoment());
        }
        final int _tmp_12 = _tmpUploadingStatus126.isUploaded() ? 1 : 0;
        statement.bindLong(56, _tmp_12);
        if (_tmpUploadingStatus126.getFailureCause() == null) {
          statement.bindNull(57);
        } else {
          statement.bindText(57, _tmpUploadingStatus126.getFailureCause());
        }
        statement.bindLong(58, entity.get_id());
      }
    };
    this.__insertAdapterOfCreateProductSyncActionRoom = new EntityInsertAdapter<CreateProductSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `CreateProductSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`price`,`name`,`barcodes`,`image_imageHref`,`image_miniature`,`image_tiny`,`favorite`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CreateProductSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrice());
        statement.bindText(6, _tmp);
        statement.bindText(7, entity.getName());
        final String _tmp_2 = __listTypeConverter.listToString(entity.getBarcodes());
        statement.bindText(8, _tmp_2);
        final ImageRoom _tmpImage11 = entity.getImage();
        if (_tmpImage11 != null) {
          statement.bindText(9, _tmpImage11.getImageHref());
          statement.bindText(10, _tmpImage11.getMiniature());
          statement.bindText(11, _tmpImage11.getTiny());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final int _tmp_3 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final UploadingStatusRoom _tmpUploadingStatus23 = entity.getUploadingStatus();
        if (_tmpUploadingStatus23.getMoment() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpUploadingStatus23.getMoment());
        }
        final int _tmp_4 = _tmpUploadingStatus23.isUploaded() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (_tmpUploadingStatus23.getFailureCause() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmpUploadingStatus23.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfCreateProductSyncActionRoom = new EntityDeleteOrUpdateAdapter<CreateProductSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `CreateProductSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CreateProductSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfCreateProductSyncActionRoom = new EntityDeleteOrUpdateAdapter<CreateProductSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `CreateProductSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`price` = ?,`name` = ?,`barcodes` = ?,`image_imageHref` = ?,`image_miniature` = ?,`image_tiny` = ?,`favorite` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CreateProductSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrice());
        statement.bindText(6, _tmp);
        statement.bindText(7, entity.getName());
        final String _tmp_2 = __listTypeConverter.listToString(entity.getBarcodes());
        statement.bindText(8, _tmp_2);
        final ImageRoom _tmpImage11 = entity.getImage();
        if (_tmpImage11 != null) {
          statement.bindText(9, _tmpImage11.getImageHref());
          statement.bindText(10, _tmpImage11.getMiniature());
          statement.bindText(11, _tmpImage11.getTiny());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final int _tmp_3 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final UploadingStatusRoom _tmpUploadingStatus23 = entity.getUploadingStatus();
        if (_tmpUploadingStatus23.getMoment() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpUploadingStatus23.getMoment());
        }
        final int _tmp_4 = _tmpUploadingStatus23.isUploaded() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (_tmpUploadingStatus23.getFailureCause() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmpUploadingStatus23.getFailureCause());
        }
        statement.bindLong(16, entity.get_id());
      }
    };
    this.__insertAdapterOfUpdateProductSyncActionRoom = new EntityInsertAdapter<UpdateProductSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `UpdateProductSync` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`price`,`name`,`barcodes`,`image_imageHref`,`image_miniature`,`image_tiny`,`favorite`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UpdateProductSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrice());
        statement.bindText(6, _tmp);
        statement.bindText(7, entity.getName());
        final String _tmp_2 = __listTypeConverter.listToString(entity.getBarcodes());
        statement.bindText(8, _tmp_2);
        final ImageRoom _tmpImage11 = entity.getImage();
        if (_tmpImage11 != null) {
          statement.bindText(9, _tmpImage11.getImageHref());
          statement.bindText(10, _tmpImage11.getMiniature());
          statement.bindText(11, _tmpImage11.getTiny());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final int _tmp_3 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final UploadingStatusRoom _tmpUploadingStatus23 = entity.getUploadingStatus();
        if (_tmpUploadingStatus23.getMoment() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpUploadingStatus23.getMoment());
        }
        final int _tmp_4 = _tmpUploadingStatus23.isUploaded() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (_tmpUploadingStatus23.getFailureCause() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmpUploadingStatus23.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfUpdateProductSyncActionRoom = new EntityDeleteOrUpdateAdapter<UpdateProductSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `UpdateProductSync` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UpdateProductSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfUpdateProductSyncActionRoom = new EntityDeleteOrUpdateAdapter<UpdateProductSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `UpdateProductSync` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`price` = ?,`name` = ?,`barcodes` = ?,`image_imageHref` = ?,`image_miniature` = ?,`image_tiny` = ?,`favorite` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UpdateProductSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrice());
        statement.bindText(6, _tmp);
        statement.bindText(7, entity.getName());
        final String _tmp_2 = __listTypeConverter.listToString(entity.getBarcodes());
        statement.bindText(8, _tmp_2);
        final ImageRoom _tmpImage11 = entity.getImage();
        if (_tmpImage11 != null) {
          statement.bindText(9, _tmpImage11.getImageHref());
          statement.bindText(10, _tmpImage11.getMiniature());
          statement.bindText(11, _tmpImage11.getTiny());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final int _tmp_3 = entity.getFavorite() ? 1 : 0;
        statement.bindLong(12, _tmp_3);
        final UploadingStatusRoom _tmpUploadingStatus23 = entity.getUploadingStatus();
        if (_tmpUploadingStatus23.getMoment() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpUploadingStatus23.getMoment());
        }
        final int _tmp_4 = _tmpUploadingStatus23.isUploaded() ? 1 : 0;
        statement.bindLong(14, _tmp_4);
        if (_tmpUploadingStatus23.getFailureCause() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, _tmpUploadingStatus23.getFailureCause());
        }
        statement.bindLong(16, entity.get_id());
      }
    };
    this.__insertAdapterOfCashInSyncActionRoom = new EntityInsertAdapter<CashInSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `CashInSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`shiftId_msId`,`shiftId_syncId`,`shiftId_type`,`name`,`date`,`description`,`sum_cash`,`sum_nonCash`,`sum_qr`,`sum_byAdvance`,`cashierUid`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CashInSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        if (_tmpShiftId6 != null) {
          statement.bindText(6, _tmpShiftId6.getMsId());
          statement.bindText(7, _tmpShiftId6.getSyncId());
          statement.bindText(8, _tmpShiftId6.getType());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum20 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getCash());
        statement.bindText(12, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getNonCash());
        statement.bindText(13, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getQr());
        statement.bindText(14, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getByAdvance());
        statement.bindText(15, _tmp_5);
        statement.bindText(16, entity.getCashierUid());
        final UploadingStatusRoom _tmpUploadingStatus30 = entity.getUploadingStatus();
        if (_tmpUploadingStatus30.getMoment() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmpUploadingStatus30.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus30.isUploaded() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (_tmpUploadingStatus30.getFailureCause() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpUploadingStatus30.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfCashInSyncActionRoom = new EntityDeleteOrUpdateAdapter<CashInSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `CashInSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CashInSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfCashInSyncActionRoom = new EntityDeleteOrUpdateAdapter<CashInSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `CashInSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`shiftId_msId` = ?,`shiftId_syncId` = ?,`shiftId_type` = ?,`name` = ?,`date` = ?,`description` = ?,`sum_cash` = ?,`sum_nonCash` = ?,`sum_qr` = ?,`sum_byAdvance` = ?,`cashierUid` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CashInSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        if (_tmpShiftId6 != null) {
          statement.bindText(6, _tmpShiftId6.getMsId());
          statement.bindText(7, _tmpShiftId6.getSyncId());
          statement.bindText(8, _tmpShiftId6.getType());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum20 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getCash());
        statement.bindText(12, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getNonCash());
        statement.bindText(13, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getQr());
        statement.bindText(14, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getByAdvance());
        statement.bindText(15, _tmp_5);
        statement.bindText(16, entity.getCashierUid());
        final UploadingStatusRoom _tmpUploadingStatus30 = entity.getUploadingStatus();
        if (_tmpUploadingStatus30.getMoment() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmpUploadingStatus30.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus30.isUploaded() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (_tmpUploadingStatus30.getFailureCause() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpUploadingStatus30.getFailureCause());
        }
        statement.bindLong(20, entity.get_id());
      }
    };
    this.__insertAdapterOfCashOutSyncActionRoom = new EntityInsertAdapter<CashOutSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `CashOutSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`shiftId_msId`,`shiftId_syncId`,`shiftId_type`,`name`,`date`,`description`,`sum_cash`,`sum_nonCash`,`sum_qr`,`sum_byAdvance`,`cashierUid`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`,`isExpenseReceipt`,`cheque_fiscal`,`cheque_online`,`cheque_printed`,`cheque_phone`,`cheque_email`,`cheque_number`,`cheque_sum`,`cheque_fnNumber`,`cheque_fiscalDocSign`,`cheque_time`,`cheque_chequeType`,`cheque_fiscalDocumentNumber`,`environment_device`,`environment_os`,`environment_softwarename`,`environment_softwarevendor`,`environment_softwareversion`,`environment_chequePrintervendor`,`environment_chequePrintername`,`environment_chequePrinterserial`,`environment_chequePrinterfiscalDataVersion`,`environment_chequePrinterdrivername`,`environment_chequePrinterdriverversion`,`environment_chequePrinterfiscalMemoryDataVersion`,`environment_acquiringType`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CashOutSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        if (_tmpShiftId6 != null) {
          statement.bindText(6, _tmpShiftId6.getMsId());
          statement.bindText(7, _tmpShiftId6.getSyncId());
          statement.bindText(8, _tmpShiftId6.getType());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum20 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getCash());
        statement.bindText(12, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getNonCash());
        statement.bindText(13, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getQr());
        statement.bindText(14, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getByAdvance());
        statement.bindText(15, _tmp_5);
        statement.bindText(16, entity.getCashierUid());
        final UploadingStatusRoom _tmpUploadingStatus30 = entity.getUploadingStatus();
        if (_tmpUploadingStatus30.getMoment() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmpUploadingStatus30.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus30.isUploaded() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (_tmpUploadingStatus30.getFailureCause() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpUploadingStatus30.getFailureCause());
        }
        final int _tmp_7 = entity.isExpenseReceipt() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        final ChequeRoom _tmpCheque37 = entity.getCheque();
        if (_tmpCheque37 != null) {
          final Integer _tmp_8 = _tmpCheque37.getFiscal() == null ? null : (_tmpCheque37.getFiscal() ? 1 : 0);
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmp_8);
          }
          final Integer _tmp_9 = _tmpCheque37.getOnline() == null ? null : (_tmpCheque37.getOnline() ? 1 : 0);
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmp_9);
          }
          final Integer _tmp_10 = _tmpCheque37.getPrinted() == null ? null : (_tmpCheque37.getPrinted() ? 1 : 0);
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmp_10);
          }
          if (_tmpCheque37.getPhone() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpCheque37.getPhone());
          }
          if (_tmpCheque37.getEmail() == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _tmpCheque37.getEmail());
          }
          if (_tmpCheque37.getNumber() == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmpCheque37.getNumber());
          }
          if (_tmpCheque37.getSum() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpCheque37.getSum());
          }
          if (_tmpCheque37.getFnNumber() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpCheque37.getFnNumber());
          }
          if (_tmpCheque37.getFiscalDocSign() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpCheque37.getFiscalDocSign());
          }
          if (_tmpCheque37.getTime() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpCheque37.getTime());
          }
          if (_tmpCheque37.getChequeType() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpCheque37.getChequeType());
          }
          if (_tmpCheque37.getFiscalDocumentNumber() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpCheque37.getFiscalDocumentNumber());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final EnvironmentRoom _tmpEnvironment68 = entity.getEnvironment();
        if (_tmpEnvironment68 != null) {
          if (_tmpEnvironment68.getDevice() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpEnvironment68.getDevice());
          }
          if (_tmpEnvironment68.getOs() == null) {
            statement.bindNull(34);
          } else {
            statement.bindText(34, _tmpEnvironment68.getOs());
          }
          final SoftwareRoom _tmpSoftware72 = _tmpEnvironment68.getSoftware();
          if (_tmpSoftware72 != null) {
            statement.bindText(35, _tmpSoftware72.getName());
            if (_tmpSoftware72.getVendor() == null) {
              statement.bindNull(36);
            } else {
              statement.bindText(36, _tmpSoftware72.getVendor());
            }
            if (_tmpSoftware72.getVersion() == null) {
              statement.bindNull(37);
            } else {
              statement.bindText(37, _tmpSoftware72.getVersion());
            }
          } else {
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
          }
          final ReceiptPrinterRoom _tmpReceiptPrinter82 = _tmpEnvironment68.getReceiptPrinter();
          if (_tmpReceiptPrinter82 != null) {
            if (_tmpReceiptPrinter82.getVendor() == null) {
              statement.bindNull(38);
            } else {
              statement.bindText(38, _tmpReceiptPrinter82.getVendor());
            }
            statement.bindText(39, _tmpReceiptPrinter82.getName());
            if (_tmpReceiptPrinter82.getSerial() == null) {
              statement.bindNull(40);
            } else {
              statement.bindText(40, _tmpReceiptPrinter82.getSerial());
            }
            if (_tmpReceiptPrinter82.getFiscalDataVersion() == null) {
              statement.bindNull(41);
            } else {
              statement.bindText(41, _tmpReceiptPrinter82.getFiscalDataVersion());
            }
            final DriverRoom _tmpDriver88 = _tmpReceiptPrinter82.getDriver();
            if (_tmpDriver88 != null) {
              if (_tmpDriver88.getName() == null) {
                statement.bindNull(42);
              } else {
                statement.bindText(42, _tmpDriver88.getName());
              }
              if (_tmpDriver88.getVersion() == null) {
                statement.bindNull(43);
              } else {
                statement.bindText(43, _tmpDriver88.getVersion());
              }
            } else {
              statement.bindNull(42);
              statement.bindNull(43);
            }
            if (_tmpReceiptPrinter82.getFiscalMemoryDataVersion() == null) {
              statement.bindNull(44);
            } else {
              statement.bindText(44, _tmpReceiptPrinter82.getFiscalMemoryDataVersion());
            }
          } else {
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
          }
          statement.bindText(45, _tmpEnvironment68.getAcquiringType());
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
      }
    };
    this.__deleteAdapterOfCashOutSyncActionRoom = new EntityDeleteOrUpdateAdapter<CashOutSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `CashOutSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CashOutSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfCashOutSyncActionRoom = new EntityDeleteOrUpdateAdapter<CashOutSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `CashOutSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`shiftId_msId` = ?,`shiftId_syncId` = ?,`shiftId_type` = ?,`name` = ?,`date` = ?,`description` = ?,`sum_cash` = ?,`sum_nonCash` = ?,`sum_qr` = ?,`sum_byAdvance` = ?,`cashierUid` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ?,`isExpenseReceipt` = ?,`cheque_fiscal` = ?,`cheque_online` = ?,`cheque_printed` = ?,`cheque_phone` = ?,`cheque_email` = ?,`cheque_number` = ?,`cheque_sum` = ?,`cheque_fnNumber` = ?,`cheque_fiscalDocSign` = ?,`cheque_time` = ?,`cheque_chequeType` = ?,`cheque_fiscalDocumentNumber` = ?,`environment_device` = ?,`environment_os` = ?,`environment_softwarename` = ?,`environment_softwarevendor` = ?,`environment_softwareversion` = ?,`environment_chequePrintervendor` = ?,`environment_chequePrintername` = ?,`environment_chequePrinterserial` = ?,`environment_chequePrinterfiscalDataVersion` = ?,`environment_chequePrinterdrivername` = ?,`environment_chequePrinterdriverversion` = ?,`environment_chequePrinterfiscalMemoryDataVersion` = ?,`environment_acquiringType` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CashOutSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpShiftId6 = entity.getShiftId();
        if (_tmpShiftId6 != null) {
          statement.bindText(6, _tmpShiftId6.getMsId());
          statement.bindText(7, _tmpShiftId6.getSyncId());
          statement.bindText(8, _tmpShiftId6.getType());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        if (entity.getName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum20 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getCash());
        statement.bindText(12, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getNonCash());
        statement.bindText(13, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getQr());
        statement.bindText(14, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum20.getByAdvance());
        statement.bindText(15, _tmp_5);
        statement.bindText(16, entity.getCashierUid());
        final UploadingStatusRoom _tmpUploadingStatus30 = entity.getUploadingStatus();
        if (_tmpUploadingStatus30.getMoment() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmpUploadingStatus30.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus30.isUploaded() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (_tmpUploadingStatus30.getFailureCause() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, _tmpUploadingStatus30.getFailureCause());
        }
        final int _tmp_7 = entity.isExpenseReceipt() ? 1 : 0;
        statement.bindLong(20, _tmp_7);
        final ChequeRoom _tmpCheque37 = entity.getCheque();
        if (_tmpCheque37 != null) {
          final Integer _tmp_8 = _tmpCheque37.getFiscal() == null ? null : (_tmpCheque37.getFiscal() ? 1 : 0);
          if (_tmp_8 == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmp_8);
          }
          final Integer _tmp_9 = _tmpCheque37.getOnline() == null ? null : (_tmpCheque37.getOnline() ? 1 : 0);
          if (_tmp_9 == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmp_9);
          }
          final Integer _tmp_10 = _tmpCheque37.getPrinted() == null ? null : (_tmpCheque37.getPrinted() ? 1 : 0);
          if (_tmp_10 == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmp_10);
          }
          if (_tmpCheque37.getPhone() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpCheque37.getPhone());
          }
          if (_tmpCheque37.getEmail() == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _tmpCheque37.getEmail());
          }
          if (_tmpCheque37.getNumber() == null) {
            statement.bindNull(26);
          } else {
            statement.bindText(26, _tmpCheque37.getNumber());
          }
          if (_tmpCheque37.getSum() == null) {
            statement.bindNull(27);
          } else {
            statement.bindDouble(27, _tmpCheque37.getSum());
          }
          if (_tmpCheque37.getFnNumber() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpCheque37.getFnNumber());
          }
          if (_tmpCheque37.getFiscalDocSign() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpCheque37.getFiscalDocSign());
          }
          if (_tmpCheque37.getTime() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpCheque37.getTime());
          }
          if (_tmpCheque37.getChequeType() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpCheque37.getChequeType());
          }
          if (_tmpCheque37.getFiscalDocumentNumber() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpCheque37.getFiscalDocumentNumber());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final EnvironmentRoom _tmpEnvironment68 = entity.getEnvironment();
        if (_tmpEnvironment68 != null) {
          if (_tmpEnvironment68.getDevice() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpEnvironment68.getDevice());
          }
          if (_tmpEnvironment68.getOs() == null) {
            statement.bindNull(34);
          } else {
            statement.bindText(34, _tmpEnvironment68.getOs());
          }
          final SoftwareRoom _tmpSoftware72 = _tmpEnvironment68.getSoftware();
          if (_tmpSoftware72 != null) {
            statement.bindText(35, _tmpSoftware72.getName());
            if (_tmpSoftware72.getVendor() == null) {
              statement.bindNull(36);
            } else {
              statement.bindText(36, _tmpSoftware72.getVendor());
            }
            if (_tmpSoftware72.getVersion() == null) {
              statement.bindNull(37);
            } else {
              statement.bindText(37, _tmpSoftware72.getVersion());
            }
          } else {
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
          }
          final ReceiptPrinterRoom _tmpReceiptPrinter82 = _tmpEnvironment68.getReceiptPrinter();
          if (_tmpReceiptPrinter82 != null) {
            if (_tmpReceiptPrinter82.getVendor() == null) {
              statement.bindNull(38);
            } else {
              statement.bindText(38, _tmpReceiptPrinter82.getVendor());
            }
            statement.bindText(39, _tmpReceiptPrinter82.getName());
            if (_tmpReceiptPrinter82.getSerial() == null) {
              statement.bindNull(40);
            } else {
              statement.bindText(40, _tmpReceiptPrinter82.getSerial());
            }
            if (_tmpReceiptPrinter82.getFiscalDataVersion() == null) {
              statement.bindNull(41);
            } else {
              statement.bindText(41, _tmpReceiptPrinter82.getFiscalDataVersion());
            }
            final DriverRoom _tmpDriver88 = _tmpReceiptPrinter82.getDriver();
            if (_tmpDriver88 != null) {
              if (_tmpDriver88.getName() == null) {
                statement.bindNull(42);
              } else {
                statement.bindText(42, _tmpDriver88.getName());
              }
              if (_tmpDriver88.getVersion() == null) {
                statement.bindNull(43);
              } else {
                statement.bindText(43, _tmpDriver88.getVersion());
              }
            } else {
              statement.bindNull(42);
              statement.bindNull(43);
            }
            if (_tmpReceiptPrinter82.getFiscalMemoryDataVersion() == null) {
              statement.bindNull(44);
            } else {
              statement.bindText(44, _tmpReceiptPrinter82.getFiscalMemoryDataVersion());
            }
          } else {
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
          }
          statement.bindText(45, _tmpEnvironment68.getAcquiringType());
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        statement.bindLong(46, entity.get_id());
      }
    };
    this.__insertAdapterOfCreateCounterpartySyncActionRoom = new EntityInsertAdapter<CreateCounterpartySyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `CreateCounterpartySyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`name`,`email`,`phone`,`discountCardNumber`,`birthDate`,`sex`,`legalFirstName`,`legalMiddleName`,`legalLastName`,`description`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CreateCounterpartySyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPhone());
        }
        if (entity.getDiscountCardNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDiscountCardNumber());
        }
        if (entity.getBirthDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBirthDate());
        }
        if (entity.getSex() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSex());
        }
        if (entity.getLegalFirstName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLegalFirstName());
        }
        if (entity.getLegalMiddleName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLegalMiddleName());
        }
        if (entity.getLegalLastName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLegalLastName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDescription());
        }
        final UploadingStatusRoom _tmpUploadingStatus16 = entity.getUploadingStatus();
        if (_tmpUploadingStatus16.getMoment() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmpUploadingStatus16.getMoment());
        }
        final int _tmp = _tmpUploadingStatus16.isUploaded() ? 1 : 0;
        statement.bindLong(17, _tmp);
        if (_tmpUploadingStatus16.getFailureCause() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpUploadingStatus16.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfCreateCounterpartySyncActionRoom = new EntityDeleteOrUpdateAdapter<CreateCounterpartySyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `CreateCounterpartySyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CreateCounterpartySyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfCreateCounterpartySyncActionRoom = new EntityDeleteOrUpdateAdapter<CreateCounterpartySyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `CreateCounterpartySyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`name` = ?,`email` = ?,`phone` = ?,`discountCardNumber` = ?,`birthDate` = ?,`sex` = ?,`legalFirstName` = ?,`legalMiddleName` = ?,`legalLastName` = ?,`description` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CreateCounterpartySyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPhone());
        }
        if (entity.getDiscountCardNumber() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDiscountCardNumber());
        }
        if (entity.getBirthDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBirthDate());
        }
        if (entity.getSex() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getSex());
        }
        if (entity.getLegalFirstName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLegalFirstName());
        }
        if (entity.getLegalMiddleName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLegalMiddleName());
        }
        if (entity.getLegalLastName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLegalLastName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getDescription());
        }
        final UploadingStatusRoom _tmpUploadingStatus16 = entity.getUploadingStatus();
        if (_tmpUploadingStatus16.getMoment() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmpUploadingStatus16.getMoment());
        }
        final int _tmp = _tmpUploadingStatus16.isUploaded() ? 1 : 0;
        statement.bindLong(17, _tmp);
        if (_tmpUploadingStatus16.getFailureCause() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, _tmpUploadingStatus16.getFailureCause());
        }
        statement.bindLong(19, entity.get_id());
      }
    };
    this.__insertAdapterOfAdvanceSyncActionRoom = new EntityInsertAdapter<AdvanceSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `AdvanceSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`cashierId_msId`,`cashierId_syncId`,`cashierId_type`,`shiftId_msId`,`shiftId_syncId`,`shiftId_type`,`counterpartyId_msId`,`counterpartyId_syncId`,`counterpartyId_type`,`name`,`date`,`description`,`sum_cash`,`sum_nonCash`,`sum_qr`,`sum_byAdvance`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`,`cheque_fiscal`,`cheque_online`,`cheque_printed`,`cheque_phone`,`cheque_email`,`cheque_number`,`cheque_sum`,`cheque_fnNumber`,`cheque_fiscalDocSign`,`cheque_time`,`cheque_chequeType`,`cheque_fiscalDocumentNumber`,`recentChequeModel_isEmpty`,`recentChequeModel_receiptAttribute`,`recentChequeModel_sum`,`recentChequeModel_date`,`recentChequeModel_fiscalDocNumber`,`recentChequeModel_fiscalNumber`,`recentChequeModel_fiscalAttribute`,`cardPaymentInfo_rpnCode`,`cardPaymentInfo_authCode`,`cardPaymentInfo_deviceType`,`cardPaymentInfo_transactionId`,`cardPaymentInfo_amount`,`cardPaymentInfo_pan`,`qrPaymentInfo_transactionId`,`qrPaymentInfo_externalOperationId`,`qrPaymentInfo_authCode`,`qrPaymentInfo_acquiringType`,`qrPaymentInfo_amount`,`environment_device`,`environment_os`,`environment_softwarename`,`environment_softwarevendor`,`environment_softwareversion`,`environment_chequePrintervendor`,`environment_chequePrintername`,`environment_chequePrinterserial`,`environment_chequePrinterfiscalDataVersion`,`environment_chequePrinterdrivername`,`environment_chequePrinterdriverversion`,`environment_chequePrinterfiscalMemoryDataVersion`,`environment_acquiringType`,`vat`,`vatEnabled`,`taxSystem`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdvanceSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpCashierId6 = entity.getCashierId();
        if (_tmpCashierId6 != null) {
          statement.bindText(6, _tmpCashierId6.getMsId());
          statement.bindText(7, _tmpCashierId6.getSyncId());
          statement.bindText(8, _tmpCashierId6.getType());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final IdRoom _tmpShiftId16 = entity.getShiftId();
        if (_tmpShiftId16 != null) {
          statement.bindText(9, _tmpShiftId16.getMsId());
          statement.bindText(10, _tmpShiftId16.getSyncId());
          statement.bindText(11, _tmpShiftId16.getType());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final IdRoom _tmpCounterpartyId26 = entity.getCounterpartyId();
        if (_tmpCounterpartyId26 != null) {
          statement.bindText(12, _tmpCounterpartyId26.getMsId());
          statement.bindText(13, _tmpCounterpartyId26.getSyncId());
          statement.bindText(14, _tmpCounterpartyId26.getType());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        statement.bindText(15, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum40 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getCash());
        statement.bindText(18, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getNonCash());
        statement.bindText(19, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getQr());
        statement.bindText(20, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getByAdvance());
        statement.bindText(21, _tmp_5);
        final UploadingStatusRoom _tmpUploadingStatus49 = entity.getUploadingStatus();
        if (_tmpUploadingStatus49.getMoment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmpUploadingStatus49.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus49.isUploaded() ? 1 : 0;
        statement.bindLong(23, _tmp_6);
        if (_tmpUploadingStatus49.getFailureCause() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpUploadingStatus49.getFailureCause());
        }
        final ChequeRoom _tmpCheque54 = entity.getCheque();
        if (_tmpCheque54 != null) {
          final Integer _tmp_7 = _tmpCheque54.getFiscal() == null ? null : (_tmpCheque54.getFiscal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmp_7);
          }
          final Integer _tmp_8 = _tmpCheque54.getOnline() == null ? null : (_tmpCheque54.getOnline() ? 1 : 0);
          if (_tmp_8 == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmp_8);
          }
          final Integer _tmp_9 = _tmpCheque54.getPrinted() == null ? null : (_tmpCheque54.getPrinted() ? 1 : 0);
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmp_9);
          }
          if (_tmpCheque54.getPhone() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpCheque54.getPhone());
          }
          if (_tmpCheque54.getEmail() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpCheque54.getEmail());
          }
          if (_tmpCheque54.getNumber() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpCheque54.getNumber());
          }
          if (_tmpCheque54.getSum() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpCheque54.getSum());
          }
          if (_tmpCheque54.getFnNumber() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpCheque54.getFnNumber());
          }
          if (_tmpCheque54.getFiscalDocSign() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpCheque54.getFiscalDocSign());
          }
          if (_tmpCheque54.getTime() == null) {
            statement.bindNull(34);
          } else {
            statement.bindText(34, _tmpCheque54.getTime());
          }
          if (_tmpCheque54.getChequeType() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpCheque54.getChequeType());
          }
          if (_tmpCheque54.getFiscalDocumentNumber() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpCheque54.getFiscalDocumentNumber());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
        }
        final RecentChequeModelRoom _tmpRecentChequeModel85 = entity.getRecentChequeModel();
        if (_tmpRecentChequeModel85 != null) {
          final int _tmp_10 = _tmpRecentChequeModel85.isEmpty() ? 1 : 0;
          statement.bindLong(37, _tmp_10);
          if (_tmpRecentChequeModel85.getReceiptAttribute() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, __RecentChequeTypeRoom_enumToString(_tmpRecentChequeModel85.getReceiptAttribute()));
          }
          final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(_tmpRecentChequeModel85.getSum());
          statement.bindText(39, _tmp_11);
          final Long _tmp_12 = __dateTypeConverter.dateToLong(_tmpRecentChequeModel85.getDate());
          if (_tmp_12 == null) {
            statement.bindNull(40);
          } else {
            statement.bindLong(40, _tmp_12);
          }
          if (_tmpRecentChequeModel85.getFiscalDocNumber() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpRecentChequeModel85.getFiscalDocNumber());
          }
          if (_tmpRecentChequeModel85.getFiscalNumber() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpRecentChequeModel85.getFiscalNumber());
          }
          if (_tmpRecentChequeModel85.getFiscalAttribute() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpRecentChequeModel85.getFiscalAttribute());
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo106 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo106 != null) {
          if (_tmpCardPaymentInfo106.getRpnCode() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpCardPaymentInfo106.getRpnCode());
          }
          if (_tmpCardPaymentInfo106.getAuthCode() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpCardPaymentInfo106.getAuthCode());
          }
          if (_tmpCardPaymentInfo106.getDeviceType() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpCardPaymentInfo106.getDeviceType());
          }
          if (_tmpCardPaymentInfo106.getTransactionId() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpCardPaymentInfo106.getTransactionId());
          }
          final String _tmp_13 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo106.getAmount());
          statement.bindText(48, _tmp_13);
          if (_tmpCardPaymentInfo106.getPan() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpCardPaymentInfo106.getPan());
          }
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
        }
        final QrPaymentInfoRoom _tmpQrPaymentInfo123 = entity.getQrPaymentInfo();
        if (_tmpQrPaymentInfo123 != null) {
          if (_tmpQrPaymentInfo123.getTransactionId() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, _tmpQrPaymentInfo123.getTransactionId());
          }
          if (_tmpQrPaymentInfo123.getExternalOperationId() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpQrPaymentInfo123.getExternalOperationId());
          }
          if (_tmpQrPaymentInfo123.getAuthCode() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpQrPaymentInfo123.getAuthCode());
          }
          if (_tmpQrPaymentInfo123.getAcquiringType() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, _tmpQrPaymentInfo123.getAcquiringType());
          }
          final String _tmp_14 = __bigDecimalTypeConverter.bigDecimalToString(_tmpQrPaymentInfo123.getAmount());
          statement.bindText(54, _tmp_14);
        } else {
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final EnvironmentRoom _tmpEnvironment138 = entity.getEnvironment();
        if (_tmpEnvironment138 != null) {
          if (_tmpEnvironment138.getDevice() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpEnvironment138.getDevice());
          }
          if (_tmpEnvironment138.getOs() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpEnvironment138.getOs());
          }
          final SoftwareRoom _tmpSoftware142 = _tmpEnvironment138.getSoftware();
          if (_tmpSoftware142 != null) {
            statement.bindText(57, _tmpSoftware142.getName());
            if (_tmpSoftware142.getVendor() == null) {
              statement.bindNull(58);
            } else {
              statement.bindText(58, _tmpSoftware142.getVendor());
            }
            if (_tmpSoftware142.getVersion() == null) {
              statement.bindNull(59);
            } else {
              statement.bindText(59, _tmpSoftware142.getVersion());
            }
          } else {
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
          }
          final ReceiptPrinterRoom _tmpReceiptPrinter152 = _tmpEnvironment138.getReceiptPrinter();
          if (_tmpReceiptPrinter152 != null) {
            if (_tmpReceiptPrinter152.getVendor() == null) {
              statement.bindNull(60);
            } else {
              statement.bindText(60, _tmpReceiptPrinter152.getVendor());
            }
            statement.bindText(61, _tmpReceiptPrinter152.getName());
            if (_tmpReceiptPrinter152.getSerial() == null) {
              statement.bindNull(62);
            } else {
              statement.bindText(62, _tmpReceiptPrinter152.getSerial());
            }
            if (_tmpReceiptPrinter152.getFiscalDataVersion() == null) {
              statement.bindNull(63);
            } else {
              statement.bindText(63, _tmpReceiptPrinter152.getFiscalDataVersion());
            }
            final DriverRoom _tmpDriver158 = _tmpReceiptPrinter152.getDriver();
            if (_tmpDriver158 != null) {
              if (_tmpDriver158.getName() == null) {
                statement.bindNull(64);
              } else {
                statement.bindText(64, _tmpDriver158.getName());
              }
              if (_tmpDriver158.getVersion() == null) {
                statement.bindNull(65);
              } else {
                statement.bindText(65, _tmpDriver158.getVersion());
              }
            } else {
              statement.bindNull(64);
              statement.bindNull(65);
            }
            if (_tmpReceiptPrinter152.getFiscalMemoryDataVersion() == null) {
              statement.bindNull(66);
            } else {
              statement.bindText(66, _tmpReceiptPrinter152.getFiscalMemoryDataVersion());
            }
          } else {
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
          }
          statement.bindText(67, _tmpEnvironment138.getAcquiringType());
        } else {
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
        }
        final String _tmp_15 = __bigDecimalTypeConverter.bigDecimalToString(entity.getVat());
        statement.bindText(68, _tmp_15);
        final int _tmp_16 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(69, _tmp_16);
        statement.bindText(70, __TaxSystemRoom_enumToString(entity.getTaxSystem()));
      }
    };
    this.__deleteAdapterOfAdvanceSyncActionRoom = new EntityDeleteOrUpdateAdapter<AdvanceSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `AdvanceSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdvanceSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfAdvanceSyncActionRoom = new EntityDeleteOrUpdateAdapter<AdvanceSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `AdvanceSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`cashierId_msId` = ?,`cashierId_syncId` = ?,`cashierId_type` = ?,`shiftId_msId` = ?,`shiftId_syncId` = ?,`shiftId_type` = ?,`counterpartyId_msId` = ?,`counterpartyId_syncId` = ?,`counterpartyId_type` = ?,`name` = ?,`date` = ?,`description` = ?,`sum_cash` = ?,`sum_nonCash` = ?,`sum_qr` = ?,`sum_byAdvance` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ?,`cheque_fiscal` = ?,`cheque_online` = ?,`cheque_printed` = ?,`cheque_phone` = ?,`cheque_email` = ?,`cheque_number` = ?,`cheque_sum` = ?,`cheque_fnNumber` = ?,`cheque_fiscalDocSign` = ?,`cheque_time` = ?,`cheque_chequeType` = ?,`cheque_fiscalDocumentNumber` = ?,`recentChequeModel_isEmpty` = ?,`recentChequeModel_receiptAttribute` = ?,`recentChequeModel_sum` = ?,`recentChequeModel_date` = ?,`recentChequeModel_fiscalDocNumber` = ?,`recentChequeModel_fiscalNumber` = ?,`recentChequeModel_fiscalAttribute` = ?,`cardPaymentInfo_rpnCode` = ?,`cardPaymentInfo_authCode` = ?,`cardPaymentInfo_deviceType` = ?,`cardPaymentInfo_transactionId` = ?,`cardPaymentInfo_amount` = ?,`cardPaymentInfo_pan` = ?,`qrPaymentInfo_transactionId` = ?,`qrPaymentInfo_externalOperationId` = ?,`qrPaymentInfo_authCode` = ?,`qrPaymentInfo_acquiringType` = ?,`qrPaymentInfo_amount` = ?,`environment_device` = ?,`environment_os` = ?,`environment_softwarename` = ?,`environment_softwarevendor` = ?,`environment_softwareversion` = ?,`environment_chequePrintervendor` = ?,`environment_chequePrintername` = ?,`environment_chequePrinterserial` = ?,`environment_chequePrinterfiscalDataVersion` = ?,`environment_chequePrinterdrivername` = ?,`environment_chequePrinterdriverversion` = ?,`environment_chequePrinterfiscalMemoryDataVersion` = ?,`environment_acquiringType` = ?,`vat` = ?,`vatEnabled` = ?,`taxSystem` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdvanceSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpCashierId6 = entity.getCashierId();
        if (_tmpCashierId6 != null) {
          statement.bindText(6, _tmpCashierId6.getMsId());
          statement.bindText(7, _tmpCashierId6.getSyncId());
          statement.bindText(8, _tmpCashierId6.getType());
        } else {
          statement.bindNull(6);
          statement.bindNull(7);
          statement.bindNull(8);
        }
        final IdRoom _tmpShiftId16 = entity.getShiftId();
        if (_tmpShiftId16 != null) {
          statement.bindText(9, _tmpShiftId16.getMsId());
          statement.bindText(10, _tmpShiftId16.getSyncId());
          statement.bindText(11, _tmpShiftId16.getType());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final IdRoom _tmpCounterpartyId26 = entity.getCounterpartyId();
        if (_tmpCounterpartyId26 != null) {
          statement.bindText(12, _tmpCounterpartyId26.getMsId());
          statement.bindText(13, _tmpCounterpartyId26.getSyncId());
          statement.bindText(14, _tmpCounterpartyId26.getType());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        statement.bindText(15, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum40 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getCash());
        statement.bindText(18, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getNonCash());
        statement.bindText(19, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getQr());
        statement.bindText(20, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum40.getByAdvance());
        statement.bindText(21, _tmp_5);
        final UploadingStatusRoom _tmpUploadingStatus49 = entity.getUploadingStatus();
        if (_tmpUploadingStatus49.getMoment() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmpUploadingStatus49.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus49.isUploaded() ? 1 : 0;
        statement.bindLong(23, _tmp_6);
        if (_tmpUploadingStatus49.getFailureCause() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, _tmpUploadingStatus49.getFailureCause());
        }
        final ChequeRoom _tmpCheque54 = entity.getCheque();
        if (_tmpCheque54 != null) {
          final Integer _tmp_7 = _tmpCheque54.getFiscal() == null ? null : (_tmpCheque54.getFiscal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmp_7);
          }
          final Integer _tmp_8 = _tmpCheque54.getOnline() == null ? null : (_tmpCheque54.getOnline() ? 1 : 0);
          if (_tmp_8 == null) {
            statement.bindNull(26);
          } else {
            statement.bindLong(26, _tmp_8);
          }
          final Integer _tmp_9 = _tmpCheque54.getPrinted() == null ? null : (_tmpCheque54.getPrinted() ? 1 : 0);
          if (_tmp_9 == null) {
            statement.bindNull(27);
          } else {
            statement.bindLong(27, _tmp_9);
          }
          if (_tmpCheque54.getPhone() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpCheque54.getPhone());
          }
          if (_tmpCheque54.getEmail() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpCheque54.getEmail());
          }
          if (_tmpCheque54.getNumber() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpCheque54.getNumber());
          }
          if (_tmpCheque54.getSum() == null) {
            statement.bindNull(31);
          } else {
            statement.bindDouble(31, _tmpCheque54.getSum());
          }
          if (_tmpCheque54.getFnNumber() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpCheque54.getFnNumber());
          }
          if (_tmpCheque54.getFiscalDocSign() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpCheque54.getFiscalDocSign());
          }
          if (_tmpCheque54.getTime() == null) {
            statement.bindNull(34);
          } else {
            statement.bindText(34, _tmpCheque54.getTime());
          }
          if (_tmpCheque54.getChequeType() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpCheque54.getChequeType());
          }
          if (_tmpCheque54.getFiscalDocumentNumber() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpCheque54.getFiscalDocumentNumber());
          }
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
        }
        final RecentChequeModelRoom _tmpRecentChequeModel85 = entity.getRecentChequeModel();
        if (_tmpRecentChequeModel85 != null) {
          final int _tmp_10 = _tmpRecentChequeModel85.isEmpty() ? 1 : 0;
          statement.bindLong(37, _tmp_10);
          if (_tmpRecentChequeModel85.getReceiptAttribute() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, __RecentChequeTypeRoom_enumToString(_tmpRecentChequeModel85.getReceiptAttribute()));
          }
          final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(_tmpRecentChequeModel85.getSum());
          statement.bindText(39, _tmp_11);
          final Long _tmp_12 = __dateTypeConverter.dateToLong(_tmpRecentChequeModel85.getDate());
          if (_tmp_12 == null) {
            statement.bindNull(40);
          } else {
            statement.bindLong(40, _tmp_12);
          }
          if (_tmpRecentChequeModel85.getFiscalDocNumber() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpRecentChequeModel85.getFiscalDocNumber());
          }
          if (_tmpRecentChequeModel85.getFiscalNumber() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpRecentChequeModel85.getFiscalNumber());
          }
          if (_tmpRecentChequeModel85.getFiscalAttribute() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpRecentChequeModel85.getFiscalAttribute());
          }
        } else {
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo106 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo106 != null) {
          if (_tmpCardPaymentInfo106.getRpnCode() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpCardPaymentInfo106.getRpnCode());
          }
          if (_tmpCardPaymentInfo106.getAuthCode() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpCardPaymentInfo106.getAuthCode());
          }
          if (_tmpCardPaymentInfo106.getDeviceType() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpCardPaymentInfo106.getDeviceType());
          }
          if (_tmpCardPaymentInfo106.getTransactionId() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpCardPaymentInfo106.getTransactionId());
          }
          final String _tmp_13 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo106.getAmount());
          statement.bindText(48, _tmp_13);
          if (_tmpCardPaymentInfo106.getPan() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpCardPaymentInfo106.getPan());
          }
        } else {
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
        }
        final QrPaymentInfoRoom _tmpQrPaymentInfo123 = entity.getQrPaymentInfo();
        if (_tmpQrPaymentInfo123 != null) {
          if (_tmpQrPaymentInfo123.getTransactionId() == null) {
            statement.bindNull(50);
          } else {
            statement.bindText(50, _tmpQrPaymentInfo123.getTransactionId());
          }
          if (_tmpQrPaymentInfo123.getExternalOperationId() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpQrPaymentInfo123.getExternalOperationId());
          }
          if (_tmpQrPaymentInfo123.getAuthCode() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpQrPaymentInfo123.getAuthCode());
          }
          if (_tmpQrPaymentInfo123.getAcquiringType() == null) {
            statement.bindNull(53);
          } else {
            statement.bindText(53, _tmpQrPaymentInfo123.getAcquiringType());
          }
          final String _tmp_14 = __bigDecimalTypeConverter.bigDecimalToString(_tmpQrPaymentInfo123.getAmount());
          statement.bindText(54, _tmp_14);
        } else {
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
        }
        final EnvironmentRoom _tmpEnvironment138 = entity.getEnvironment();
        if (_tmpEnvironment138 != null) {
          if (_tmpEnvironment138.getDevice() == null) {
            statement.bindNull(55);
          } else {
            statement.bindText(55, _tmpEnvironment138.getDevice());
          }
          if (_tmpEnvironment138.getOs() == null) {
            statement.bindNull(56);
          } else {
            statement.bindText(56, _tmpEnvironment138.getOs());
          }
          final SoftwareRoom _tmpSoftware142 = _tmpEnvironment138.getSoftware();
          if (_tmpSoftware142 != null) {
            statement.bindText(57, _tmpSoftware142.getName());
            if (_tmpSoftware142.getVendor() == null) {
              statement.bindNull(58);
            } else {
              statement.bindText(58, _tmpSoftware142.getVendor());
            }
            if (_tmpSoftware142.getVersion() == null) {
              statement.bindNull(59);
            } else {
              statement.bindText(59, _tmpSoftware142.getVersion());
            }
          } else {
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
          }
          final ReceiptPrinterRoom _tmpReceiptPrinter152 = _tmpEnvironment138.getReceiptPrinter();
          if (_tmpReceiptPrinter152 != null) {
            if (_tmpReceiptPrinter152.getVendor() == null) {
              statement.bindNull(60);
            } else {
              statement.bindText(60, _tmpReceiptPrinter152.getVendor());
            }
            statement.bindText(61, _tmpReceiptPrinter152.getName());
            if (_tmpReceiptPrinter152.getSerial() == null) {
              statement.bindNull(62);
            } else {
              statement.bindText(62, _tmpReceiptPrinter152.getSerial());
            }
            if (_tmpReceiptPrinter152.getFiscalDataVersion() == null) {
              statement.bindNull(63);
            } else {
              statement.bindText(63, _tmpReceiptPrinter152.getFiscalDataVersion());
            }
            final DriverRoom _tmpDriver158 = _tmpReceiptPrinter152.getDriver();
            if (_tmpDriver158 != null) {
              if (_tmpDriver158.getName() == null) {
                statement.bindNull(64);
              } else {
                statement.bindText(64, _tmpDriver158.getName());
              }
              if (_tmpDriver158.getVersion() == null) {
                statement.bindNull(65);
              } else {
                statement.bindText(65, _tmpDriver158.getVersion());
              }
            } else {
              statement.bindNull(64);
              statement.bindNull(65);
            }
            if (_tmpReceiptPrinter152.getFiscalMemoryDataVersion() == null) {
              statement.bindNull(66);
            } else {
              statement.bindText(66, _tmpReceiptPrinter152.getFiscalMemoryDataVersion());
            }
          } else {
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
          }
          statement.bindText(67, _tmpEnvironment138.getAcquiringType());
        } else {
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
          statement.bindNull(67);
        }
        final String _tmp_15 = __bigDecimalTypeConverter.bigDecimalToString(entity.getVat());
        statement.bindText(68, _tmp_15);
        final int _tmp_16 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(69, _tmp_16);
        statement.bindText(70, __TaxSystemRoom_enumToString(entity.getTaxSystem()));
        statement.bindLong(71, entity.get_id());
      }
    };
    this.__insertAdapterOfAdvanceRefundSyncActionRoom = new EntityInsertAdapter<AdvanceRefundSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `AdvanceRefundSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`advanceId_msId`,`advanceId_syncId`,`advanceId_type`,`shiftId_msId`,`shiftId_syncId`,`shiftId_type`,`counterpartyId_msId`,`counterpartyId_syncId`,`counterpartyId_type`,`cashierId_msId`,`cashierId_syncId`,`cashierId_type`,`name`,`date`,`description`,`sum_cash`,`sum_nonCash`,`sum_qr`,`sum_byAdvance`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`,`cheque_fiscal`,`cheque_online`,`cheque_printed`,`cheque_phone`,`cheque_email`,`cheque_number`,`cheque_sum`,`cheque_fnNumber`,`cheque_fiscalDocSign`,`cheque_time`,`cheque_chequeType`,`cheque_fiscalDocumentNumber`,`cardPaymentInfo_rpnCode`,`cardPaymentInfo_authCode`,`cardPaymentInfo_deviceType`,`cardPaymentInfo_transactionId`,`cardPaymentInfo_amount`,`cardPaymentInfo_pan`,`qrPaymentInfo_transactionId`,`qrPaymentInfo_externalOperationId`,`qrPaymentInfo_authCode`,`qrPaymentInfo_acquiringType`,`qrPaymentInfo_amount`,`environment_device`,`environment_os`,`environment_softwarename`,`environment_softwarevendor`,`environment_softwareversion`,`environment_chequePrintervendor`,`environment_chequePrintername`,`environment_chequePrinterserial`,`environment_chequePrinterfiscalDataVersion`,`environment_chequePrinterdrivername`,`environment_chequePrinterdriverversion`,`environment_chequePrinterfiscalMemoryDataVersion`,`environment_acquiringType`,`vat`,`vatEnabled`,`taxSystem`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdvanceRefundSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpAdvanceId6 = entity.getAdvanceId();
        statement.bindText(6, _tmpAdvanceId6.getMsId());
        statement.bindText(7, _tmpAdvanceId6.getSyncId());
        statement.bindText(8, _tmpAdvanceId6.getType());
        final IdRoom _tmpShiftId10 = entity.getShiftId();
        if (_tmpShiftId10 != null) {
          statement.bindText(9, _tmpShiftId10.getMsId());
          statement.bindText(10, _tmpShiftId10.getSyncId());
          statement.bindText(11, _tmpShiftId10.getType());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final IdRoom _tmpCounterpartyId20 = entity.getCounterpartyId();
        if (_tmpCounterpartyId20 != null) {
          statement.bindText(12, _tmpCounterpartyId20.getMsId());
          statement.bindText(13, _tmpCounterpartyId20.getSyncId());
          statement.bindText(14, _tmpCounterpartyId20.getType());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final IdRoom _tmpCashierId30 = entity.getCashierId();
        if (_tmpCashierId30 != null) {
          statement.bindText(15, _tmpCashierId30.getMsId());
          statement.bindText(16, _tmpCashierId30.getSyncId());
          statement.bindText(17, _tmpCashierId30.getType());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        statement.bindText(18, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum44 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getCash());
        statement.bindText(21, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getNonCash());
        statement.bindText(22, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getQr());
        statement.bindText(23, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getByAdvance());
        statement.bindText(24, _tmp_5);
        final UploadingStatusRoom _tmpUploadingStatus53 = entity.getUploadingStatus();
        if (_tmpUploadingStatus53.getMoment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmpUploadingStatus53.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus53.isUploaded() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
        if (_tmpUploadingStatus53.getFailureCause() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmpUploadingStatus53.getFailureCause());
        }
        final ChequeRoom _tmpCheque58 = entity.getCheque();
        if (_tmpCheque58 != null) {
          final Integer _tmp_7 = _tmpCheque58.getFiscal() == null ? null : (_tmpCheque58.getFiscal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp_7);
          }
          final Integer _tmp_8 = _tmpCheque58.getOnline() == null ? null : (_tmpCheque58.getOnline() ? 1 : 0);
          if (_tmp_8 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_8);
          }
          final Integer _tmp_9 = _tmpCheque58.getPrinted() == null ? null : (_tmpCheque58.getPrinted() ? 1 : 0);
          if (_tmp_9 == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmp_9);
          }
          if (_tmpCheque58.getPhone() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpCheque58.getPhone());
          }
          if (_tmpCheque58.getEmail() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpCheque58.getEmail());
          }
          if (_tmpCheque58.getNumber() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpCheque58.getNumber());
          }
          if (_tmpCheque58.getSum() == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34, _tmpCheque58.getSum());
          }
          if (_tmpCheque58.getFnNumber() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpCheque58.getFnNumber());
          }
          if (_tmpCheque58.getFiscalDocSign() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpCheque58.getFiscalDocSign());
          }
          if (_tmpCheque58.getTime() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpCheque58.getTime());
          }
          if (_tmpCheque58.getChequeType() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpCheque58.getChequeType());
          }
          if (_tmpCheque58.getFiscalDocumentNumber() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpCheque58.getFiscalDocumentNumber());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo89 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo89 != null) {
          if (_tmpCardPaymentInfo89.getRpnCode() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpCardPaymentInfo89.getRpnCode());
          }
          if (_tmpCardPaymentInfo89.getAuthCode() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpCardPaymentInfo89.getAuthCode());
          }
          if (_tmpCardPaymentInfo89.getDeviceType() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpCardPaymentInfo89.getDeviceType());
          }
          if (_tmpCardPaymentInfo89.getTransactionId() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpCardPaymentInfo89.getTransactionId());
          }
          final String _tmp_10 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo89.getAmount());
          statement.bindText(44, _tmp_10);
          if (_tmpCardPaymentInfo89.getPan() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpCardPaymentInfo89.getPan());
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        final QrPaymentInfoRoom _tmpQrPaymentInfo106 = entity.getQrPaymentInfo();
        if (_tmpQrPaymentInfo106 != null) {
          if (_tmpQrPaymentInfo106.getTransactionId() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpQrPaymentInfo106.getTransactionId());
          }
          if (_tmpQrPaymentInfo106.getExternalOperationId() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpQrPaymentInfo106.getExternalOperationId());
          }
          if (_tmpQrPaymentInfo106.getAuthCode() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpQrPaymentInfo106.getAuthCode());
          }
          if (_tmpQrPaymentInfo106.getAcquiringType() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpQrPaymentInfo106.getAcquiringType());
          }
          final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(_tmpQrPaymentInfo106.getAmount());
          statement.bindText(50, _tmp_11);
        } else {
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
        }
        final EnvironmentRoom _tmpEnvironment121 = entity.getEnvironment();
        if (_tmpEnvironment121 != null) {
          if (_tmpEnvironment121.getDevice() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpEnvironment121.getDevice());
          }
          if (_tmpEnvironment121.getOs() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpEnvironment121.getOs());
          }
          final SoftwareRoom _tmpSoftware125 = _tmpEnvironment121.getSoftware();
          if (_tmpSoftware125 != null) {
            statement.bindText(53, _tmpSoftware125.getName());
            if (_tmpSoftware125.getVendor() == null) {
              statement.bindNull(54);
            } else {
              statement.bindText(54, _tmpSoftware125.getVendor());
            }
            if (_tmpSoftware125.getVersion() == null) {
              statement.bindNull(55);
            } else {
              statement.bindText(55, _tmpSoftware125.getVersion());
            }
          } else {
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
          }
          final ReceiptPrinterRoom _tmpReceiptPrinter135 = _tmpEnvironment121.getReceiptPrinter();
          if (_tmpReceiptPrinter135 != null) {
            if (_tmpReceiptPrinter135.getVendor() == null) {
              statement.bindNull(56);
            } else {
              statement.bindText(56, _tmpReceiptPrinter135.getVendor());
            }
            statement.bindText(57, _tmpReceiptPrinter135.getName());
            if (_tmpReceiptPrinter135.getSerial() == null) {
              statement.bindNull(58);
            } else {
              statement.bindText(58, _tmpReceiptPrinter135.getSerial());
            }
            if (_tmpReceiptPrinter135.getFiscalDataVersion() == null) {
              statement.bindNull(59);
            } else {
              statement.bindText(59, _tmpReceiptPrinter135.getFiscalDataVersion());
            }
            final DriverRoom _tmpDriver141 = _tmpReceiptPrinter135.getDriver();
            if (_tmpDriver141 != null) {
              if (_tmpDriver141.getName() == null) {
                statement.bindNull(60);
              } else {
                statement.bindText(60, _tmpDriver141.getName());
              }
              if (_tmpDriver141.getVersion() == null) {
                statement.bindNull(61);
              } else {
                statement.bindText(61, _tmpDriver141.getVersion());
              }
            } else {
              statement.bindNull(60);
              statement.bindNull(61);
            }
            if (_tmpReceiptPrinter135.getFiscalMemoryDataVersion() == null) {
              statement.bindNull(62);
            } else {
              statement.bindText(62, _tmpReceiptPrinter135.getFiscalMemoryDataVersion());
            }
          } else {
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
          }
          statement.bindText(63, _tmpEnvironment121.getAcquiringType());
        } else {
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
        }
        final String _tmp_12 = __bigDecimalTypeConverter.bigDecimalToString(entity.getVat());
        statement.bindText(64, _tmp_12);
        final int _tmp_13 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(65, _tmp_13);
        statement.bindText(66, __TaxSystemRoom_enumToString(entity.getTaxSystem()));
      }
    };
    this.__deleteAdapterOfAdvanceRefundSyncActionRoom = new EntityDeleteOrUpdateAdapter<AdvanceRefundSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `AdvanceRefundSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdvanceRefundSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfAdvanceRefundSyncActionRoom = new EntityDeleteOrUpdateAdapter<AdvanceRefundSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `AdvanceRefundSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`advanceId_msId` = ?,`advanceId_syncId` = ?,`advanceId_type` = ?,`shiftId_msId` = ?,`shiftId_syncId` = ?,`shiftId_type` = ?,`counterpartyId_msId` = ?,`counterpartyId_syncId` = ?,`counterpartyId_type` = ?,`cashierId_msId` = ?,`cashierId_syncId` = ?,`cashierId_type` = ?,`name` = ?,`date` = ?,`description` = ?,`sum_cash` = ?,`sum_nonCash` = ?,`sum_qr` = ?,`sum_byAdvance` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ?,`cheque_fiscal` = ?,`cheque_online` = ?,`cheque_printed` = ?,`cheque_phone` = ?,`cheque_email` = ?,`cheque_number` = ?,`cheque_sum` = ?,`cheque_fnNumber` = ?,`cheque_fiscalDocSign` = ?,`cheque_time` = ?,`cheque_chequeType` = ?,`cheque_fiscalDocumentNumber` = ?,`cardPaymentInfo_rpnCode` = ?,`cardPaymentInfo_authCode` = ?,`cardPaymentInfo_deviceType` = ?,`cardPaymentInfo_transactionId` = ?,`cardPaymentInfo_amount` = ?,`cardPaymentInfo_pan` = ?,`qrPaymentInfo_transactionId` = ?,`qrPaymentInfo_externalOperationId` = ?,`qrPaymentInfo_authCode` = ?,`qrPaymentInfo_acquiringType` = ?,`qrPaymentInfo_amount` = ?,`environment_device` = ?,`environment_os` = ?,`environment_softwarename` = ?,`environment_softwarevendor` = ?,`environment_softwareversion` = ?,`environment_chequePrintervendor` = ?,`environment_chequePrintername` = ?,`environment_chequePrinterserial` = ?,`environment_chequePrinterfiscalDataVersion` = ?,`environment_chequePrinterdrivername` = ?,`environment_chequePrinterdriverversion` = ?,`environment_chequePrinterfiscalMemoryDataVersion` = ?,`environment_acquiringType` = ?,`vat` = ?,`vatEnabled` = ?,`taxSystem` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdvanceRefundSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        final IdRoom _tmpAdvanceId6 = entity.getAdvanceId();
        statement.bindText(6, _tmpAdvanceId6.getMsId());
        statement.bindText(7, _tmpAdvanceId6.getSyncId());
        statement.bindText(8, _tmpAdvanceId6.getType());
        final IdRoom _tmpShiftId10 = entity.getShiftId();
        if (_tmpShiftId10 != null) {
          statement.bindText(9, _tmpShiftId10.getMsId());
          statement.bindText(10, _tmpShiftId10.getSyncId());
          statement.bindText(11, _tmpShiftId10.getType());
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final IdRoom _tmpCounterpartyId20 = entity.getCounterpartyId();
        if (_tmpCounterpartyId20 != null) {
          statement.bindText(12, _tmpCounterpartyId20.getMsId());
          statement.bindText(13, _tmpCounterpartyId20.getSyncId());
          statement.bindText(14, _tmpCounterpartyId20.getType());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
        }
        final IdRoom _tmpCashierId30 = entity.getCashierId();
        if (_tmpCashierId30 != null) {
          statement.bindText(15, _tmpCashierId30.getMsId());
          statement.bindText(16, _tmpCashierId30.getSyncId());
          statement.bindText(17, _tmpCashierId30.getType());
        } else {
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        statement.bindText(18, entity.getName());
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getDescription());
        }
        final ComplexSumRoom _tmpSum44 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getCash());
        statement.bindText(21, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getNonCash());
        statement.bindText(22, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getQr());
        statement.bindText(23, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum44.getByAdvance());
        statement.bindText(24, _tmp_5);
        final UploadingStatusRoom _tmpUploadingStatus53 = entity.getUploadingStatus();
        if (_tmpUploadingStatus53.getMoment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmpUploadingStatus53.getMoment());
        }
        final int _tmp_6 = _tmpUploadingStatus53.isUploaded() ? 1 : 0;
        statement.bindLong(26, _tmp_6);
        if (_tmpUploadingStatus53.getFailureCause() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmpUploadingStatus53.getFailureCause());
        }
        final ChequeRoom _tmpCheque58 = entity.getCheque();
        if (_tmpCheque58 != null) {
          final Integer _tmp_7 = _tmpCheque58.getFiscal() == null ? null : (_tmpCheque58.getFiscal() ? 1 : 0);
          if (_tmp_7 == null) {
            statement.bindNull(28);
          } else {
            statement.bindLong(28, _tmp_7);
          }
          final Integer _tmp_8 = _tmpCheque58.getOnline() == null ? null : (_tmpCheque58.getOnline() ? 1 : 0);
          if (_tmp_8 == null) {
            statement.bindNull(29);
          } else {
            statement.bindLong(29, _tmp_8);
          }
          final Integer _tmp_9 = _tmpCheque58.getPrinted() == null ? null : (_tmpCheque58.getPrinted() ? 1 : 0);
          if (_tmp_9 == null) {
            statement.bindNull(30);
          } else {
            statement.bindLong(30, _tmp_9);
          }
          if (_tmpCheque58.getPhone() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpCheque58.getPhone());
          }
          if (_tmpCheque58.getEmail() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpCheque58.getEmail());
          }
          if (_tmpCheque58.getNumber() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpCheque58.getNumber());
          }
          if (_tmpCheque58.getSum() == null) {
            statement.bindNull(34);
          } else {
            statement.bindDouble(34, _tmpCheque58.getSum());
          }
          if (_tmpCheque58.getFnNumber() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpCheque58.getFnNumber());
          }
          if (_tmpCheque58.getFiscalDocSign() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpCheque58.getFiscalDocSign());
          }
          if (_tmpCheque58.getTime() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpCheque58.getTime());
          }
          if (_tmpCheque58.getChequeType() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpCheque58.getChequeType());
          }
          if (_tmpCheque58.getFiscalDocumentNumber() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpCheque58.getFiscalDocumentNumber());
          }
        } else {
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        final CardPaymentInfoRoom _tmpCardPaymentInfo89 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo89 != null) {
          if (_tmpCardPaymentInfo89.getRpnCode() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpCardPaymentInfo89.getRpnCode());
          }
          if (_tmpCardPaymentInfo89.getAuthCode() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpCardPaymentInfo89.getAuthCode());
          }
          if (_tmpCardPaymentInfo89.getDeviceType() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpCardPaymentInfo89.getDeviceType());
          }
          if (_tmpCardPaymentInfo89.getTransactionId() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpCardPaymentInfo89.getTransactionId());
          }
          final String _tmp_10 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo89.getAmount());
          statement.bindText(44, _tmp_10);
          if (_tmpCardPaymentInfo89.getPan() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpCardPaymentInfo89.getPan());
          }
        } else {
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
        }
        final QrPaymentInfoRoom _tmpQrPaymentInfo106 = entity.getQrPaymentInfo();
        if (_tmpQrPaymentInfo106 != null) {
          if (_tmpQrPaymentInfo106.getTransactionId() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpQrPaymentInfo106.getTransactionId());
          }
          if (_tmpQrPaymentInfo106.getExternalOperationId() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpQrPaymentInfo106.getExternalOperationId());
          }
          if (_tmpQrPaymentInfo106.getAuthCode() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpQrPaymentInfo106.getAuthCode());
          }
          if (_tmpQrPaymentInfo106.getAcquiringType() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpQrPaymentInfo106.getAcquiringType());
          }
          final String _tmp_11 = __bigDecimalTypeConverter.bigDecimalToString(_tmpQrPaymentInfo106.getAmount());
          statement.bindText(50, _tmp_11);
        } else {
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
        }
        final EnvironmentRoom _tmpEnvironment121 = entity.getEnvironment();
        if (_tmpEnvironment121 != null) {
          if (_tmpEnvironment121.getDevice() == null) {
            statement.bindNull(51);
          } else {
            statement.bindText(51, _tmpEnvironment121.getDevice());
          }
          if (_tmpEnvironment121.getOs() == null) {
            statement.bindNull(52);
          } else {
            statement.bindText(52, _tmpEnvironment121.getOs());
          }
          final SoftwareRoom _tmpSoftware125 = _tmpEnvironment121.getSoftware();
          if (_tmpSoftware125 != null) {
            statement.bindText(53, _tmpSoftware125.getName());
            if (_tmpSoftware125.getVendor() == null) {
              statement.bindNull(54);
            } else {
              statement.bindText(54, _tmpSoftware125.getVendor());
            }
            if (_tmpSoftware125.getVersion() == null) {
              statement.bindNull(55);
            } else {
              statement.bindText(55, _tmpSoftware125.getVersion());
            }
          } else {
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
          }
          final ReceiptPrinterRoom _tmpReceiptPrinter135 = _tmpEnvironment121.getReceiptPrinter();
          if (_tmpReceiptPrinter135 != null) {
            if (_tmpReceiptPrinter135.getVendor() == null) {
              statement.bindNull(56);
            } else {
              statement.bindText(56, _tmpReceiptPrinter135.getVendor());
            }
            statement.bindText(57, _tmpReceiptPrinter135.getName());
            if (_tmpReceiptPrinter135.getSerial() == null) {
              statement.bindNull(58);
            } else {
              statement.bindText(58, _tmpReceiptPrinter135.getSerial());
            }
            if (_tmpReceiptPrinter135.getFiscalDataVersion() == null) {
              statement.bindNull(59);
            } else {
              statement.bindText(59, _tmpReceiptPrinter135.getFiscalDataVersion());
            }
            final DriverRoom _tmpDriver141 = _tmpReceiptPrinter135.getDriver();
            if (_tmpDriver141 != null) {
              if (_tmpDriver141.getName() == null) {
                statement.bindNull(60);
              } else {
                statement.bindText(60, _tmpDriver141.getName());
              }
              if (_tmpDriver141.getVersion() == null) {
                statement.bindNull(61);
              } else {
                statement.bindText(61, _tmpDriver141.getVersion());
              }
            } else {
              statement.bindNull(60);
              statement.bindNull(61);
            }
            if (_tmpReceiptPrinter135.getFiscalMemoryDataVersion() == null) {
              statement.bindNull(62);
            } else {
              statement.bindText(62, _tmpReceiptPrinter135.getFiscalMemoryDataVersion());
            }
          } else {
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
          }
          statement.bindText(63, _tmpEnvironment121.getAcquiringType());
        } else {
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
        }
        final String _tmp_12 = __bigDecimalTypeConverter.bigDecimalToString(entity.getVat());
        statement.bindText(64, _tmp_12);
        final int _tmp_13 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(65, _tmp_13);
        statement.bindText(66, __TaxSystemRoom_enumToString(entity.getTaxSystem()));
        statement.bindLong(67, entity.get_id());
      }
    };
    this.__insertAdapterOfOpenShiftSyncActionRoom = new EntityInsertAdapter<OpenShiftSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `OpenShiftSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`name`,`openmoment`,`start_fiscalDocumentNumber`,`start_fiscalDocumentSign`,`start_fiscalDocumentDateTime`,`start_shiftNumber`,`start_fnNumber`,`start_registrationNumber`,`start_receiptsCount`,`start_fnsUrl`,`end_fiscalDocumentNumber`,`end_fiscalDocumentSign`,`end_fiscalDocumentDateTime`,`end_shiftNumber`,`end_fnNumber`,`end_registrationNumber`,`end_receiptsCount`,`end_fnsUrl`,`cashierUid`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OpenShiftSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getOpenmoment());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final ShiftFiscalParamsDataRoom _tmpStart9 = entity.getStart();
        if (_tmpStart9 != null) {
          final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart9.getFiscalDocumentNumber());
          statement.bindText(8, _tmp_2);
          statement.bindText(9, _tmpStart9.getFiscalDocumentSign());
          final Long _tmp_3 = __dateTypeConverter.dateToLong(_tmpStart9.getFiscalDocumentDateTime());
          if (_tmp_3 == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmp_3);
          }
          final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart9.getShiftNumber());
          statement.bindText(11, _tmp_4);
          statement.bindText(12, _tmpStart9.getFnNumber());
          statement.bindText(13, _tmpStart9.getRegistrationNumber());
          final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart9.getReceiptsCount());
          statement.bindText(14, _tmp_5);
          if (_tmpStart9.getFnsUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpStart9.getFnsUrl());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final ShiftFiscalParamsDataRoom _tmpEnd33 = entity.getEnd();
        if (_tmpEnd33 != null) {
          final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd33.getFiscalDocumentNumber());
          statement.bindText(16, _tmp_6);
          statement.bindText(17, _tmpEnd33.getFiscalDocumentSign());
          final Long _tmp_7 = __dateTypeConverter.dateToLong(_tmpEnd33.getFiscalDocumentDateTime());
          if (_tmp_7 == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmp_7);
          }
          final String _tmp_8 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd33.getShiftNumber());
          statement.bindText(19, _tmp_8);
          statement.bindText(20, _tmpEnd33.getFnNumber());
          statement.bindText(21, _tmpEnd33.getRegistrationNumber());
          final String _tmp_9 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd33.getReceiptsCount());
          statement.bindText(22, _tmp_9);
          if (_tmpEnd33.getFnsUrl() == null) {
            statement.bindNull(23);
          } else {
            statement.bindText(23, _tmpEnd33.getFnsUrl());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        statement.bindText(24, entity.getCashierUid());
        final UploadingStatusRoom _tmpUploadingStatus58 = entity.getUploadingStatus();
        if (_tmpUploadingStatus58.getMoment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmpUploadingStatus58.getMoment());
        }
        final int _tmp_10 = _tmpUploadingStatus58.isUploaded() ? 1 : 0;
        statement.bindLong(26, _tmp_10);
        if (_tmpUploadingStatus58.getFailureCause() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmpUploadingStatus58.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfOpenShiftSyncActionRoom = new EntityDeleteOrUpdateAdapter<OpenShiftSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `OpenShiftSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OpenShiftSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfOpenShiftSyncActionRoom = new EntityDeleteOrUpdateAdapter<OpenShiftSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `OpenShiftSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`name` = ?,`openmoment` = ?,`start_fiscalDocumentNumber` = ?,`start_fiscalDocumentSign` = ?,`start_fiscalDocumentDateTime` = ?,`start_shiftNumber` = ?,`start_fnNumber` = ?,`start_registrationNumber` = ?,`start_receiptsCount` = ?,`start_fnsUrl` = ?,`end_fiscalDocumentNumber` = ?,`end_fiscalDocumentSign` = ?,`end_fiscalDocumentDateTime` = ?,`end_shiftNumber` = ?,`end_fnNumber` = ?,`end_registrationNumber` = ?,`end_receiptsCount` = ?,`end_fnsUrl` = ?,`cashierUid` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final OpenShiftSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getOpenmoment());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final ShiftFiscalParamsDataRoom _tmpStart9 = entity.getStart();
        if (_tmpStart9 != null) {
          final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart9.getFiscalDocumentNumber());
          statement.bindText(8, _tmp_2);
          statement.bindText(9, _tmpStart9.getFiscalDocumentSign());
          final Long _tmp_3 = __dateTypeConverter.dateToLong(_tmpStart9.getFiscalDocumentDateTime());
          if (_tmp_3 == null) {
            statement.bindNull(10);
          } else {
            statement.bindLong(10, _tmp_3);
          }
          final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart9.getShiftNumber());
          statement.bindText(11, _tmp_4);
          statement.bindText(12, _tmpStart9.getFnNumber());
          statement.bindText(13, _tmpStart9.getRegistrationNumber());
          final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart9.getReceiptsCount());
          statement.bindText(14, _tmp_5);
          if (_tmpStart9.getFnsUrl() == null) {
            statement.bindNull(15);
          } else {
            statement.bindText(15, _tmpStart9.getFnsUrl());
          }
        } else {
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final ShiftFiscalParamsDataRoom _tmpEnd33 = entity.getEnd();
        if (_tmpEnd33 != null) {
          final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd33.getFiscalDocumentNumber());
          statement.bindText(16, _tmp_6);
          statement.bindText(17, _tmpEnd33.getFiscalDocumentSign());
          final Long _tmp_7 = __dateTypeConverter.dateToLong(_tmpEnd33.getFiscalDocumentDateTime());
          if (_tmp_7 == null) {
            statement.bindNull(18);
          } else {
            statement.bindLong(18, _tmp_7);
          }
          final String _tmp_8 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd33.getShiftNumber());
          statement.bindText(19, _tmp_8);
          statement.bindText(20, _tmpEnd33.getFnNumber());
          statement.bindText(21, _tmpEnd33.getRegistrationNumber());
          final String _tmp_9 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd33.getReceiptsCount());
          statement.bindText(22, _tmp_9);
          if (_tmpEnd33.getFnsUrl() == null) {
            statement.bindNull(23);
          } else {
            statement.bindText(23, _tmpEnd33.getFnsUrl());
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        statement.bindText(24, entity.getCashierUid());
        final UploadingStatusRoom _tmpUploadingStatus58 = entity.getUploadingStatus();
        if (_tmpUploadingStatus58.getMoment() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmpUploadingStatus58.getMoment());
        }
        final int _tmp_10 = _tmpUploadingStatus58.isUploaded() ? 1 : 0;
        statement.bindLong(26, _tmp_10);
        if (_tmpUploadingStatus58.getFailureCause() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, _tmpUploadingStatus58.getFailureCause());
        }
        statement.bindLong(28, entity.get_id());
      }
    };
    this.__insertAdapterOfCloseShiftSyncActionRoom = new EntityInsertAdapter<CloseShiftSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `CloseShiftSyncAction` (`retailStoreId`,`_id`,`id_msId`,`id_syncId`,`id_type`,`name`,`openmoment`,`closemoment`,`start_fiscalDocumentNumber`,`start_fiscalDocumentSign`,`start_fiscalDocumentDateTime`,`start_shiftNumber`,`start_fnNumber`,`start_registrationNumber`,`start_receiptsCount`,`start_fnsUrl`,`end_fiscalDocumentNumber`,`end_fiscalDocumentSign`,`end_fiscalDocumentDateTime`,`end_shiftNumber`,`end_fnNumber`,`end_registrationNumber`,`end_receiptsCount`,`end_fnsUrl`,`cashierUid`,`cashoutId_msId`,`cashoutId_syncId`,`cashoutId_type`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CloseShiftSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getOpenmoment());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_2 = __dateTypeConverter.dateToLong(entity.getClosemoment());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final ShiftFiscalParamsDataRoom _tmpStart11 = entity.getStart();
        if (_tmpStart11 != null) {
          final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart11.getFiscalDocumentNumber());
          statement.bindText(9, _tmp_3);
          statement.bindText(10, _tmpStart11.getFiscalDocumentSign());
          final Long _tmp_4 = __dateTypeConverter.dateToLong(_tmpStart11.getFiscalDocumentDateTime());
          if (_tmp_4 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_4);
          }
          final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart11.getShiftNumber());
          statement.bindText(12, _tmp_5);
          statement.bindText(13, _tmpStart11.getFnNumber());
          statement.bindText(14, _tmpStart11.getRegistrationNumber());
          final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart11.getReceiptsCount());
          statement.bindText(15, _tmp_6);
          if (_tmpStart11.getFnsUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpStart11.getFnsUrl());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final ShiftFiscalParamsDataRoom _tmpEnd35 = entity.getEnd();
        if (_tmpEnd35 != null) {
          final String _tmp_7 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd35.getFiscalDocumentNumber());
          statement.bindText(17, _tmp_7);
          statement.bindText(18, _tmpEnd35.getFiscalDocumentSign());
          final Long _tmp_8 = __dateTypeConverter.dateToLong(_tmpEnd35.getFiscalDocumentDateTime());
          if (_tmp_8 == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmp_8);
          }
          final String _tmp_9 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd35.getShiftNumber());
          statement.bindText(20, _tmp_9);
          statement.bindText(21, _tmpEnd35.getFnNumber());
          statement.bindText(22, _tmpEnd35.getRegistrationNumber());
          final String _tmp_10 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd35.getReceiptsCount());
          statement.bindText(23, _tmp_10);
          if (_tmpEnd35.getFnsUrl() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpEnd35.getFnsUrl());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        statement.bindText(25, entity.getCashierUid());
        final IdRoom _tmpCashoutId60 = entity.getCashoutId();
        if (_tmpCashoutId60 != null) {
          statement.bindText(26, _tmpCashoutId60.getMsId());
          statement.bindText(27, _tmpCashoutId60.getSyncId());
          statement.bindText(28, _tmpCashoutId60.getType());
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final UploadingStatusRoom _tmpUploadingStatus70 = entity.getUploadingStatus();
        if (_tmpUploadingStatus70.getMoment() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmpUploadingStatus70.getMoment());
        }
        final int _tmp_11 = _tmpUploadingStatus70.isUploaded() ? 1 : 0;
        statement.bindLong(30, _tmp_11);
        if (_tmpUploadingStatus70.getFailureCause() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmpUploadingStatus70.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfCloseShiftSyncActionRoom = new EntityDeleteOrUpdateAdapter<CloseShiftSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `CloseShiftSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CloseShiftSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfCloseShiftSyncActionRoom = new EntityDeleteOrUpdateAdapter<CloseShiftSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `CloseShiftSyncAction` SET `retailStoreId` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`name` = ?,`openmoment` = ?,`closemoment` = ?,`start_fiscalDocumentNumber` = ?,`start_fiscalDocumentSign` = ?,`start_fiscalDocumentDateTime` = ?,`start_shiftNumber` = ?,`start_fnNumber` = ?,`start_registrationNumber` = ?,`start_receiptsCount` = ?,`start_fnsUrl` = ?,`end_fiscalDocumentNumber` = ?,`end_fiscalDocumentSign` = ?,`end_fiscalDocumentDateTime` = ?,`end_shiftNumber` = ?,`end_fnNumber` = ?,`end_registrationNumber` = ?,`end_receiptsCount` = ?,`end_fnsUrl` = ?,`cashierUid` = ?,`cashoutId_msId` = ?,`cashoutId_syncId` = ?,`cashoutId_type` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CloseShiftSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindLong(2, entity.get_id());
        final IdRoom _tmpId2 = entity.getId();
        statement.bindText(3, _tmpId2.getMsId());
        statement.bindText(4, _tmpId2.getSyncId());
        statement.bindText(5, _tmpId2.getType());
        if (entity.getName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getName());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getOpenmoment());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Long _tmp_2 = __dateTypeConverter.dateToLong(entity.getClosemoment());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        final ShiftFiscalParamsDataRoom _tmpStart11 = entity.getStart();
        if (_tmpStart11 != null) {
          final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart11.getFiscalDocumentNumber());
          statement.bindText(9, _tmp_3);
          statement.bindText(10, _tmpStart11.getFiscalDocumentSign());
          final Long _tmp_4 = __dateTypeConverter.dateToLong(_tmpStart11.getFiscalDocumentDateTime());
          if (_tmp_4 == null) {
            statement.bindNull(11);
          } else {
            statement.bindLong(11, _tmp_4);
          }
          final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart11.getShiftNumber());
          statement.bindText(12, _tmp_5);
          statement.bindText(13, _tmpStart11.getFnNumber());
          statement.bindText(14, _tmpStart11.getRegistrationNumber());
          final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(_tmpStart11.getReceiptsCount());
          statement.bindText(15, _tmp_6);
          if (_tmpStart11.getFnsUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpStart11.getFnsUrl());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        final ShiftFiscalParamsDataRoom _tmpEnd35 = entity.getEnd();
        if (_tmpEnd35 != null) {
          final String _tmp_7 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd35.getFiscalDocumentNumber());
          statement.bindText(17, _tmp_7);
          statement.bindText(18, _tmpEnd35.getFiscalDocumentSign());
          final Long _tmp_8 = __dateTypeConverter.dateToLong(_tmpEnd35.getFiscalDocumentDateTime());
          if (_tmp_8 == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmp_8);
          }
          final String _tmp_9 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd35.getShiftNumber());
          statement.bindText(20, _tmp_9);
          statement.bindText(21, _tmpEnd35.getFnNumber());
          statement.bindText(22, _tmpEnd35.getRegistrationNumber());
          final String _tmp_10 = __bigDecimalTypeConverter.bigDecimalToString(_tmpEnd35.getReceiptsCount());
          statement.bindText(23, _tmp_10);
          if (_tmpEnd35.getFnsUrl() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpEnd35.getFnsUrl());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        statement.bindText(25, entity.getCashierUid());
        final IdRoom _tmpCashoutId60 = entity.getCashoutId();
        if (_tmpCashoutId60 != null) {
          statement.bindText(26, _tmpCashoutId60.getMsId());
          statement.bindText(27, _tmpCashoutId60.getSyncId());
          statement.bindText(28, _tmpCashoutId60.getType());
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
        }
        final UploadingStatusRoom _tmpUploadingStatus70 = entity.getUploadingStatus();
        if (_tmpUploadingStatus70.getMoment() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmpUploadingStatus70.getMoment());
        }
        final int _tmp_11 = _tmpUploadingStatus70.isUploaded() ? 1 : 0;
        statement.bindLong(30, _tmp_11);
        if (_tmpUploadingStatus70.getFailureCause() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, _tmpUploadingStatus70.getFailureCause());
        }
        statement.bindLong(32, entity.get_id());
      }
    };
    this.__insertAdapterOfDebtRepaymentSyncActionRoom = new EntityInsertAdapter<DebtRepaymentSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `DebtRepaymentSyncAction` (`retailStoreId`,`name`,`description`,`date`,`_id`,`id_msId`,`id_syncId`,`id_type`,`shiftId_msId`,`shiftId_syncId`,`shiftId_type`,`cashierId_msId`,`cashierId_syncId`,`cashierId_type`,`counterpartyId_msId`,`counterpartyId_syncId`,`counterpartyId_type`,`sum_cash`,`sum_nonCash`,`sum_qr`,`sum_byAdvance`,`cardPaymentInfo_rpnCode`,`cardPaymentInfo_authCode`,`cardPaymentInfo_deviceType`,`cardPaymentInfo_transactionId`,`cardPaymentInfo_amount`,`cardPaymentInfo_pan`,`environment_device`,`environment_os`,`environment_softwarename`,`environment_softwarevendor`,`environment_softwareversion`,`environment_chequePrintervendor`,`environment_chequePrintername`,`environment_chequePrinterserial`,`environment_chequePrinterfiscalDataVersion`,`environment_chequePrinterdrivername`,`environment_chequePrinterdriverversion`,`environment_chequePrinterfiscalMemoryDataVersion`,`environment_acquiringType`,`uploadingStatus_moment`,`uploadingStatus_isUploaded`,`uploadingStatus_failureCause`) VALUES (?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DebtRepaymentSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindText(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindLong(5, entity.get_id());
        final IdRoom _tmpId6 = entity.getId();
        statement.bindText(6, _tmpId6.getMsId());
        statement.bindText(7, _tmpId6.getSyncId());
        statement.bindText(8, _tmpId6.getType());
        final IdRoom _tmpShiftId10 = entity.getShiftId();
        statement.bindText(9, _tmpShiftId10.getMsId());
        statement.bindText(10, _tmpShiftId10.getSyncId());
        statement.bindText(11, _tmpShiftId10.getType());
        final IdRoom _tmpCashierId14 = entity.getCashierId();
        statement.bindText(12, _tmpCashierId14.getMsId());
        statement.bindText(13, _tmpCashierId14.getSyncId());
        statement.bindText(14, _tmpCashierId14.getType());
        final IdRoom _tmpCounterpartyId18 = entity.getCounterpartyId();
        statement.bindText(15, _tmpCounterpartyId18.getMsId());
        statement.bindText(16, _tmpCounterpartyId18.getSyncId());
        statement.bindText(17, _tmpCounterpartyId18.getType());
        final ComplexSumRoom _tmpSum22 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getCash());
        statement.bindText(18, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getNonCash());
        statement.bindText(19, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getQr());
        statement.bindText(20, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getByAdvance());
        statement.bindText(21, _tmp_5);
        final CardPaymentInfoRoom _tmpCardPaymentInfo31 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo31 != null) {
          if (_tmpCardPaymentInfo31.getRpnCode() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpCardPaymentInfo31.getRpnCode());
          }
          if (_tmpCardPaymentInfo31.getAuthCode() == null) {
            statement.bindNull(23);
          } else {
            statement.bindText(23, _tmpCardPaymentInfo31.getAuthCode());
          }
          if (_tmpCardPaymentInfo31.getDeviceType() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpCardPaymentInfo31.getDeviceType());
          }
          if (_tmpCardPaymentInfo31.getTransactionId() == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _tmpCardPaymentInfo31.getTransactionId());
          }
          final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo31.getAmount());
          statement.bindText(26, _tmp_6);
          if (_tmpCardPaymentInfo31.getPan() == null) {
            statement.bindNull(27);
          } else {
            statement.bindText(27, _tmpCardPaymentInfo31.getPan());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final EnvironmentRoom _tmpEnvironment48 = entity.getEnvironment();
        if (_tmpEnvironment48.getDevice() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmpEnvironment48.getDevice());
        }
        if (_tmpEnvironment48.getOs() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmpEnvironment48.getOs());
        }
        final SoftwareRoom _tmpSoftware51 = _tmpEnvironment48.getSoftware();
        if (_tmpSoftware51 != null) {
          statement.bindText(30, _tmpSoftware51.getName());
          if (_tmpSoftware51.getVendor() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpSoftware51.getVendor());
          }
          if (_tmpSoftware51.getVersion() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpSoftware51.getVersion());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final ReceiptPrinterRoom _tmpReceiptPrinter61 = _tmpEnvironment48.getReceiptPrinter();
        if (_tmpReceiptPrinter61 != null) {
          if (_tmpReceiptPrinter61.getVendor() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpReceiptPrinter61.getVendor());
          }
          statement.bindText(34, _tmpReceiptPrinter61.getName());
          if (_tmpReceiptPrinter61.getSerial() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpReceiptPrinter61.getSerial());
          }
          if (_tmpReceiptPrinter61.getFiscalDataVersion() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpReceiptPrinter61.getFiscalDataVersion());
          }
          final DriverRoom _tmpDriver67 = _tmpReceiptPrinter61.getDriver();
          if (_tmpDriver67 != null) {
            if (_tmpDriver67.getName() == null) {
              statement.bindNull(37);
            } else {
              statement.bindText(37, _tmpDriver67.getName());
            }
            if (_tmpDriver67.getVersion() == null) {
              statement.bindNull(38);
            } else {
              statement.bindText(38, _tmpDriver67.getVersion());
            }
          } else {
            statement.bindNull(37);
            statement.bindNull(38);
          }
          if (_tmpReceiptPrinter61.getFiscalMemoryDataVersion() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpReceiptPrinter61.getFiscalMemoryDataVersion());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        statement.bindText(40, _tmpEnvironment48.getAcquiringType());
        final UploadingStatusRoom _tmpUploadingStatus86 = entity.getUploadingStatus();
        if (_tmpUploadingStatus86.getMoment() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmpUploadingStatus86.getMoment());
        }
        final int _tmp_7 = _tmpUploadingStatus86.isUploaded() ? 1 : 0;
        statement.bindLong(42, _tmp_7);
        if (_tmpUploadingStatus86.getFailureCause() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, _tmpUploadingStatus86.getFailureCause());
        }
      }
    };
    this.__deleteAdapterOfDebtRepaymentSyncActionRoom = new EntityDeleteOrUpdateAdapter<DebtRepaymentSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "DELETE FROM `DebtRepaymentSyncAction` WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DebtRepaymentSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfDebtRepaymentSyncActionRoom = new EntityDeleteOrUpdateAdapter<DebtRepaymentSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "UPDATE OR ABORT `DebtRepaymentSyncAction` SET `retailStoreId` = ?,`name` = ?,`description` = ?,`date` = ?,`_id` = ?,`id_msId` = ?,`id_syncId` = ?,`id_type` = ?,`shiftId_msId` = ?,`shiftId_syncId` = ?,`shiftId_type` = ?,`cashierId_msId` = ?,`cashierId_syncId` = ?,`cashierId_type` = ?,`counterpartyId_msId` = ?,`counterpartyId_syncId` = ?,`counterpartyId_type` = ?,`sum_cash` = ?,`sum_nonCash` = ?,`sum_qr` = ?,`sum_byAdvance` = ?,`cardPaymentInfo_rpnCode` = ?,`cardPaymentInfo_authCode` = ?,`cardPaymentInfo_deviceType` = ?,`cardPaymentInfo_transactionId` = ?,`cardPaymentInfo_amount` = ?,`cardPaymentInfo_pan` = ?,`environment_device` = ?,`environment_os` = ?,`environment_softwarename` = ?,`environment_softwarevendor` = ?,`environment_softwareversion` = ?,`environment_chequePrintervendor` = ?,`environment_chequePrintername` = ?,`environment_chequePrinterserial` = ?,`environment_chequePrinterfiscalDataVersion` = ?,`environment_chequePrinterdrivername` = ?,`environment_chequePrinterdriverversion` = ?,`environment_chequePrinterfiscalMemoryDataVersion` = ?,`environment_acquiringType` = ?,`uploadingStatus_moment` = ?,`uploadingStatus_isUploaded` = ?,`uploadingStatus_failureCause` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DebtRepaymentSyncActionRoom entity) {
        statement.bindText(1, entity.getRetailStoreId());
        statement.bindText(2, entity.getName());
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDescription());
        }
        final Long _tmp = __dateTypeConverter.dateToLong(entity.getDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        statement.bindLong(5, entity.get_id());
        final IdRoom _tmpId6 = entity.getId();
        statement.bindText(6, _tmpId6.getMsId());
        statement.bindText(7, _tmpId6.getSyncId());
        statement.bindText(8, _tmpId6.getType());
        final IdRoom _tmpShiftId10 = entity.getShiftId();
        statement.bindText(9, _tmpShiftId10.getMsId());
        statement.bindText(10, _tmpShiftId10.getSyncId());
        statement.bindText(11, _tmpShiftId10.getType());
        final IdRoom _tmpCashierId14 = entity.getCashierId();
        statement.bindText(12, _tmpCashierId14.getMsId());
        statement.bindText(13, _tmpCashierId14.getSyncId());
        statement.bindText(14, _tmpCashierId14.getType());
        final IdRoom _tmpCounterpartyId18 = entity.getCounterpartyId();
        statement.bindText(15, _tmpCounterpartyId18.getMsId());
        statement.bindText(16, _tmpCounterpartyId18.getSyncId());
        statement.bindText(17, _tmpCounterpartyId18.getType());
        final ComplexSumRoom _tmpSum22 = entity.getSum();
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getCash());
        statement.bindText(18, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getNonCash());
        statement.bindText(19, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getQr());
        statement.bindText(20, _tmp_4);
        final String _tmp_5 = __bigDecimalTypeConverter.bigDecimalToString(_tmpSum22.getByAdvance());
        statement.bindText(21, _tmp_5);
        final CardPaymentInfoRoom _tmpCardPaymentInfo31 = entity.getCardPaymentInfo();
        if (_tmpCardPaymentInfo31 != null) {
          if (_tmpCardPaymentInfo31.getRpnCode() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpCardPaymentInfo31.getRpnCode());
          }
          if (_tmpCardPaymentInfo31.getAuthCode() == null) {
            statement.bindNull(23);
          } else {
            statement.bindText(23, _tmpCardPaymentInfo31.getAuthCode());
          }
          if (_tmpCardPaymentInfo31.getDeviceType() == null) {
            statement.bindNull(24);
          } else {
            statement.bindText(24, _tmpCardPaymentInfo31.getDeviceType());
          }
          if (_tmpCardPaymentInfo31.getTransactionId() == null) {
            statement.bindNull(25);
          } else {
            statement.bindText(25, _tmpCardPaymentInfo31.getTransactionId());
          }
          final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(_tmpCardPaymentInfo31.getAmount());
          statement.bindText(26, _tmp_6);
          if (_tmpCardPaymentInfo31.getPan() == null) {
            statement.bindNull(27);
          } else {
            statement.bindText(27, _tmpCardPaymentInfo31.getPan());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
        }
        final EnvironmentRoom _tmpEnvironment48 = entity.getEnvironment();
        if (_tmpEnvironment48.getDevice() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, _tmpEnvironment48.getDevice());
        }
        if (_tmpEnvironment48.getOs() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, _tmpEnvironment48.getOs());
        }
        final SoftwareRoom _tmpSoftware51 = _tmpEnvironment48.getSoftware();
        if (_tmpSoftware51 != null) {
          statement.bindText(30, _tmpSoftware51.getName());
          if (_tmpSoftware51.getVendor() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpSoftware51.getVendor());
          }
          if (_tmpSoftware51.getVersion() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpSoftware51.getVersion());
          }
        } else {
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
        }
        final ReceiptPrinterRoom _tmpReceiptPrinter61 = _tmpEnvironment48.getReceiptPrinter();
        if (_tmpReceiptPrinter61 != null) {
          if (_tmpReceiptPrinter61.getVendor() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpReceiptPrinter61.getVendor());
          }
          statement.bindText(34, _tmpReceiptPrinter61.getName());
          if (_tmpReceiptPrinter61.getSerial() == null) {
            statement.bindNull(35);
          } else {
            statement.bindText(35, _tmpReceiptPrinter61.getSerial());
          }
          if (_tmpReceiptPrinter61.getFiscalDataVersion() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpReceiptPrinter61.getFiscalDataVersion());
          }
          final DriverRoom _tmpDriver67 = _tmpReceiptPrinter61.getDriver();
          if (_tmpDriver67 != null) {
            if (_tmpDriver67.getName() == null) {
              statement.bindNull(37);
            } else {
              statement.bindText(37, _tmpDriver67.getName());
            }
            if (_tmpDriver67.getVersion() == null) {
              statement.bindNull(38);
            } else {
              statement.bindText(38, _tmpDriver67.getVersion());
            }
          } else {
            statement.bindNull(37);
            statement.bindNull(38);
          }
          if (_tmpReceiptPrinter61.getFiscalMemoryDataVersion() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpReceiptPrinter61.getFiscalMemoryDataVersion());
          }
        } else {
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
        }
        statement.bindText(40, _tmpEnvironment48.getAcquiringType());
        final UploadingStatusRoom _tmpUploadingStatus86 = entity.getUploadingStatus();
        if (_tmpUploadingStatus86.getMoment() == null) {
          statement.bindNull(41);
        } else {
          statement.bindLong(41, _tmpUploadingStatus86.getMoment());
        }
        final int _tmp_7 = _tmpUploadingStatus86.isUploaded() ? 1 : 0;
        statement.bindLong(42, _tmp_7);
        if (_tmpUploadingStatus86.getFailureCause() == null) {
          statement.bindNull(43);
        } else {
          statement.bindText(43, _tmpUploadingStatus86.getFailureCause());
        }
        statement.bindLong(44, entity.get_id());
      }
    };
    this.__insertAdapterOfDemandRefundPositionSyncActionRoom = new EntityInsertAdapter<DemandRefundPositionSyncActionRoom>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR ABORT INTO `DemandRefundPositionSyncAction` (`_id`,`actionId`,`productId_msId`,`productId_syncId`,`productId_type`,`quantity`,`price`,`discount`,`vat`,`vatEnabled`,`reserve`,`marks`,`pack_id`,`pack_name`,`pack_quantity`,`pack_barcode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DemandRefundPositionSyncActionRoom entity) {
        statement.bindLong(1, entity.get_id());
        statement.bindLong(2, entity.getActionId());
        final IdRoom _tmpProductId2 = entity.getProductId();
        statement.bindText(3, _tmpProductId2.getMsId());
        statement.bindText(4, _tmpProductId2.getSyncId());
        statement.bindText(5, _tmpProductId2.getType());
        final String _tmp = __bigDecimalTypeConverter.bigDecimalToString(entity.getQuantity());
        statement.bindText(6, _tmp);
        final String _tmp_2 = __bigDecimalTypeConverter.bigDecimalToString(entity.getPrice());
        statement.bindText(7, _tmp_2);
        final String _tmp_3 = __bigDecimalTypeConverter.bigDecimalToString(entity.getDiscount());
        statement.bindText(8, _tmp_3);
        final String _tmp_4 = __bigDecimalTypeConverter.bigDecimalToString(entity.getVat());
        statement.bindText(9, _tmp_4);
        final int _tmp_5 = entity.getVatEnabled() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        final String _tmp_6 = __bigDecimalTypeConverter.bigDecimalToString(entity.getReserve());
        statement.bindText(11, _tmp_6);
        final String _tmp_7 = __listTypeConverter.listToString(entity.getMarks());
        statement.bindText(12, _tmp_7);
        final PackRoom _tmpPack20 = entity.getPack();
        if (_tmpPack20 != null) {
          statement.bindText(13, _tmpPack20.getId());
          statement.bindText(14, _tmpPack20.getName());
          final String _tmp_8 = __bigDecimalTypeConverter.bigDecimalToString(_tmpPack20.getQuantity());
          statement.bindText(15, _tmp_8);
          if (_tmpPack20.getBarcode() == null) {
            statement.bindNull(16);
          } else {
            statement.bindText(16, _tmpPack20.getBarcode());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
  }

  /**
   * Kotlin suspend function seen from Java. The continuation resumes the caller, and the Object
   * result is either Unit or the coroutine suspension marker.
   */
  @Override
  public Object saveAllDemandPositions(final List<DemandPositionSyncActionRoom> positions,
      final Continuation<? super Unit> $completion) {
    // The false flag makes this a write connection rather than a read-only one. The true flag runs
    // the block in a transaction, so a failure on any element rolls back the whole list. An empty
    // list inserts nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDemandPositionSyncActionRoom.insert(_connection, positions);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Stores all gift card rows from the list in one transaction. If one row fails to insert, none
   * of them are kept.
   */
  @Override
  public Object saveAllGiftCardPayments(final List<GiftCardRoom> gitCards,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfGiftCardRoom.insert(_connection, gitCards);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Returns the row id of the new demand so the caller can refer to the stored row. The other save
   * overloads discard the id and return Unit.
   */
  @Override
  public Object save(final DemandSyncActionRoom demand, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The id is the SQLite row id that the insert produced. The Long reaches the caller through
      // the continuation, not as a direct return value.
      return __insertAdapterOfDemandSyncActionRoom.insertAndReturnId(_connection, demand);
    }, $completion);
  }

  /**
   * Same pattern as the demand save. The new refund row's id is returned to the caller.
   */
  @Override
  public Object save(final DemandRefundSyncActionRoom demandRefund,
      final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfDemandRefundSyncActionRoom.insertAndReturnId(_connection, demandRefund);
    }, $completion);
  }

  /**
   * Java overload resolution on the parameter type picks which table each save call writes to.
   * Changing a declared type silently reroutes the call to another overload.
   */
  @Override
  public Object save(final CreateProductSyncActionRoom createProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCreateProductSyncActionRoom.insert(_connection, createProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final UpdateProductSyncActionRoom updateProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUpdateProductSyncActionRoom.insert(_connection, updateProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CashInSyncActionRoom cashInSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCashInSyncActionRoom.insert(_connection, cashInSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CashOutSyncActionRoom cashOutSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCashOutSyncActionRoom.insert(_connection, cashOutSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CreateCounterpartySyncActionRoom createCounterpartySyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCreateCounterpartySyncActionRoom.insert(_connection, createCounterpartySyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final AdvanceSyncActionRoom advanceSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAdvanceSyncActionRoom.insert(_connection, advanceSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final AdvanceRefundSyncActionRoom advanceRefundSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAdvanceRefundSyncActionRoom.insert(_connection, advanceRefundSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final OpenShiftSyncActionRoom openShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfOpenShiftSyncActionRoom.insert(_connection, openShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final CloseShiftSyncActionRoom closeShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfCloseShiftSyncActionRoom.insert(_connection, closeShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object save(final DebtRepaymentSyncActionRoom debtRepaymentSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDebtRepaymentSyncActionRoom.insert(_connection, debtRepaymentSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Stores all refund position rows in one transaction, so either every position is kept or none
   * is.
   */
  @Override
  public Object saveAllDemandRefundPositions(
      final List<DemandRefundPositionSyncActionRoom> demandPositions,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfDemandRefundPositionSyncActionRoom.insert(_connection, demandPositions);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Removes the demand row whose primary key equals the key of the object passed in. If no row
   * matches, this completes normally and nothing changes.
   */
  @Override
  public Object delete(final DemandSyncActionRoom demand, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The handle call reports how many rows it affected, but that count is dropped here. Callers
      // cannot tell a real delete apart from a miss.
      __deleteAdapterOfDemandSyncActionRoom.handle(_connection, demand);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final DemandRefundSyncActionRoom demand,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfDemandRefundSyncActionRoom.handle(_connection, demand);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CreateProductSyncActionRoom createProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCreateProductSyncActionRoom.handle(_connection, createProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final UpdateProductSyncActionRoom updateProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfUpdateProductSyncActionRoom.handle(_connection, updateProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CashInSyncActionRoom cashInSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCashInSyncActionRoom.handle(_connection, cashInSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CashOutSyncActionRoom cashOutSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCashOutSyncActionRoom.handle(_connection, cashOutSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CreateCounterpartySyncActionRoom createCounterpartySyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCreateCounterpartySyncActionRoom.handle(_connection, createCounterpartySyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final AdvanceSyncActionRoom advanceSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfAdvanceSyncActionRoom.handle(_connection, advanceSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final AdvanceRefundSyncActionRoom advanceRefundSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfAdvanceRefundSyncActionRoom.handle(_connection, advanceRefundSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final OpenShiftSyncActionRoom openShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfOpenShiftSyncActionRoom.handle(_connection, openShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final CloseShiftSyncActionRoom closeShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfCloseShiftSyncActionRoom.handle(_connection, closeShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object delete(final DebtRepaymentSyncActionRoom debtRepaymentSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfDebtRepaymentSyncActionRoom.handle(_connection, debtRepaymentSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the stored demand row that has the same primary key. If no row has that key, nothing
   * is inserted, and the call still completes without error.
   */
  @Override
  public Object update(final DemandSyncActionRoom demand, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The affected-row count is discarded here as well, so a missing row looks the same as a
      // successful update.
      __updateAdapterOfDemandSyncActionRoom.handle(_connection, demand);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(final DemandRefundSyncActionRoom demandRefund,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfDemandRefundSyncActionRoom.handle(_connection, demandRefund);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Uses a distinct name instead of an update overload. Callers must pick the method that matches
   * the action type.
   */
  @Override
  public Object updateCreateProductSync(
      final CreateProductSyncActionRoom createProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCreateProductSyncActionRoom.handle(_connection, createProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateUpdateProductSync(
      final UpdateProductSyncActionRoom updateProductSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfUpdateProductSyncActionRoom.handle(_connection, updateProductSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCashInSync(final CashInSyncActionRoom cashInSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCashInSyncActionRoom.handle(_connection, cashInSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCashOutSync(final CashOutSyncActionRoom cashOutSyncRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCashOutSyncActionRoom.handle(_connection, cashOutSyncRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateCreateCounterpartySyncAction(
      final CreateCounterpartySyncActionRoom createCounterpartySyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCreateCounterpartySyncActionRoom.handle(_connection, createCounterpartySyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateAdvanceSyncAction(final AdvanceSyncActionRoom advanceSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfAdvanceSyncActionRoom.handle(_connection, advanceSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Takes the refund entity although the method name matches the advance update above. The
   * parameter type alone decides which table gets written.
   */
  @Override
  public Object updateAdvanceSyncAction(final AdvanceRefundSyncActionRoom advanceRefundSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfAdvanceRefundSyncActionRoom.handle(_connection, advanceRefundSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the open-shift row with the same primary key inside its own write transaction.
   */
  @Override
  public Object updateOpenShift(final OpenShiftSyncActionRoom openShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfOpenShiftSyncActionRoom.handle(_connection, openShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the close-shift row with the same primary key. It is not linked to any open-shift
   * update in the same transaction.
   */
  @Override
  public Object updateCloseShift(final CloseShiftSyncActionRoom closeShiftSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfCloseShiftSyncActionRoom.handle(_connection, closeShiftSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Rewrites the debt repayment row with the same primary key. A missing row leaves the table
   * unchanged and raises no error.
   */
  @Override
  public Object updateDebtRepaymentSyncAction(
      final DebtRepaymentSyncActionRoom debtRepaymentSyncActionRoom,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfDebtRepaymentSyncActionRoom.handle(_connection, debtRepaymentSyncActionRoom);
      return Unit.INSTANCE;
    }, $completion);
  }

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

  @Override
  public Object getAllCreateProduct(
      final Continuation<? super List<CreateProductSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM CreateProductSyncAction";
    // The second argument marks this work as read-only and the third runs it outside a
    // transaction. Each getAll call is therefore a single SELECT with no write access.
    return DBUtil.performSuspending(__db, true, false, connection -> {
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
          // Every column index is looked up once, before the first row is stepped. A missing
          // column throws here, so renaming a field or an embedded prefix in the entity fails on
          // the first call, even when the table is empty.
          final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
          final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
          final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
          final int _cursorIndexOfBarcodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcodes");
          final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
          final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
          final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
          final int _cursorIndexOfImageImageHref = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_imageHref");
          final int _cursorIndexOfImageMiniature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_miniature");
          final int _cursorIndexOfImageTiny = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_tiny");
          final int _cursorIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
          final int _cursorIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
          final int _cursorIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
          // An empty table yields an empty list, never null. The query has no ORDER BY, so rows
          // arrive in whatever order SQLite returns them.
          final List<CreateProductSyncActionRoom> _result = new ArrayList<CreateProductSyncActionRoom>();
          while (_stmt.step()) {
            final String _tmpRetailStoreId;
            if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
              _tmpRetailStoreId = null;
            } else {
              _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
            }
            final long _tmpId;
            // _id is read without a NULL check into a primitive long. It is passed as the second
            // constructor argument, separate from the IdRoom built from the id_ columns.
            _tmpId = _stmt.getLong(_cursorIndexOfId);
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice;
            // The price is stored as text and passed to the converter even when the column is
            // NULL. What a NULL price becomes is decided by the converter.
            _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final String _tmp_1;
            if (_stmt.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_cursorIndexOfBarcodes);
            }
            final List<String> _tmpBarcodes;
            // The barcodes are stored in one text column and turned back into a list by the
            // converter. A NULL column is passed on as null.
            _tmpBarcodes = __listTypeConverter.stringToList(_tmp_1);
            final boolean _tmpFavorite;
            final int _tmp_2;
            // The flag is stored as an integer. The long is narrowed to int before the zero test,
            // so 1 reads as true and 0 as false, and a NULL read through getLong comes back as 0
            // and reads as false.
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfFavorite));
            _tmpFavorite = _tmp_2 != 0;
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
            // The id is always built, even when msId, syncId and type are all NULL, so every
            // returned action has a non-null IdRoom. The image and the shift id do not follow this
            // rule.
            final IdRoom _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
            final ImageRoom _tmpImage;
            // The image is null only when all three image columns are NULL. If any one of them
            // holds text, an ImageRoom is still built and the other two fields stay null, so an
            // image saved with all fields null reads back as no image at all.
            if (_stmt.isNull(_cursorIndexOfImageImageHref) && _stmt.isNull(_cursorIndexOfImageMiniature) && _stmt.isNull(_cursorIndexOfImageTiny)) {
              _tmpImage = null;
            } else {
              final String _tmpImageHref;
              if (_stmt.isNull(_cursorIndexOfImageImageHref)) {
                _tmpImageHref = null;
              } else {
                _tmpImageHref = _stmt.getText(_cursorIndexOfImageImageHref);
              }
              final String _tmpMiniature;
              if (_stmt.isNull(_cursorIndexOfImageMiniature)) {
                _tmpMiniature = null;
              } else {
                _tmpMiniature = _stmt.getText(_cursorIndexOfImageMiniature);
              }
              final String _tmpTiny;
              if (_stmt.isNull(_cursorIndexOfImageTiny)) {
                _tmpTiny = null;
              } else {
                _tmpTiny = _stmt.getText(_cursorIndexOfImageTiny);
              }
              _tmpImage = new ImageRoom(_tmpImageHref,_tmpMiniature,_tmpTiny);
            }
            final Long _tmpMoment;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusMoment)) {
              _tmpMoment = null;
            } else {
              // The moment is kept as a nullable Long, so a status with no moment stays null
              // instead of becoming 0.
              _tmpMoment = _stmt.getLong(_cursorIndexOfUploadingStatusMoment);
            }
            final boolean _tmpIsUploaded;
            final int _tmp_3;
            // The same integer-to-boolean rule as the favorite flag applies: only a non-zero value
            // after narrowing to int counts as uploaded.
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfUploadingStatusIsUploaded));
            _tmpIsUploaded = _tmp_3 != 0;
            final String _tmpFailureCause;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusFailureCause)) {
              _tmpFailureCause = null;
            } else {
              _tmpFailureCause = _stmt.getText(_cursorIndexOfUploadingStatusFailureCause);
            }
            final UploadingStatusRoom _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
            // The argument order must match the entity constructor: store id, row id, IdRoom,
            // price, name, barcodes, image, favorite, then status.
            _result.add(new CreateProductSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpPrice,_tmpName,_tmpBarcodes,_tmpImage,_tmpFavorite,_tmpUploadingStatus));
          }
          return _result;
        } finally {
          // Closing in finally releases the statement even when a column lookup or a converter
          // throws partway through the rows.
          _stmt.close();
        }
    }, $completion);
  }

  @Override
  public Object getAllUpdateProduct(
      final Continuation<? super List<UpdateProductSyncActionRoom>> $completion) {
    // This table name differs in form from the other two. Preparing the statement fails if no
    // table has exactly this name.
    final String _sql = "SELECT * FROM UpdateProductSync";
    return DBUtil.performSuspending(__db, true, false, connection -> {
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
          final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
          final int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
          final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
          final int _cursorIndexOfBarcodes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "barcodes");
          final int _cursorIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
          final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
          final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
          final int _cursorIndexOfImageImageHref = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_imageHref");
          final int _cursorIndexOfImageMiniature = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_miniature");
          final int _cursorIndexOfImageTiny = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_tiny");
          final int _cursorIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
          final int _cursorIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
          final int _cursorIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
          final List<UpdateProductSyncActionRoom> _result = new ArrayList<UpdateProductSyncActionRoom>();
          while (_stmt.step()) {
            final String _tmpRetailStoreId;
            if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
              _tmpRetailStoreId = null;
            } else {
              _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
            }
            final long _tmpId;
            _tmpId = _stmt.getLong(_cursorIndexOfId);
            final String _tmp;
            if (_stmt.isNull(_cursorIndexOfPrice)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(_cursorIndexOfPrice);
            }
            final BigDecimal _tmpPrice;
            _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final String _tmp_1;
            if (_stmt.isNull(_cursorIndexOfBarcodes)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_cursorIndexOfBarcodes);
            }
            final List<String> _tmpBarcodes;
            _tmpBarcodes = __listTypeConverter.stringToList(_tmp_1);
            final boolean _tmpFavorite;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfFavorite));
            _tmpFavorite = _tmp_2 != 0;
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
            final IdRoom _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
            final ImageRoom _tmpImage;
            if (_stmt.isNull(_cursorIndexOfImageImageHref) && _stmt.isNull(_cursorIndexOfImageMiniature) && _stmt.isNull(_cursorIndexOfImageTiny)) {
              _tmpImage = null;
            } else {
              final String _tmpImageHref;
              if (_stmt.isNull(_cursorIndexOfImageImageHref)) {
                _tmpImageHref = null;
              } else {
                _tmpImageHref = _stmt.getText(_cursorIndexOfImageImageHref);
              }
              final String _tmpMiniature;
              if (_stmt.isNull(_cursorIndexOfImageMiniature)) {
                _tmpMiniature = null;
              } else {
                _tmpMiniature = _stmt.getText(_cursorIndexOfImageMiniature);
              }
              final String _tmpTiny;
              if (_stmt.isNull(_cursorIndexOfImageTiny)) {
                _tmpTiny = null;
              } else {
                _tmpTiny = _stmt.getText(_cursorIndexOfImageTiny);
              }
              _tmpImage = new ImageRoom(_tmpImageHref,_tmpMiniature,_tmpTiny);
            }
            final Long _tmpMoment;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusMoment)) {
              _tmpMoment = null;
            } else {
              _tmpMoment = _stmt.getLong(_cursorIndexOfUploadingStatusMoment);
            }
            final boolean _tmpIsUploaded;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfUploadingStatusIsUploaded));
            _tmpIsUploaded = _tmp_3 != 0;
            final String _tmpFailureCause;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusFailureCause)) {
              _tmpFailureCause = null;
            } else {
              _tmpFailureCause = _stmt.getText(_cursorIndexOfUploadingStatusFailureCause);
            }
            final UploadingStatusRoom _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
            // Each row is mapped the same way as in the create-product query; only the entity type
            // built here differs.
            _result.add(new UpdateProductSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpPrice,_tmpName,_tmpBarcodes,_tmpImage,_tmpFavorite,_tmpUploadingStatus));
          }
          return _result;
        } finally {
          _stmt.close();
        }
    }, $completion);
  }

  @Override
  public Object getAllCashIn(
      final Continuation<? super List<CashInSyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM CashInSyncAction";
    return DBUtil.performSuspending(__db, true, false, connection -> {
        final SQLiteStatement _stmt = connection.prepare(_sql);
        try {
          final int _cursorIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
          final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
          final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
          final int _cursorIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
          final int _cursorIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
          final int _cursorIndexOfCashierUid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cashierUid");
          final int _cursorIndexOfMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
          final int _cursorIndexOfSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
          final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
          // The shift id has the same msId, syncId and type fields as the id, so these indexes
          // carry a _1 suffix. They must not be swapped with the id_ indexes above.
          final int _cursorIndexOfMsId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_msId");
          final int _cursorIndexOfSyncId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_syncId");
          final int _cursorIndexOfType_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId_type");
          final int _cursorIndexOfCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_cash");
          final int _cursorIndexOfNonCash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_nonCash");
          final int _cursorIndexOfQr = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_qr");
          final int _cursorIndexOfByAdvance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sum_byAdvance");
          final int _cursorIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
          final int _cursorIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
          final int _cursorIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
          final List<CashInSyncActionRoom> _result = new ArrayList<CashInSyncActionRoom>();
          while (_stmt.step()) {
            final String _tmpRetailStoreId;
            if (_stmt.isNull(_cursorIndexOfRetailStoreId)) {
              _tmpRetailStoreId = null;
            } else {
              _tmpRetailStoreId = _stmt.getText(_cursorIndexOfRetailStoreId);
            }
            final long _tmpId;
            _tmpId = _stmt.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final Long _tmp;
            if (_stmt.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            // The date is stored as a nullable long and converted here. A NULL column reaches the
            // converter as null.
            _tmpDate = __dateTypeConverter.longToDate(_tmp);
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
            final IdRoom _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
            final IdRoom _tmpShiftId;
            // The shift id follows the image rule, not the id rule. It becomes null only when all
            // three shiftId_ columns are NULL; otherwise a partial IdRoom is built with nulls in
            // the missing fields.
            if (_stmt.isNull(_cursorIndexOfMsId_1) && _stmt.isNull(_cursorIndexOfSyncId_1) && _stmt.isNull(_cursorIndexOfType_1)) {
              _tmpShiftId = null;
            } else {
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
            }
            final String _tmp_1;
            if (_stmt.isNull(_cursorIndexOfCash)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _stmt.getText(_cursorIndexOfCash);
            }
            final BigDecimal _tmpCash;
            _tmpCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
            final String _tmp_2;
            if (_stmt.isNull(_cursorIndexOfNonCash)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getText(_cursorIndexOfNonCash);
            }
            final BigDecimal _tmpNonCash;
            _tmpNonCash = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
            final String _tmp_3;
            if (_stmt.isNull(_cursorIndexOfQr)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _stmt.getText(_cursorIndexOfQr);
            }
            final BigDecimal _tmpQr;
            _tmpQr = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
            final String _tmp_4;
            if (_stmt.isNull(_cursorIndexOfByAdvance)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _stmt.getText(_cursorIndexOfByAdvance);
            }
            final BigDecimal _tmpByAdvance;
            _tmpByAdvance = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_4);
            // The sum is always built, even when all four amounts are NULL. Each amount is
            // converted on its own, so one missing amount leaves the others intact.
            final ComplexSumRoom _tmpSum = new ComplexSumRoom(_tmpCash,_tmpNonCash,_tmpQr,_tmpByAdvance);
            final Long _tmpMoment;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusMoment)) {
              _tmpMoment = null;
            } else {
              _tmpMoment = _stmt.getLong(_cursorIndexOfUploadingStatusMoment);
            }
            final boolean _tmpIsUploaded;
            final int _tmp_5;
            _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfUploadingStatusIsUploaded));
            _tmpIsUploaded = _tmp_5 != 0;
            final String _tmpFailureCause;
            if (_stmt.isNull(_cursorIndexOfUploadingStatusFailureCause)) {
              _tmpFailureCause = null;
            } else {
              _tmpFailureCause = _stmt.getText(_cursorIndexOfUploadingStatusFailureCause);
            }
            final UploadingStatusRoom _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
            // The argument order must match the entity constructor: store id, row id, IdRoom,
            // shift id, name, date, description, sum, cashier uid, then status.
            _result.add(new CashInSyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpShiftId,_tmpName,_tmpDate,_tmpDescription,_tmpSum,_tmpCashierUid,_tmpUploadingStatus));
          }
          return _result;
        } finally {
          _stmt.close();
        }
    }, $completion);
  }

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

  @Override
  public Object getAllCreateCounterpartySyncAction(
      final Continuation<? super List<CreateCounterpartySyncActionRoom>> $completion) {
    final String _sql = "SELECT * FROM CreateCounterpartySyncAction";
    // Runs as a read-only query outside a transaction and suspends the caller until the list is
    // built.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by column name once, before the loop, so the column order of
        // "SELECT *" does not matter. A renamed or dropped column throws here instead of yielding
        // wrong values.
        final int _columnIndexOfRetailStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retailStoreId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phone");
        final int _columnIndexOfDiscountCardNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discountCardNumber");
        final int _columnIndexOfBirthDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthDate");
        final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
        final int _columnIndexOfLegalFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legalFirstName");
        final int _columnIndexOfLegalMiddleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legalMiddleName");
        final int _columnIndexOfLegalLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "legalLastName");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfIdMsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_msId");
        final int _columnIndexOfIdSyncId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_syncId");
        final int _columnIndexOfIdType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id_type");
        final int _columnIndexOfUploadingStatusMoment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_moment");
        final int _columnIndexOfUploadingStatusIsUploaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_isUploaded");
        final int _columnIndexOfUploadingStatusFailureCause = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uploadingStatus_failureCause");
        // An empty table returns an empty list, never null.
        final List<CreateCounterpartySyncActionRoom> _result = new ArrayList<CreateCounterpartySyncActionRoom>();
        while (_stmt.step()) {
          final CreateCounterpartySyncActionRoom _item;
          final String _tmpRetailStoreId;
          if (_stmt.isNull(_columnIndexOfRetailStoreId)) {
            _tmpRetailStoreId = null;
          } else {
            _tmpRetailStoreId = _stmt.getText(_columnIndexOfRetailStoreId);
          }
          final long _tmpId;
          // The row id is read as a primitive with no NULL check.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          final String _tmpPhone;
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone);
          }
          final String _tmpDiscountCardNumber;
          if (_stmt.isNull(_columnIndexOfDiscountCardNumber)) {
            _tmpDiscountCardNumber = null;
          } else {
            _tmpDiscountCardNumber = _stmt.getText(_columnIndexOfDiscountCardNumber);
          }
          final String _tmpBirthDate;
          if (_stmt.isNull(_columnIndexOfBirthDate)) {
            _tmpBirthDate = null;
          } else {
            _tmpBirthDate = _stmt.getText(_columnIndexOfBirthDate);
          }
          final String _tmpSex;
          if (_stmt.isNull(_columnIndexOfSex)) {
            _tmpSex = null;
          } else {
            _tmpSex = _stmt.getText(_columnIndexOfSex);
          }
          final String _tmpLegalFirstName;
          if (_stmt.isNull(_columnIndexOfLegalFirstName)) {
            _tmpLegalFirstName = null;
          } else {
            _tmpLegalFirstName = _stmt.getText(_columnIndexOfLegalFirstName);
          }
          final String _tmpLegalMiddleName;
          if (_stmt.isNull(_columnIndexOfLegalMiddleName)) {
            _tmpLegalMiddleName = null;
          } else {
            _tmpLegalMiddleName = _stmt.getText(_columnIndexOfLegalMiddleName);
          }
          final String _tmpLegalLastName;
          if (_stmt.isNull(_columnIndexOfLegalLastName)) {
            _tmpLegalLastName = null;
          } else {
            _tmpLegalLastName = _stmt.getText(_columnIndexOfLegalLastName);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          // The three id_ columns are folded back into one IdRoom. It is always created, even when
          // all three parts are NULL.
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
          // The uploadingStatus_ columns are folded into one UploadingStatusRoom, which is also
          // always created.
          final UploadingStatusRoom _tmpUploadingStatus;
          // Boxed so that a missing upload moment stays null instead of becoming 0.
          final Long _tmpMoment;
          if (_stmt.isNull(_columnIndexOfUploadingStatusMoment)) {
            _tmpMoment = null;
          } else {
            _tmpMoment = _stmt.getLong(_columnIndexOfUploadingStatusMoment);
          }
          final boolean _tmpIsUploaded;
          final int _tmp;
          // The flag is stored as an integer, and any nonzero value means uploaded: 1 gives true,
          // 0 gives false. A NULL reads as 0 and so becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfUploadingStatusIsUploaded));
          _tmpIsUploaded = _tmp != 0;
          final String _tmpFailureCause;
          if (_stmt.isNull(_columnIndexOfUploadingStatusFailureCause)) {
            _tmpFailureCause = null;
          } else {
            _tmpFailureCause = _stmt.getText(_columnIndexOfUploadingStatusFailureCause);
          }
          _tmpUploadingStatus = new UploadingStatusRoom(_tmpMoment,_tmpIsUploaded,_tmpFailureCause);
          // Argument order follows the constructor, not the column order. The store id and row id
          // come first, then the rebuilt IdRoom, and the upload status comes last.
          _item = new CreateCounterpartySyncActionRoom(_tmpRetailStoreId,_tmpId,_tmpId_1,_tmpName,_tmpEmail,_tmpPhone,_tmpDiscountCardNumber,_tmpBirthDate,_tmpSex,_tmpLegalFirstName,_tmpLegalMiddleName,_tmpLegalLastName,_tmpDescription,_tmpUploadingStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    }, $completion);
  }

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

  @Override
  public Object deleteCloseShift(final String syncId,
      final Continuation<? super Integer> $completion) {
    // Runs as a write, not read-only, inside a transaction on __db. The result is the number of
    // rows the DELETE removed, and 0 when no row matches.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM CloseShiftSyncAction WHERE id_syncId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null syncId binds SQL NULL, and `id_syncId = NULL` is never true. The call then
        // deletes nothing and returns 0.
        if (syncId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, syncId);
        }
        _stmt.step();
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        // Closed in finally so the prepared statement is released even when step throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteDebtRepayment(final String syncId,
      final Continuation<? super Integer> $completion) {
    // Same contract as deleteCloseShift, applied to DebtRepaymentSyncAction. A null syncId matches
    // no row, and the result is the number of rows removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM DebtRepaymentSyncAction WHERE id_syncId = ?";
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

  // Loads DemandPositionSyncAction rows for every action id key in the map and appends each row to
  // that key's list. The caller owns the map and its lists.
  private void __fetchRelationshipDemandPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandPositionSyncActionRoom(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<DemandPositionSyncActionRoom>> _map) {
    // An empty map means there are no parents to load. Returning here also avoids preparing a
    // statement with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, the IN list would exceed SQLite's default limit of 999 bound parameters. The
    // map is therefore handed to RelationUtil in smaller batches, and each batch re-enters this
    // method. The early return keeps the full map from also being queried in one statement.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDemandPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandPositionSyncActionRoom(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `_id`,`actionId`,`quantity`,`price`,`discount`,`vat`,`vatEnabled`,`reserve`,`marks`,`productId_msId`,`productId_syncId`,`productId_type`,`pack_id`,`pack_name`,`pack_quantity`,`pack_barcode` FROM `DemandPositionSyncAction` WHERE `actionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // SQLite parameters are 1-based, so the first key binds to index 1. Keys bind in keyAt order,
    // which matches the placeholders one to one.
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _stmtKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "actionId");
      // With the key column missing, no row can be matched to a parent. The method returns and
      // every list in the map stays as the caller left it, and the finally block still closes the
      // statement.
      if (_stmtKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above one for one. For example, `pack_id` is the
      // 13th column and so has index 12. Changing the column list without renumbering here reads
      // the wrong fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActionId = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfVat = 5;
      final int _cursorIndexOfVatEnabled = 6;
      final int _cursorIndexOfReserve = 7;
      final int _cursorIndexOfMarks = 8;
      final int _cursorIndexOfMsId = 9;
      final int _cursorIndexOfSyncId = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfId_1 = 12;
      final int _cursorIndexOfName = 13;
      final int _cursorIndexOfQuantity_1 = 14;
      final int _cursorIndexOfBarCode = 15;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_stmtKeyIndex);
        final ArrayList<DemandPositionSyncActionRoom> _tmpRelation = _map.get(_tmpKey);
        // Rows whose key has no list in the map are skipped. Only lists the caller put into the
        // map are filled, and matching rows are appended in the order the query returns them.
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpActionId;
          _tmpActionId = _stmt.getLong(_cursorIndexOfActionId);
          final BigDecimal _tmpQuantity;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfQuantity);
          }
          // A NULL column reaches the converter as a null string. What it returns for null is up
          // to the converter.
          _tmpQuantity = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
          final BigDecimal _tmpPrice;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPrice)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPrice);
          }
          _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final BigDecimal _tmpDiscount;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfDiscount)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfDiscount);
          }
          _tmpDiscount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
          final BigDecimal _tmpVat;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfVat)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfVat);
          }
          _tmpVat = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
          final boolean _tmpVatEnabled;
          final int _tmp_4;
          // Any nonzero stored value reads as true, and zero reads as false.
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfVatEnabled));
          _tmpVatEnabled = _tmp_4 != 0;
          final BigDecimal _tmpReserve;
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfReserve)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfReserve);
          }
          _tmpReserve = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final List<String> _tmpMarks;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfMarks)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfMarks);
          }
          // Marks are stored as one text column and turned back into a list by ListTypeConverter.
          _tmpMarks = __listTypeConverter.stringToList(_tmp_6);
          final IdRoom _tmpProductId;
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
          // The product IdRoom is always built, even when all three id columns are NULL. The pack
          // below, by contrast, may be null.
          _tmpProductId = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final PackRoom _tmpPack;
          // The pack is null only when all four pack columns are NULL. If any one is set, a
          // PackRoom is built with the other fields left null. A pack saved with every field null
          // therefore reads back as null, not as an empty pack.
          if (_stmt.isNull(_cursorIndexOfId_1) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfQuantity_1) && _stmt.isNull(_cursorIndexOfBarCode)) {
            _tmpPack = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_cursorIndexOfId_1);
            }
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final BigDecimal _tmpQuantity_1;
            final String _tmp_7;
            if (_stmt.isNull(_cursorIndexOfQuantity_1)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_cursorIndexOfQuantity_1);
            }
            _tmpQuantity_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
            final String _tmpBarCode;
            if (_stmt.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _stmt.getText(_cursorIndexOfBarCode);
            }
            _tmpPack = new PackRoom(_tmpId_1,_tmpName,_tmpQuantity_1,_tmpBarCode);
          }
          _tmpRelation.add(new DemandPositionSyncActionRoom(_tmpId,_tmpActionId,_tmpProductId,_tmpQuantity,_tmpPrice,_tmpDiscount,_tmpVat,_tmpVatEnabled,_tmpReserve,_tmpMarks,_tmpPack));
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Same batching and matching as the position fetcher, but keyed on `demandActionId` in GiftCard.
  private void __fetchRelationshipGiftCardAscomEvdanoMobileApiImplDatabaseEntitiesDemandGiftCardRoom(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<GiftCardRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipGiftCardAscomEvdanoMobileApiImplDatabaseEntitiesDemandGiftCardRoom(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `_id`,`demandActionId`,`number`,`paymentSum`,`msId`,`syncId`,`type` FROM `GiftCard` WHERE `demandActionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _stmtKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "demandActionId");
      if (_stmtKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfDemandActionId = 1;
      final int _cursorIndexOfNumber = 2;
      final int _cursorIndexOfPaymentSum = 3;
      final int _cursorIndexOfMsId = 4;
      final int _cursorIndexOfSyncId = 5;
      final int _cursorIndexOfType = 6;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_stmtKeyIndex);
        final ArrayList<GiftCardRoom> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpDemandActionId;
          _tmpDemandActionId = _stmt.getLong(_cursorIndexOfDemandActionId);
          final String _tmpNumber;
          if (_stmt.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _stmt.getText(_cursorIndexOfNumber);
          }
          final BigDecimal _tmpPaymentSum;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfPaymentSum)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfPaymentSum);
          }
          _tmpPaymentSum = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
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
          _tmpId_1 = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          // The gift card's IdRoom is built even if msId, syncId and type are all NULL.
          _tmpRelation.add(new GiftCardRoom(_tmpId,_tmpDemandActionId,_tmpId_1,_tmpNumber,_tmpPaymentSum));
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Mirrors the DemandPositionSyncAction fetcher column for column, reading from
  // DemandRefundPositionSyncAction instead. Keep both in step when the position columns change.
  private void __fetchRelationshipDemandRefundPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandRefundPositionSyncActionRoom(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<DemandRefundPositionSyncActionRoom>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipDemandRefundPositionSyncActionAscomEvdanoMobileApiImplDatabaseEntitiesDemandDemandRefundPositionSyncActionRoom(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `_id`,`actionId`,`quantity`,`price`,`discount`,`vat`,`vatEnabled`,`reserve`,`marks`,`productId_msId`,`productId_syncId`,`productId_type`,`pack_id`,`pack_name`,`pack_quantity`,`pack_barcode` FROM `DemandRefundPositionSyncAction` WHERE `actionId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _stmtKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "actionId");
      if (_stmtKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfActionId = 1;
      final int _cursorIndexOfQuantity = 2;
      final int _cursorIndexOfPrice = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfVat = 5;
      final int _cursorIndexOfVatEnabled = 6;
      final int _cursorIndexOfReserve = 7;
      final int _cursorIndexOfMarks = 8;
      final int _cursorIndexOfMsId = 9;
      final int _cursorIndexOfSyncId = 10;
      final int _cursorIndexOfType = 11;
      final int _cursorIndexOfId_1 = 12;
      final int _cursorIndexOfName = 13;
      final int _cursorIndexOfQuantity_1 = 14;
      final int _cursorIndexOfBarCode = 15;
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_stmtKeyIndex);
        final ArrayList<DemandRefundPositionSyncActionRoom> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpActionId;
          _tmpActionId = _stmt.getLong(_cursorIndexOfActionId);
          final BigDecimal _tmpQuantity;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfQuantity)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfQuantity);
          }
          _tmpQuantity = __bigDecimalTypeConverter.stringToBigDecimal(_tmp);
          final BigDecimal _tmpPrice;
          final String _tmp_1;
          if (_stmt.isNull(_cursorIndexOfPrice)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfPrice);
          }
          _tmpPrice = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_1);
          final BigDecimal _tmpDiscount;
          final String _tmp_2;
          if (_stmt.isNull(_cursorIndexOfDiscount)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfDiscount);
          }
          _tmpDiscount = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_2);
          final BigDecimal _tmpVat;
          final String _tmp_3;
          if (_stmt.isNull(_cursorIndexOfVat)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _stmt.getText(_cursorIndexOfVat);
          }
          _tmpVat = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_3);
          final boolean _tmpVatEnabled;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfVatEnabled));
          _tmpVatEnabled = _tmp_4 != 0;
          final BigDecimal _tmpReserve;
          final String _tmp_5;
          if (_stmt.isNull(_cursorIndexOfReserve)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfReserve);
          }
          _tmpReserve = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_5);
          final List<String> _tmpMarks;
          final String _tmp_6;
          if (_stmt.isNull(_cursorIndexOfMarks)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfMarks);
          }
          _tmpMarks = __listTypeConverter.stringToList(_tmp_6);
          final IdRoom _tmpProductId;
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
          _tmpProductId = new IdRoom(_tmpMsId,_tmpSyncId,_tmpType);
          final PackRoom _tmpPack;
          if (_stmt.isNull(_cursorIndexOfId_1) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfQuantity_1) && _stmt.isNull(_cursorIndexOfBarCode)) {
            _tmpPack = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_cursorIndexOfId_1);
            }
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final BigDecimal _tmpQuantity_1;
            final String _tmp_7;
            if (_stmt.isNull(_cursorIndexOfQuantity_1)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_cursorIndexOfQuantity_1);
            }
            _tmpQuantity_1 = __bigDecimalTypeConverter.stringToBigDecimal(_tmp_7);
            final String _tmpBarCode;
            if (_stmt.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null;
            } else {
              _tmpBarCode = _stmt.getText(_cursorIndexOfBarCode);
            }
            _tmpPack = new PackRoom(_tmpId_1,_tmpName,_tmpQuantity_1,_tmpBarCode);
          }
          _tmpRelation.add(new DemandRefundPositionSyncActionRoom(_tmpId,_tmpActionId,_tmpProductId,_tmpQuantity,_tmpPrice,_tmpDiscount,_tmpVat,_tmpVatEnabled,_tmpReserve,_tmpMarks,_tmpPack));
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // No type converters need to be supplied from outside this DAO. The ones it uses are created in
  // its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stored text must match a constant name exactly. Any other value throws
  // IllegalArgumentException, and a null value throws NullPointerException from the string switch.
  // Renaming a constant breaks reading rows written with the old name.
  private TaxSystemRoom __TaxSystemRoom_stringToEnum(final String _value) {
    switch (_value) {
      case "OSN": return TaxSystemRoom.OSN;
      case "USN_INCOME": return TaxSystemRoom.USN_INCOME;
      case "USN_INCOME_OUTCOME": return TaxSystemRoom.USN_INCOME_OUTCOME;
      case "ESHN": return TaxSystemRoom.ESHN;
      case "ENVD": return TaxSystemRoom.ENVD;
      case "PATENT": return TaxSystemRoom.PATENT;
      case "FROM_KKM": return TaxSystemRoom.FROM_KKM;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Writes the constant name, the exact inverse of the method above. A null enum throws
  // NullPointerException.
  private String __TaxSystemRoom_enumToString(final TaxSystemRoom _value) {
    switch (_value) {
      case OSN: return "OSN";
      case USN_INCOME: return "USN_INCOME";
      case USN_INCOME_OUTCOME: return "USN_INCOME_OUTCOME";
      case ESHN: return "ESHN";
      case ENVD: return "ENVD";
      case PATENT: return "PATENT";
      case FROM_KKM: return "FROM_KKM";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Same rules as the TaxSystemRoom mapping: only exact names are accepted, unknown text throws
  // IllegalArgumentException, and null throws NullPointerException.
  private RecentChequeTypeRoom __RecentChequeTypeRoom_stringToEnum(
      final String _value) {
    switch (_value) {
      case "INCOME": return RecentChequeTypeRoom.INCOME;
      case "INCOME_RETURN": return RecentChequeTypeRoom.INCOME_RETURN;
      case "OUTCOME": return RecentChequeTypeRoom.OUTCOME;
      case "OUTCOME_RETURN": return RecentChequeTypeRoom.OUTCOME_RETURN;
      case "CLOSED": return RecentChequeTypeRoom.CLOSED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Writes the constant name, the inverse of the method above. A null enum throws
  // NullPointerException.
  private String __RecentChequeTypeRoom_enumToString(
      final RecentChequeTypeRoom _value) {
    switch (_value) {
      case INCOME: return "INCOME";
      case INCOME_RETURN: return "INCOME_RETURN";
      case OUTCOME: return "OUTCOME";
      case OUTCOME_RETURN: return "OUTCOME_RETURN";
      case CLOSED: return "CLOSED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
