/*
 * Describes, creates, checks and hands out the SQLite schema of fifteen tables of action records,
 * twelve of which carry an uploadingStatus_ group. createOpenDelegate supplies the open-time
 * hooks: table and index creation with the identity-hash row, full drops for a rebuild,
 * foreign-key enforcement on open, and a table-by-table comparison that stops at the first
 * difference. The same fifteen table names repeat in the create, drop, validate, tracker and clear
 * lists, so adding, renaming or removing a table means editing all five. Three child tables
 * cascade from two parent tables, which works only because onOpen turns foreign keys on.
 * syncActionsDao builds one shared DAO on first use.
 */
package com.evdano.mobile.api_impl.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.evdano.mobile.api_impl.database.dao.SyncActionsDao;
import com.evdano.mobile.api_impl.database.dao.SyncActionsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind SyncActionsDatabase: each override below is a hook the Room runtime
 * calls while building, opening, migrating, observing or clearing the database, and syncActionsDao
 * is the only data-access entry point it offers. The suppression applies to the whole class rather
 * than to single statements, so any unchecked cast or deprecated call added anywhere in it will
 * also produce no compiler warning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncActionsDatabase_Impl extends SyncActionsDatabase {
  // Holds the one DAO instance after syncActionsDao has built it and stays null until that first
  // call. Marking it volatile makes the fully constructed instance written inside the synchronized
  // block visible to threads that read the field on the unsynchronized fast path, so no reader can
  // see a partly built object.
  private volatile SyncActionsDao _syncActionsDao;

  // Builds the delegate Room consults when it opens the file: it creates or drops the schema, runs
  // setup after opening, clears FTS sync triggers before migrations and validates every table
  // afterwards. The anonymous delegate keeps no fields of its own; everything it reads or changes
  // goes through the connection it is handed, and the result is returned unchanged to Room.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The arguments are the schema version, the identity hash this schema is expected to carry,
    // and a second hash Room also accepts when comparing against the value stored in
    // room_master_table. The first hash literal must stay identical to the one written by the
    // INSERT at the end of createAllTables; if the two drift apart, a freshly created file records
    // a hash this delegate no longer expects. Raising the version number without supplying
    // migrations leaves existing files with no upgrade path unless the builder allows a
    // destructive fallback.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(10, "3dd1dee3f15d8faed9e679595ac721ec", "336382b0af9ffe389fce483f33948d91") {
      // Runs on a new empty file and again after dropAllTables during a destructive rebuild. Every
      // statement uses IF NOT EXISTS, so a rerun leaves tables that are already present untouched;
      // it never alters an existing table whose columns differ, leaving that mismatch for
      // onValidateSchema to reject. SQLite accepts a FOREIGN KEY clause naming a parent it has not
      // seen yet, but here each parent table is still created before its children.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Product action rows keep price and barcodes as TEXT and favorite as INTEGER, all NOT
        // NULL. The id_, image_ and uploadingStatus_ prefixes group related columns by owner. _id
        // is the row key SQLite assigns; AUTOINCREMENT stops a deleted row's key from ever being
        // handed out again, so keys only grow, for example 1, 2, 3, then 4 even after row 3 is
        // deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CreateProductSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `price` TEXT NOT NULL, `name` TEXT NOT NULL, `barcodes` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `image_imageHref` TEXT, `image_miniature` TEXT, `image_tiny` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Same fifteen columns, types and nullability as CreateProductSyncAction, but the table is
        // named UpdateProductSync. That exact spelling is repeated in dropAllTables,
        // onValidateSchema, the invalidation tracker list and clearAllTables, and every copy has
        // to change together or validation and change notification stop lining up with the real
        // table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UpdateProductSync` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `price` TEXT NOT NULL, `name` TEXT NOT NULL, `barcodes` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `image_imageHref` TEXT, `image_miniature` TEXT, `image_tiny` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Cash-in rows: name and description may be NULL, date is an INTEGER, cashierUid is TEXT
        // NOT NULL and the four sum_ amounts are TEXT NOT NULL. The shiftId_ triple is nullable
        // here, unlike in DemandActionSyncAction, DemandRefundActionSyncAction and
        // DebtRepaymentSyncAction, so a cash-in row can be stored without any shift reference.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CashInSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER NOT NULL, `description` TEXT, `cashierUid` TEXT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `shiftId_msId` TEXT, `shiftId_syncId` TEXT, `shiftId_type` TEXT, `sum_cash` TEXT NOT NULL, `sum_nonCash` TEXT NOT NULL, `sum_qr` TEXT NOT NULL, `sum_byAdvance` TEXT NOT NULL, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Cash-out rows have 45 columns: the cash-in set, isExpenseReceipt, a nullable cheque_
        // group whose cheque_sum is REAL rather than TEXT, and a nullable environment_ group.
        // Because every cheque_ and environment_ column accepts NULL, a row can be stored with all
        // of those columns empty and filled in by a later update.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CashOutSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER NOT NULL, `description` TEXT, `cashierUid` TEXT NOT NULL, `isExpenseReceipt` INTEGER NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `shiftId_msId` TEXT, `shiftId_syncId` TEXT, `shiftId_type` TEXT, `sum_cash` TEXT NOT NULL, `sum_nonCash` TEXT NOT NULL, `sum_qr` TEXT NOT NULL, `sum_byAdvance` TEXT NOT NULL, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT, `cheque_fiscal` INTEGER, `cheque_online` INTEGER, `cheque_printed` INTEGER, `cheque_phone` TEXT, `cheque_email` TEXT, `cheque_number` TEXT, `cheque_sum` REAL, `cheque_fnNumber` TEXT, `cheque_fiscalDocSign` TEXT, `cheque_time` TEXT, `cheque_chequeType` TEXT, `cheque_fiscalDocumentNumber` TEXT, `environment_device` TEXT, `environment_os` TEXT, `environment_acquiringType` TEXT, `environment_softwarename` TEXT, `environment_softwarevendor` TEXT, `environment_softwareversion` TEXT, `environment_chequePrintervendor` TEXT, `environment_chequePrintername` TEXT, `environment_chequePrinterserial` TEXT, `environment_chequePrinterfiscalDataVersion` TEXT, `environment_chequePrinterfiscalMemoryDataVersion` TEXT, `environment_chequePrinterdrivername` TEXT, `environment_chequePrinterdriverversion` TEXT)");
        // Counterparty rows keep every descriptive field nullable, including birthDate, which is
        // stored as TEXT rather than as an INTEGER moment like the date columns elsewhere. Only
        // retailStoreId, _id, the id_ triple and uploadingStatus_isUploaded are NOT NULL, so an
        // insert must supply at least those.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CreateCounterpartySyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `email` TEXT, `phone` TEXT, `discountCardNumber` TEXT, `birthDate` TEXT, `sex` TEXT, `legalFirstName` TEXT, `legalMiddleName` TEXT, `legalLastName` TEXT, `description` TEXT, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Parent of DemandPositionSyncAction and GiftCard, whose actionId and demandActionId
        // columns point at this table's _id. With 71 columns it is the widest table. shiftId_ and
        // employee_ are NOT NULL while counterparty_, orderId_ and bonusId_ may be NULL;
        // environment_acquiringType is NOT NULL although the rest of environment_ is nullable, and
        // the cheque-style data uses a receipt_ prefix instead of cheque_.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DemandActionSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `description` TEXT, `cashSum` TEXT NOT NULL, `noCashSum` TEXT NOT NULL, `qrSum` TEXT NOT NULL, `vatEnabled` INTEGER NOT NULL, `bonusValueToEarn` TEXT, `bonusValueToSpend` TEXT, `prepaymentCash` TEXT NOT NULL, `prepaymentNoCash` TEXT NOT NULL, `prepaymentQrSum` TEXT NOT NULL, `advancePaymentSum` TEXT NOT NULL, `debtPaymentSum` TEXT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `shiftId_msId` TEXT NOT NULL, `shiftId_syncId` TEXT NOT NULL, `shiftId_type` TEXT NOT NULL, `employee_msId` TEXT NOT NULL, `employee_syncId` TEXT NOT NULL, `employee_type` TEXT NOT NULL, `counterparty_msId` TEXT, `counterparty_syncId` TEXT, `counterparty_type` TEXT, `orderId_msId` TEXT, `orderId_syncId` TEXT, `orderId_type` TEXT, `environment_device` TEXT, `environment_os` TEXT, `environment_acquiringType` TEXT NOT NULL, `environment_softwarename` TEXT, `environment_softwarevendor` TEXT, `environment_softwareversion` TEXT, `environment_chequePrintervendor` TEXT, `environment_chequePrintername` TEXT, `environment_chequePrinterserial` TEXT, `environment_chequePrinterfiscalDataVersion` TEXT, `environment_chequePrinterfiscalMemoryDataVersion` TEXT, `environment_chequePrinterdrivername` TEXT, `environment_chequePrinterdriverversion` TEXT, `receipt_fiscal` INTEGER, `receipt_online` INTEGER, `receipt_printed` INTEGER, `receipt_phone` TEXT, `receipt_email` TEXT, `receipt_number` TEXT, `receipt_sum` REAL, `receipt_fnNumber` TEXT, `receipt_fiscalDocSign` TEXT, `receipt_fiscalDocNumber` TEXT, `receipt_time` TEXT, `cardPaymentInfo_rpnCode` TEXT, `cardPaymentInfo_authCode` TEXT, `cardPaymentInfo_deviceType` TEXT, `cardPaymentInfo_transactionId` TEXT, `cardPaymentInfo_amount` TEXT, `cardPaymentInfo_pan` TEXT, `qrTransaction_transactionId` TEXT, `qrTransaction_externalOperationId` TEXT, `qrTransaction_authCode` TEXT, `qrTransaction_acquiringType` TEXT, `bonusId_msId` TEXT, `bonusId_syncId` TEXT, `bonusId_type` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // One row per line of a demand action. Once foreign keys are on, actionId must match an
        // existing DemandActionSyncAction._id; deleting the parent deletes these rows and changing
        // the parent's _id rewrites actionId to follow. Example: deleting the demand action with
        // _id 7 removes every position whose actionId is 7 in the same statement. quantity, price,
        // discount and vat are TEXT NOT NULL; reserve, marks and the pack_ group may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DemandPositionSyncAction` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` INTEGER NOT NULL, `quantity` TEXT NOT NULL, `price` TEXT NOT NULL, `discount` TEXT NOT NULL, `vat` TEXT NOT NULL, `vatEnabled` INTEGER NOT NULL, `reserve` TEXT, `marks` TEXT, `productId_msId` TEXT NOT NULL, `productId_syncId` TEXT NOT NULL, `productId_type` TEXT NOT NULL, `pack_id` TEXT, `pack_name` TEXT, `pack_quantity` TEXT, `pack_barcode` TEXT, FOREIGN KEY(`actionId`) REFERENCES `DemandActionSyncAction`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the child key. Without it, every delete or key change on the parent would make
        // SQLite scan the whole position table to find rows to cascade. onValidateSchema expects
        // exactly this name, this column and ascending order, so renaming or reshaping the index
        // fails validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DemandPositionSyncAction_actionId` ON `DemandPositionSyncAction` (`actionId`)");
        // Refund counterpart of DemandActionSyncAction and parent of
        // DemandRefundPositionSyncAction. demandId_ is a NOT NULL text triple with no foreign key
        // behind it, so SQLite never checks that it matches any demand row and deleting a demand
        // leaves refund rows untouched. Its cheque_ group ends with cheque_fiscalDocNumber and has
        // no cheque_chequeType, unlike the cash-out and advance tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DemandRefundActionSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `description` TEXT, `cashSum` TEXT NOT NULL, `noCashSum` TEXT NOT NULL, `qrSum` TEXT NOT NULL, `prepaymentCashSum` TEXT NOT NULL, `prepaymentNoCashSum` TEXT NOT NULL, `prepaymentQrSum` TEXT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `shiftId_msId` TEXT NOT NULL, `shiftId_syncId` TEXT NOT NULL, `shiftId_type` TEXT NOT NULL, `demandId_msId` TEXT NOT NULL, `demandId_syncId` TEXT NOT NULL, `demandId_type` TEXT NOT NULL, `environment_device` TEXT, `environment_os` TEXT, `environment_acquiringType` TEXT NOT NULL, `environment_softwarename` TEXT, `environment_softwarevendor` TEXT, `environment_softwareversion` TEXT, `environment_chequePrintervendor` TEXT, `environment_chequePrintername` TEXT, `environment_chequePrinterserial` TEXT, `environment_chequePrinterfiscalDataVersion` TEXT, `environment_chequePrinterfiscalMemoryDataVersion` TEXT, `environment_chequePrinterdrivername` TEXT, `environment_chequePrinterdriverversion` TEXT, `cheque_fiscal` INTEGER, `cheque_online` INTEGER, `cheque_printed` INTEGER, `cheque_phone` TEXT, `cheque_email` TEXT, `cheque_number` TEXT, `cheque_sum` REAL, `cheque_fnNumber` TEXT, `cheque_fiscalDocSign` TEXT, `cheque_fiscalDocNumber` TEXT, `cheque_time` TEXT, `qrTransaction_transactionId` TEXT, `qrTransaction_externalOperationId` TEXT, `qrTransaction_authCode` TEXT, `qrTransaction_acquiringType` TEXT, `cardPaymentInfo_rpnCode` TEXT, `cardPaymentInfo_authCode` TEXT, `cardPaymentInfo_deviceType` TEXT, `cardPaymentInfo_transactionId` TEXT, `cardPaymentInfo_amount` TEXT, `cardPaymentInfo_pan` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Refund position rows, with the same sixteen columns as DemandPositionSyncAction but a
        // foreign key to DemandRefundActionSyncAction; deleting or re-keying a refund action
        // cascades to its positions exactly as deleting a demand action cascades to demand
        // positions.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DemandRefundPositionSyncAction` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `actionId` INTEGER NOT NULL, `quantity` TEXT NOT NULL, `price` TEXT NOT NULL, `discount` TEXT NOT NULL, `vat` TEXT NOT NULL, `vatEnabled` INTEGER NOT NULL, `reserve` TEXT, `marks` TEXT, `productId_msId` TEXT NOT NULL, `productId_syncId` TEXT NOT NULL, `productId_type` TEXT NOT NULL, `pack_id` TEXT, `pack_name` TEXT, `pack_quantity` TEXT, `pack_barcode` TEXT, FOREIGN KEY(`actionId`) REFERENCES `DemandRefundActionSyncAction`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Plays the same role as the demand-position index: cascades from
        // DemandRefundActionSyncAction find child rows through it instead of scanning the table,
        // and its exact name is compared during validation.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_DemandRefundPositionSyncAction_actionId` ON `DemandRefundPositionSyncAction` (`actionId`)");
        // Advance rows carry vat, vatEnabled and taxSystem as NOT NULL, nullable cashierId_,
        // shiftId_ and counterpartyId_ triples, and three optional payment-related groups:
        // cardPaymentInfo_, qrPaymentInfo_ (which, unlike qrTransaction_ in the demand tables,
        // includes an amount column) and recentChequeModel_. Seventy columns in all, every one of
        // the cheque_, card, qr, recentChequeModel_ and environment_ columns nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AdvanceSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `description` TEXT, `vat` TEXT NOT NULL, `vatEnabled` INTEGER NOT NULL, `taxSystem` TEXT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `cashierId_msId` TEXT, `cashierId_syncId` TEXT, `cashierId_type` TEXT, `shiftId_msId` TEXT, `shiftId_syncId` TEXT, `shiftId_type` TEXT, `counterpartyId_msId` TEXT, `counterpartyId_syncId` TEXT, `counterpartyId_type` TEXT, `sum_cash` TEXT NOT NULL, `sum_nonCash` TEXT NOT NULL, `sum_qr` TEXT NOT NULL, `sum_byAdvance` TEXT NOT NULL, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT, `cheque_fiscal` INTEGER, `cheque_online` INTEGER, `cheque_printed` INTEGER, `cheque_phone` TEXT, `cheque_email` TEXT, `cheque_number` TEXT, `cheque_sum` REAL, `cheque_fnNumber` TEXT, `cheque_fiscalDocSign` TEXT, `cheque_time` TEXT, `cheque_chequeType` TEXT, `cheque_fiscalDocumentNumber` TEXT, `recentChequeModel_isEmpty` INTEGER, `recentChequeModel_receiptAttribute` TEXT, `recentChequeModel_sum` TEXT, `recentChequeModel_date` INTEGER, `recentChequeModel_fiscalDocNumber` TEXT, `recentChequeModel_fiscalNumber` TEXT, `recentChequeModel_fiscalAttribute` TEXT, `cardPaymentInfo_rpnCode` TEXT, `cardPaymentInfo_authCode` TEXT, `cardPaymentInfo_deviceType` TEXT, `cardPaymentInfo_transactionId` TEXT, `cardPaymentInfo_amount` TEXT, `cardPaymentInfo_pan` TEXT, `qrPaymentInfo_transactionId` TEXT, `qrPaymentInfo_externalOperationId` TEXT, `qrPaymentInfo_authCode` TEXT, `qrPaymentInfo_acquiringType` TEXT, `qrPaymentInfo_amount` TEXT, `environment_device` TEXT, `environment_os` TEXT, `environment_acquiringType` TEXT, `environment_softwarename` TEXT, `environment_softwarevendor` TEXT, `environment_softwareversion` TEXT, `environment_chequePrintervendor` TEXT, `environment_chequePrintername` TEXT, `environment_chequePrinterserial` TEXT, `environment_chequePrinterfiscalDataVersion` TEXT, `environment_chequePrinterfiscalMemoryDataVersion` TEXT, `environment_chequePrinterdrivername` TEXT, `environment_chequePrinterdriverversion` TEXT)");
        // Mirrors AdvanceSyncAction without the recentChequeModel_ group and with a NOT NULL
        // advanceId_ triple. No foreign key ties advanceId_ to AdvanceSyncAction, so the database
        // neither checks that the advance exists nor deletes refund rows when an advance row goes.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AdvanceRefundSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `date` INTEGER NOT NULL, `description` TEXT, `vat` TEXT NOT NULL, `vatEnabled` INTEGER NOT NULL, `taxSystem` TEXT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `advanceId_msId` TEXT NOT NULL, `advanceId_syncId` TEXT NOT NULL, `advanceId_type` TEXT NOT NULL, `shiftId_msId` TEXT, `shiftId_syncId` TEXT, `shiftId_type` TEXT, `counterpartyId_msId` TEXT, `counterpartyId_syncId` TEXT, `counterpartyId_type` TEXT, `cashierId_msId` TEXT, `cashierId_syncId` TEXT, `cashierId_type` TEXT, `sum_cash` TEXT NOT NULL, `sum_nonCash` TEXT NOT NULL, `sum_qr` TEXT NOT NULL, `sum_byAdvance` TEXT NOT NULL, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT, `cheque_fiscal` INTEGER, `cheque_online` INTEGER, `cheque_printed` INTEGER, `cheque_phone` TEXT, `cheque_email` TEXT, `cheque_number` TEXT, `cheque_sum` REAL, `cheque_fnNumber` TEXT, `cheque_fiscalDocSign` TEXT, `cheque_time` TEXT, `cheque_chequeType` TEXT, `cheque_fiscalDocumentNumber` TEXT, `cardPaymentInfo_rpnCode` TEXT, `cardPaymentInfo_authCode` TEXT, `cardPaymentInfo_deviceType` TEXT, `cardPaymentInfo_transactionId` TEXT, `cardPaymentInfo_amount` TEXT, `cardPaymentInfo_pan` TEXT, `qrPaymentInfo_transactionId` TEXT, `qrPaymentInfo_externalOperationId` TEXT, `qrPaymentInfo_authCode` TEXT, `qrPaymentInfo_acquiringType` TEXT, `qrPaymentInfo_amount` TEXT, `environment_device` TEXT, `environment_os` TEXT, `environment_acquiringType` TEXT, `environment_softwarename` TEXT, `environment_softwarevendor` TEXT, `environment_softwareversion` TEXT, `environment_chequePrintervendor` TEXT, `environment_chequePrintername` TEXT, `environment_chequePrinterserial` TEXT, `environment_chequePrinterfiscalDataVersion` TEXT, `environment_chequePrinterfiscalMemoryDataVersion` TEXT, `environment_chequePrinterdrivername` TEXT, `environment_chequePrinterdriverversion` TEXT)");
        // Shift-open rows store openmoment as INTEGER NOT NULL plus two nullable groups, start_
        // and end_, with the same eight fields each. In both groups fiscalDocumentDateTime is
        // INTEGER while the other fields, including shiftNumber and receiptsCount, are TEXT.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `OpenShiftSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `openmoment` INTEGER NOT NULL, `cashierUid` TEXT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `start_fiscalDocumentNumber` TEXT, `start_fiscalDocumentSign` TEXT, `start_fiscalDocumentDateTime` INTEGER, `start_shiftNumber` TEXT, `start_fnNumber` TEXT, `start_registrationNumber` TEXT, `start_receiptsCount` TEXT, `start_fnsUrl` TEXT, `end_fiscalDocumentNumber` TEXT, `end_fiscalDocumentSign` TEXT, `end_fiscalDocumentDateTime` INTEGER, `end_shiftNumber` TEXT, `end_fnNumber` TEXT, `end_registrationNumber` TEXT, `end_receiptsCount` TEXT, `end_fnsUrl` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Same layout as OpenShiftSyncAction plus closemoment (INTEGER NOT NULL) and a nullable
        // cashoutId_ triple, 31 columns in all. cashoutId_ has no foreign key to
        // CashOutSyncAction, so SQLite does not check its values against that table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `CloseShiftSyncAction` (`retailStoreId` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `openmoment` INTEGER NOT NULL, `closemoment` INTEGER NOT NULL, `cashierUid` TEXT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `start_fiscalDocumentNumber` TEXT, `start_fiscalDocumentSign` TEXT, `start_fiscalDocumentDateTime` INTEGER, `start_shiftNumber` TEXT, `start_fnNumber` TEXT, `start_registrationNumber` TEXT, `start_receiptsCount` TEXT, `start_fnsUrl` TEXT, `end_fiscalDocumentNumber` TEXT, `end_fiscalDocumentSign` TEXT, `end_fiscalDocumentDateTime` INTEGER, `end_shiftNumber` TEXT, `end_fnNumber` TEXT, `end_registrationNumber` TEXT, `end_receiptsCount` TEXT, `end_fnsUrl` TEXT, `cashoutId_msId` TEXT, `cashoutId_syncId` TEXT, `cashoutId_type` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Gift cards attached to a demand action. demandActionId cascades from
        // DemandActionSyncAction._id just as positions do, so deleting a demand action also
        // deletes its gift cards. The identity columns here are msId, syncId and type with no id_
        // prefix, unlike the action tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GiftCard` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `demandActionId` INTEGER NOT NULL, `number` TEXT NOT NULL, `paymentSum` TEXT NOT NULL, `msId` TEXT NOT NULL, `syncId` TEXT NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`demandActionId`) REFERENCES `DemandActionSyncAction`(`_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the gift card's parent key; SQLite uses it to find the rows a cascade must
        // touch, and validation expects it under exactly this name.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_GiftCard_demandActionId` ON `GiftCard` (`demandActionId`)");
        // Debt repayment rows declare _id fifth rather than second; column order has no effect on
        // validation, which matches columns by name. shiftId_, cashierId_ and counterpartyId_ are
        // all NOT NULL here, as is environment_acquiringType, so an insert must supply every one
        // of them. There is no cheque_ group in this table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `DebtRepaymentSyncAction` (`retailStoreId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `date` INTEGER NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `shiftId_msId` TEXT NOT NULL, `shiftId_syncId` TEXT NOT NULL, `shiftId_type` TEXT NOT NULL, `cashierId_msId` TEXT NOT NULL, `cashierId_syncId` TEXT NOT NULL, `cashierId_type` TEXT NOT NULL, `counterpartyId_msId` TEXT NOT NULL, `counterpartyId_syncId` TEXT NOT NULL, `counterpartyId_type` TEXT NOT NULL, `sum_cash` TEXT NOT NULL, `sum_nonCash` TEXT NOT NULL, `sum_qr` TEXT NOT NULL, `sum_byAdvance` TEXT NOT NULL, `cardPaymentInfo_rpnCode` TEXT, `cardPaymentInfo_authCode` TEXT, `cardPaymentInfo_deviceType` TEXT, `cardPaymentInfo_transactionId` TEXT, `cardPaymentInfo_amount` TEXT, `cardPaymentInfo_pan` TEXT, `environment_device` TEXT, `environment_os` TEXT, `environment_acquiringType` TEXT NOT NULL, `environment_softwarename` TEXT, `environment_softwarevendor` TEXT, `environment_softwareversion` TEXT, `environment_chequePrintervendor` TEXT, `environment_chequePrintername` TEXT, `environment_chequePrinterserial` TEXT, `environment_chequePrinterfiscalDataVersion` TEXT, `environment_chequePrinterfiscalMemoryDataVersion` TEXT, `environment_chequePrinterdrivername` TEXT, `environment_chequePrinterdriverversion` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)");
        // Room's own bookkeeping table, not an entity: it keeps the identity hash Room reads on
        // later opens to tell whether the stored schema matches this delegate. It is absent from
        // dropAllTables, the tracker list and clearAllTables, so neither a destructive rebuild nor
        // a clear removes it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keyed on this fixed id keeps exactly one row: a second run replaces
        // the existing row instead of failing on the primary key or adding another. The hash
        // literal here has to match the second argument passed to the RoomOpenDelegate constructor
        // above.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3dd1dee3f15d8faed9e679595ac721ec')");
      }

      // Used when Room discards the existing data instead of migrating it; Room then calls
      // createAllTables to rebuild. IF EXISTS lets it run on a file where only some of the tables
      // exist. Only the fifteen entity tables are dropped; SQLite removes their indices along with
      // them, and room_master_table is left in place.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Tables are dropped in the same order they are created; none of the statements depends on
        // an earlier drop having happened.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CreateProductSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UpdateProductSync`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CashInSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CashOutSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CreateCounterpartySyncAction`");
        // The demand parent is dropped before its children. With foreign keys on, SQLite first
        // runs an implicit delete on the parent, which cascades into DemandPositionSyncAction and
        // GiftCard before those tables are themselves dropped; the end state is the same either
        // way.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DemandActionSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DemandPositionSyncAction`");
        // Same pattern for refunds: with foreign keys on, dropping DemandRefundActionSyncAction
        // first empties DemandRefundPositionSyncAction through the cascade before that table is
        // dropped.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DemandRefundActionSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DemandRefundPositionSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AdvanceSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AdvanceRefundSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `OpenShiftSyncAction`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CloseShiftSyncAction`");
        // GiftCard is dropped after its parent; if foreign keys are on, the parent's drop has
        // already cascaded away any gift card rows that referenced it.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GiftCard`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `DebtRepaymentSyncAction`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs once the database has been opened, after any creation or migration has finished, and
      // is where settings that must hold for later reads and writes are applied.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Hands the connection to the tracker built in createInvalidationTracker so it can start
        // recording writes on the fifteen listed tables and report them to observers.
        internalInitInvalidationTracker(connection);
      }

      // Called before any migration runs against the existing file.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Drops the triggers Room names as FTS content-sync triggers before migrations touch the
        // tables; the tracker below is given an empty shadow-table map, so this schema declares no
        // full-text tables of its own.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each of the fifteen tables, in creation order, against an expected description
      // written out here, and at the first mismatch returns a failed result naming the table and
      // entity class with the expected and found descriptions. Only when all fifteen match does it
      // report success. Changing any column, type, nullability, foreign key or index therefore
      // needs the same edit in createAllTables and in this table's block here, or validation
      // fails.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The capacity given to each column map equals that table's column count, 15 here; it only
        // sizes the HashMap and neither limits nor checks the number of entries put into it.
        final Map<String, TableInfo.Column> _columnsCreateProductSyncAction = new HashMap<String, TableInfo.Column>(15);
        // Column arguments are the name, declared type, whether it is NOT NULL, its position in
        // the primary key (0 when not part of it), the expected default (null meaning no DEFAULT
        // clause) and where the definition came from. true here matches retailStoreId TEXT NOT
        // NULL in the CREATE statement; a difference in any argument makes the table comparison
        // fail.
        _columnsCreateProductSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _id is the only key column, so its position is 1. AUTOINCREMENT is not part of what is
        // compared; only type, nullability and key position are.
        _columnsCreateProductSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("barcodes", new TableInfo.Column("barcodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The image_ columns are expected nullable (false), matching their bare TEXT declarations,
        // so a product row can be stored with no image data at all.
        _columnsCreateProductSyncAction.put("image_imageHref", new TableInfo.Column("image_imageHref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("image_miniature", new TableInfo.Column("image_miniature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("image_tiny", new TableInfo.Column("image_tiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // uploadingStatus_isUploaded is NOT NULL in all twelve tables that have it, while the
        // uploadingStatus_moment and uploadingStatus_failureCause beside it may be NULL; a row
        // therefore always has an isUploaded value even when the other two are empty.
        _columnsCreateProductSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateProductSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table has no foreign keys and no indices of its own; the same
        // holds for every table except the two position tables and GiftCard.
        final Set<TableInfo.ForeignKey> _foreignKeysCreateProductSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCreateProductSyncAction = new HashSet<TableInfo.Index>(0);
        // Assembles the expected description from the table name and the three collections; its
        // string form is what follows Expected: in a failure message.
        final TableInfo _infoCreateProductSyncAction = new TableInfo("CreateProductSyncAction", _columnsCreateProductSyncAction, _foreignKeysCreateProductSyncAction, _indicesCreateProductSyncAction);
        // Reads the table as it actually exists through the given connection; a table that is
        // missing reads back with no columns, so it cannot equal the expected description.
        final TableInfo _existingCreateProductSyncAction = TableInfo.read(connection, "CreateProductSyncAction");
        // A difference in name, columns, foreign keys or indices ends validation here, and none of
        // the later tables is read.
        if (!_infoCreateProductSyncAction.equals(_existingCreateProductSyncAction)) {
          // The failure text names the table, the entity class in parentheses, then the expected
          // and found descriptions on separate lines; Room stops the open with this message, so it
          // is the first place to look when a migration leaves this table wrong.
          return new RoomOpenDelegate.ValidationResult(false, "CreateProductSyncAction(com.evdano.mobile.api_impl.database.entities.CreateProductSyncActionRoom).\n"
                  + " Expected:\n" + _infoCreateProductSyncAction + "\n"
                  + " Found:\n" + _existingCreateProductSyncAction);
        }
        // UpdateProductSync is checked against the same fifteen column definitions as
        // CreateProductSyncAction, under its own table name.
        final Map<String, TableInfo.Column> _columnsUpdateProductSync = new HashMap<String, TableInfo.Column>(15);
        _columnsUpdateProductSync.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("barcodes", new TableInfo.Column("barcodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("image_imageHref", new TableInfo.Column("image_imageHref", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("image_miniature", new TableInfo.Column("image_miniature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("image_tiny", new TableInfo.Column("image_tiny", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpdateProductSync.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUpdateProductSync = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUpdateProductSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUpdateProductSync = new TableInfo("UpdateProductSync", _columnsUpdateProductSync, _foreignKeysUpdateProductSync, _indicesUpdateProductSync);
        // Example: a file created before a column such as image_tiny existed reads back fourteen
        // columns, the comparison with the fifteen built above fails, and validation stops at this
        // table while CreateProductSyncAction has already passed.
        final TableInfo _existingUpdateProductSync = TableInfo.read(connection, "UpdateProductSync");
        if (!_infoUpdateProductSync.equals(_existingUpdateProductSync)) {
          // The class named in the message is UpdateProductSyncActionRoom although the table is
          // UpdateProductSync; only the table name takes part in the comparison, the class name is
          // just text for the error.
          return new RoomOpenDelegate.ValidationResult(false, "UpdateProductSync(com.evdano.mobile.api_impl.database.entities.UpdateProductSyncActionRoom).\n"
                  + " Expected:\n" + _infoUpdateProductSync + "\n"
                  + " Found:\n" + _existingUpdateProductSync);
        }
        // Nineteen expected columns for cash-in rows.
        final Map<String, TableInfo.Column> _columnsCashInSyncAction = new HashMap<String, TableInfo.Column>(19);
        _columnsCashInSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("cashierUid", new TableInfo.Column("cashierUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shiftId_ columns are expected nullable, matching the CREATE statement. Making them NOT
        // NULL would need a migration that rebuilds the table, since SQLite cannot change a
        // column's nullability in place.
        _columnsCashInSyncAction.put("shiftId_msId", new TableInfo.Column("shiftId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("shiftId_syncId", new TableInfo.Column("shiftId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("shiftId_type", new TableInfo.Column("shiftId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The four sum_ amounts are expected as TEXT NOT NULL, so an existing table that stored
        // them as REAL or let them be NULL fails validation.
        _columnsCashInSyncAction.put("sum_cash", new TableInfo.Column("sum_cash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("sum_nonCash", new TableInfo.Column("sum_nonCash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("sum_qr", new TableInfo.Column("sum_qr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("sum_byAdvance", new TableInfo.Column("sum_byAdvance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashInSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashInSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashInSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashInSyncAction = new TableInfo("CashInSyncAction", _columnsCashInSyncAction, _foreignKeysCashInSyncAction, _indicesCashInSyncAction);
        final TableInfo _existingCashInSyncAction = TableInfo.read(connection, "CashInSyncAction");
        if (!_infoCashInSyncAction.equals(_existingCashInSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "CashInSyncAction(com.evdano.mobile.api_impl.database.entities.CashInSyncActionRoom).\n"
                  + " Expected:\n" + _infoCashInSyncAction + "\n"
                  + " Found:\n" + _existingCashInSyncAction);
        }
        // Cash-out rows are expected to have 45 columns: the nineteen cash-in columns plus
        // isExpenseReceipt, twelve cheque_ columns and thirteen environment_ columns, which adds
        // up as 19 + 1 + 12 + 13.
        final Map<String, TableInfo.Column> _columnsCashOutSyncAction = new HashMap<String, TableInfo.Column>(45);
        _columnsCashOutSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cashierUid", new TableInfo.Column("cashierUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isExpenseReceipt is INTEGER NOT NULL, so every cash-out row stores a value for it.
        _columnsCashOutSyncAction.put("isExpenseReceipt", new TableInfo.Column("isExpenseReceipt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("shiftId_msId", new TableInfo.Column("shiftId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("shiftId_syncId", new TableInfo.Column("shiftId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("shiftId_type", new TableInfo.Column("shiftId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("sum_cash", new TableInfo.Column("sum_cash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("sum_nonCash", new TableInfo.Column("sum_nonCash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("sum_qr", new TableInfo.Column("sum_qr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("sum_byAdvance", new TableInfo.Column("sum_byAdvance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every cheque_ column is nullable, so the whole group can be empty on a row and each
        // value read from it may be NULL.
        _columnsCashOutSyncAction.put("cheque_fiscal", new TableInfo.Column("cheque_fiscal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_online", new TableInfo.Column("cheque_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_printed", new TableInfo.Column("cheque_printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_phone", new TableInfo.Column("cheque_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_email", new TableInfo.Column("cheque_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_number", new TableInfo.Column("cheque_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cheque_sum is the only REAL column in the group, while the sum_ amounts above are TEXT;
        // comparing the two means converting between types.
        _columnsCashOutSyncAction.put("cheque_sum", new TableInfo.Column("cheque_sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_fnNumber", new TableInfo.Column("cheque_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_fiscalDocSign", new TableInfo.Column("cheque_fiscalDocSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_time", new TableInfo.Column("cheque_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_chequeType", new TableInfo.Column("cheque_chequeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("cheque_fiscalDocumentNumber", new TableInfo.Column("cheque_fiscalDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // All thirteen environment_ columns are nullable in this table.
        _columnsCashOutSyncAction.put("environment_device", new TableInfo.Column("environment_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_os", new TableInfo.Column("environment_os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // environment_acquiringType is nullable here and in the two advance tables but NOT NULL in
        // DemandActionSyncAction, DemandRefundActionSyncAction and DebtRepaymentSyncAction; each
        // block carries the flag its own table declares, so copying a block between tables needs
        // this value checked.
        _columnsCashOutSyncAction.put("environment_acquiringType", new TableInfo.Column("environment_acquiringType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_softwarename", new TableInfo.Column("environment_softwarename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_softwarevendor", new TableInfo.Column("environment_softwarevendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_softwareversion", new TableInfo.Column("environment_softwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_chequePrintervendor", new TableInfo.Column("environment_chequePrintervendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_chequePrintername", new TableInfo.Column("environment_chequePrintername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_chequePrinterserial", new TableInfo.Column("environment_chequePrinterserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_chequePrinterfiscalDataVersion", new TableInfo.Column("environment_chequePrinterfiscalDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_chequePrinterfiscalMemoryDataVersion", new TableInfo.Column("environment_chequePrinterfiscalMemoryDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_chequePrinterdrivername", new TableInfo.Column("environment_chequePrinterdrivername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashOutSyncAction.put("environment_chequePrinterdriverversion", new TableInfo.Column("environment_chequePrinterdriverversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCashOutSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCashOutSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashOutSyncAction = new TableInfo("CashOutSyncAction", _columnsCashOutSyncAction, _foreignKeysCashOutSyncAction, _indicesCashOutSyncAction);
        final TableInfo _existingCashOutSyncAction = TableInfo.read(connection, "CashOutSyncAction");
        // Example: if an older file's CashOutSyncAction lacks environment_os, the read returns 44
        // columns against the 45 built above, the result carries both lists, the five tables
        // before this one have already passed, and the later tables are never read.
        if (!_infoCashOutSyncAction.equals(_existingCashOutSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "CashOutSyncAction(com.evdano.mobile.api_impl.database.entities.CashOutSyncActionRoom).\n"
                  + " Expected:\n" + _infoCashOutSyncAction + "\n"
                  + " Found:\n" + _existingCashOutSyncAction);
        }
        // Eighteen expected counterparty columns.
        final Map<String, TableInfo.Column> _columnsCreateCounterpartySyncAction = new HashMap<String, TableInfo.Column>(18);
        _columnsCreateCounterpartySyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("discountCardNumber", new TableInfo.Column("discountCardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("legalFirstName", new TableInfo.Column("legalFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("legalMiddleName", new TableInfo.Column("legalMiddleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("legalLastName", new TableInfo.Column("legalLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The id_ triple is NOT NULL here, as it is in all twelve tables that have one; the
        // descriptive fields above it are all nullable.
        _columnsCreateCounterpartySyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateCounterpartySyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCreateCounterpartySyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCreateCounterpartySyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateCounterpartySyncAction = new TableInfo("CreateCounterpartySyncAction", _columnsCreateCounterpartySyncAction, _foreignKeysCreateCounterpartySyncAction, _indicesCreateCounterpartySyncAction);
        final TableInfo _existingCreateCounterpartySyncAction = TableInfo.read(connection, "CreateCounterpartySyncAction");
        if (!_infoCreateCounterpartySyncAction.equals(_existingCreateCounterpartySyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "CreateCounterpartySyncAction(com.evdano.mobile.api_impl.database.entities.CreateCounterpartySyncActionRoom).\n"
                  + " Expected:\n" + _infoCreateCounterpartySyncAction + "\n"
                  + " Found:\n" + _existingCreateCounterpartySyncAction);
        }
        // Demand actions are expected to have 71 columns, the most of any table.
        final Map<String, TableInfo.Column> _columnsDemandActionSyncAction = new HashMap<String, TableInfo.Column>(71);
        _columnsDemandActionSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is NOT NULL for demand actions but nullable in the cash-in, cash-out, counterparty
        // and shift tables; each block keeps the flag its own table declares.
        _columnsDemandActionSyncAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cashSum, noCashSum, qrSum and the prepayment, advance and debt payment sums are TEXT NOT
        // NULL, while bonusValueToEarn and bonusValueToSpend between them may be NULL.
        _columnsDemandActionSyncAction.put("cashSum", new TableInfo.Column("cashSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("noCashSum", new TableInfo.Column("noCashSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("qrSum", new TableInfo.Column("qrSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("vatEnabled", new TableInfo.Column("vatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("bonusValueToEarn", new TableInfo.Column("bonusValueToEarn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("bonusValueToSpend", new TableInfo.Column("bonusValueToSpend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("prepaymentCash", new TableInfo.Column("prepaymentCash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("prepaymentNoCash", new TableInfo.Column("prepaymentNoCash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("prepaymentQrSum", new TableInfo.Column("prepaymentQrSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("advancePaymentSum", new TableInfo.Column("advancePaymentSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("debtPaymentSum", new TableInfo.Column("debtPaymentSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shiftId_ and employee_ are NOT NULL, so a demand row always stores a shift and an
        // employee reference; counterparty_ and orderId_ after them may be NULL.
        _columnsDemandActionSyncAction.put("shiftId_msId", new TableInfo.Column("shiftId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("shiftId_syncId", new TableInfo.Column("shiftId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("shiftId_type", new TableInfo.Column("shiftId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("employee_msId", new TableInfo.Column("employee_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("employee_syncId", new TableInfo.Column("employee_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("employee_type", new TableInfo.Column("employee_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("counterparty_msId", new TableInfo.Column("counterparty_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("counterparty_syncId", new TableInfo.Column("counterparty_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("counterparty_type", new TableInfo.Column("counterparty_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("orderId_msId", new TableInfo.Column("orderId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("orderId_syncId", new TableInfo.Column("orderId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("orderId_type", new TableInfo.Column("orderId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_device", new TableInfo.Column("environment_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_os", new TableInfo.Column("environment_os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // environment_acquiringType is NOT NULL here although every other environment_ column in
        // this table is nullable.
        _columnsDemandActionSyncAction.put("environment_acquiringType", new TableInfo.Column("environment_acquiringType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_softwarename", new TableInfo.Column("environment_softwarename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_softwarevendor", new TableInfo.Column("environment_softwarevendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_softwareversion", new TableInfo.Column("environment_softwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_chequePrintervendor", new TableInfo.Column("environment_chequePrintervendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_chequePrintername", new TableInfo.Column("environment_chequePrintername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_chequePrinterserial", new TableInfo.Column("environment_chequePrinterserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_chequePrinterfiscalDataVersion", new TableInfo.Column("environment_chequePrinterfiscalDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_chequePrinterfiscalMemoryDataVersion", new TableInfo.Column("environment_chequePrinterfiscalMemoryDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_chequePrinterdrivername", new TableInfo.Column("environment_chequePrinterdrivername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("environment_chequePrinterdriverversion", new TableInfo.Column("environment_chequePrinterdriverversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The receipt_ group has the same eleven field names as the cheque_ group of
        // DemandRefundActionSyncAction, including fiscalDocNumber and no chequeType; only the
        // prefix differs, so column names cannot be shared between the two tables.
        _columnsDemandActionSyncAction.put("receipt_fiscal", new TableInfo.Column("receipt_fiscal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_online", new TableInfo.Column("receipt_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_printed", new TableInfo.Column("receipt_printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_phone", new TableInfo.Column("receipt_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_email", new TableInfo.Column("receipt_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_number", new TableInfo.Column("receipt_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // receipt_sum is REAL, like cheque_sum in the other tables, while the payment sums above
        // are TEXT.
        _columnsDemandActionSyncAction.put("receipt_sum", new TableInfo.Column("receipt_sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_fnNumber", new TableInfo.Column("receipt_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_fiscalDocSign", new TableInfo.Column("receipt_fiscalDocSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_fiscalDocNumber", new TableInfo.Column("receipt_fiscalDocNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("receipt_time", new TableInfo.Column("receipt_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("cardPaymentInfo_rpnCode", new TableInfo.Column("cardPaymentInfo_rpnCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("cardPaymentInfo_authCode", new TableInfo.Column("cardPaymentInfo_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("cardPaymentInfo_deviceType", new TableInfo.Column("cardPaymentInfo_deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("cardPaymentInfo_transactionId", new TableInfo.Column("cardPaymentInfo_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("cardPaymentInfo_amount", new TableInfo.Column("cardPaymentInfo_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("cardPaymentInfo_pan", new TableInfo.Column("cardPaymentInfo_pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qrTransaction_ has four columns and no amount, unlike the five-column qrPaymentInfo_
        // group in the advance tables.
        _columnsDemandActionSyncAction.put("qrTransaction_transactionId", new TableInfo.Column("qrTransaction_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("qrTransaction_externalOperationId", new TableInfo.Column("qrTransaction_externalOperationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("qrTransaction_authCode", new TableInfo.Column("qrTransaction_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("qrTransaction_acquiringType", new TableInfo.Column("qrTransaction_acquiringType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bonusId_ is a nullable triple shaped like the other reference triples.
        _columnsDemandActionSyncAction.put("bonusId_msId", new TableInfo.Column("bonusId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("bonusId_syncId", new TableInfo.Column("bonusId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("bonusId_type", new TableInfo.Column("bonusId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandActionSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared on the parent itself; the cascade rules live on
        // the child tables DemandPositionSyncAction and GiftCard.
        final Set<TableInfo.ForeignKey> _foreignKeysDemandActionSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDemandActionSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDemandActionSyncAction = new TableInfo("DemandActionSyncAction", _columnsDemandActionSyncAction, _foreignKeysDemandActionSyncAction, _indicesDemandActionSyncAction);
        final TableInfo _existingDemandActionSyncAction = TableInfo.read(connection, "DemandActionSyncAction");
        if (!_infoDemandActionSyncAction.equals(_existingDemandActionSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "DemandActionSyncAction(com.evdano.mobile.api_impl.database.entities.demand.DemandSyncActionRoom).\n"
                  + " Expected:\n" + _infoDemandActionSyncAction + "\n"
                  + " Found:\n" + _existingDemandActionSyncAction);
        }
        // Sixteen expected position columns. There is no retailStoreId, so a position is tied to a
        // store only through its parent action.
        final Map<String, TableInfo.Column> _columnsDemandPositionSyncAction = new HashMap<String, TableInfo.Column>(16);
        _columnsDemandPositionSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // actionId is INTEGER NOT NULL, so every position belongs to an action; with foreign keys
        // on, inserting one whose actionId matches no DemandActionSyncAction._id fails.
        _columnsDemandPositionSyncAction.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("discount", new TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("vat", new TableInfo.Column("vat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("vatEnabled", new TableInfo.Column("vatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("reserve", new TableInfo.Column("reserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("marks", new TableInfo.Column("marks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("productId_msId", new TableInfo.Column("productId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("productId_syncId", new TableInfo.Column("productId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("productId_type", new TableInfo.Column("productId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("pack_id", new TableInfo.Column("pack_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("pack_name", new TableInfo.Column("pack_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("pack_quantity", new TableInfo.Column("pack_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandPositionSyncAction.put("pack_barcode", new TableInfo.Column("pack_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected.
        final Set<TableInfo.ForeignKey> _foreignKeysDemandPositionSyncAction = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are the parent table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns: actionId references _id with CASCADE both ways,
        // matching the FOREIGN KEY clause in createAllTables.
        _foreignKeysDemandPositionSyncAction.add(new TableInfo.ForeignKey("DemandActionSyncAction", "CASCADE", "CASCADE", Arrays.asList("actionId"), Arrays.asList("_id")));
        final Set<TableInfo.Index> _indicesDemandPositionSyncAction = new HashSet<TableInfo.Index>(1);
        // The index is expected non-unique (false) over actionId ascending; a UNIQUE index would
        // allow only one position per action and would fail this comparison.
        _indicesDemandPositionSyncAction.add(new TableInfo.Index("index_DemandPositionSyncAction_actionId", false, Arrays.asList("actionId"), Arrays.asList("ASC")));
        final TableInfo _infoDemandPositionSyncAction = new TableInfo("DemandPositionSyncAction", _columnsDemandPositionSyncAction, _foreignKeysDemandPositionSyncAction, _indicesDemandPositionSyncAction);
        final TableInfo _existingDemandPositionSyncAction = TableInfo.read(connection, "DemandPositionSyncAction");
        // Example: a file whose DemandPositionSyncAction was created without the FOREIGN KEY
        // clause reads back an empty foreign-key set, which differs from the one-element set built
        // above, so validation fails here even though all sixteen columns match.
        if (!_infoDemandPositionSyncAction.equals(_existingDemandPositionSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "DemandPositionSyncAction(com.evdano.mobile.api_impl.database.entities.demand.DemandPositionSyncActionRoom).\n"
                  + " Expected:\n" + _infoDemandPositionSyncAction + "\n"
                  + " Found:\n" + _existingDemandPositionSyncAction);
        }
        // Fifty-seven expected columns for demand refunds.
        final Map<String, TableInfo.Column> _columnsDemandRefundActionSyncAction = new HashMap<String, TableInfo.Column>(57);
        _columnsDemandRefundActionSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cashSum", new TableInfo.Column("cashSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("noCashSum", new TableInfo.Column("noCashSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("qrSum", new TableInfo.Column("qrSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The refund prepayment columns are named prepaymentCashSum and prepaymentNoCashSum,
        // whereas DemandActionSyncAction uses prepaymentCash and prepaymentNoCash; names are
        // compared exactly, so the two sets cannot be swapped.
        _columnsDemandRefundActionSyncAction.put("prepaymentCashSum", new TableInfo.Column("prepaymentCashSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("prepaymentNoCashSum", new TableInfo.Column("prepaymentNoCashSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("prepaymentQrSum", new TableInfo.Column("prepaymentQrSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("shiftId_msId", new TableInfo.Column("shiftId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("shiftId_syncId", new TableInfo.Column("shiftId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("shiftId_type", new TableInfo.Column("shiftId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // demandId_ is NOT NULL text with no foreign key, so the link to a demand is kept only as
        // stored values.
        _columnsDemandRefundActionSyncAction.put("demandId_msId", new TableInfo.Column("demandId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("demandId_syncId", new TableInfo.Column("demandId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("demandId_type", new TableInfo.Column("demandId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_device", new TableInfo.Column("environment_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_os", new TableInfo.Column("environment_os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // environment_acquiringType is NOT NULL in this table, as in DemandActionSyncAction.
        _columnsDemandRefundActionSyncAction.put("environment_acquiringType", new TableInfo.Column("environment_acquiringType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_softwarename", new TableInfo.Column("environment_softwarename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_softwarevendor", new TableInfo.Column("environment_softwarevendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_softwareversion", new TableInfo.Column("environment_softwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_chequePrintervendor", new TableInfo.Column("environment_chequePrintervendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_chequePrintername", new TableInfo.Column("environment_chequePrintername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_chequePrinterserial", new TableInfo.Column("environment_chequePrinterserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_chequePrinterfiscalDataVersion", new TableInfo.Column("environment_chequePrinterfiscalDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_chequePrinterfiscalMemoryDataVersion", new TableInfo.Column("environment_chequePrinterfiscalMemoryDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_chequePrinterdrivername", new TableInfo.Column("environment_chequePrinterdrivername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("environment_chequePrinterdriverversion", new TableInfo.Column("environment_chequePrinterdriverversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_fiscal", new TableInfo.Column("cheque_fiscal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_online", new TableInfo.Column("cheque_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_printed", new TableInfo.Column("cheque_printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_phone", new TableInfo.Column("cheque_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_email", new TableInfo.Column("cheque_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_number", new TableInfo.Column("cheque_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_sum", new TableInfo.Column("cheque_sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_fnNumber", new TableInfo.Column("cheque_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_fiscalDocSign", new TableInfo.Column("cheque_fiscalDocSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This table names the document-number column cheque_fiscalDocNumber, while the cash-out
        // and advance tables use cheque_fiscalDocumentNumber and add cheque_chequeType.
        _columnsDemandRefundActionSyncAction.put("cheque_fiscalDocNumber", new TableInfo.Column("cheque_fiscalDocNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cheque_time", new TableInfo.Column("cheque_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qrTransaction_ is put before cardPaymentInfo_ here and after it in
        // DemandActionSyncAction; put order is irrelevant because columns are matched by name.
        _columnsDemandRefundActionSyncAction.put("qrTransaction_transactionId", new TableInfo.Column("qrTransaction_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("qrTransaction_externalOperationId", new TableInfo.Column("qrTransaction_externalOperationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("qrTransaction_authCode", new TableInfo.Column("qrTransaction_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("qrTransaction_acquiringType", new TableInfo.Column("qrTransaction_acquiringType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cardPaymentInfo_rpnCode", new TableInfo.Column("cardPaymentInfo_rpnCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cardPaymentInfo_authCode", new TableInfo.Column("cardPaymentInfo_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cardPaymentInfo_deviceType", new TableInfo.Column("cardPaymentInfo_deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cardPaymentInfo_transactionId", new TableInfo.Column("cardPaymentInfo_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cardPaymentInfo_amount", new TableInfo.Column("cardPaymentInfo_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("cardPaymentInfo_pan", new TableInfo.Column("cardPaymentInfo_pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundActionSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDemandRefundActionSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDemandRefundActionSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDemandRefundActionSyncAction = new TableInfo("DemandRefundActionSyncAction", _columnsDemandRefundActionSyncAction, _foreignKeysDemandRefundActionSyncAction, _indicesDemandRefundActionSyncAction);
        final TableInfo _existingDemandRefundActionSyncAction = TableInfo.read(connection, "DemandRefundActionSyncAction");
        if (!_infoDemandRefundActionSyncAction.equals(_existingDemandRefundActionSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "DemandRefundActionSyncAction(com.evdano.mobile.api_impl.database.entities.demand.DemandRefundSyncActionRoom).\n"
                  + " Expected:\n" + _infoDemandRefundActionSyncAction + "\n"
                  + " Found:\n" + _existingDemandRefundActionSyncAction);
        }
        // Sixteen expected columns, identical to the demand-position block apart from the parent
        // table in the foreign key and the index name.
        final Map<String, TableInfo.Column> _columnsDemandRefundPositionSyncAction = new HashMap<String, TableInfo.Column>(16);
        _columnsDemandRefundPositionSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("actionId", new TableInfo.Column("actionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("discount", new TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("vat", new TableInfo.Column("vat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("vatEnabled", new TableInfo.Column("vatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("reserve", new TableInfo.Column("reserve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("marks", new TableInfo.Column("marks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("productId_msId", new TableInfo.Column("productId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("productId_syncId", new TableInfo.Column("productId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("productId_type", new TableInfo.Column("productId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("pack_id", new TableInfo.Column("pack_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("pack_name", new TableInfo.Column("pack_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("pack_quantity", new TableInfo.Column("pack_quantity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDemandRefundPositionSyncAction.put("pack_barcode", new TableInfo.Column("pack_barcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDemandRefundPositionSyncAction = new HashSet<TableInfo.ForeignKey>(1);
        // actionId here references DemandRefundActionSyncAction, not DemandActionSyncAction, so
        // the same actionId number in the two position tables points at rows of different parents.
        _foreignKeysDemandRefundPositionSyncAction.add(new TableInfo.ForeignKey("DemandRefundActionSyncAction", "CASCADE", "CASCADE", Arrays.asList("actionId"), Arrays.asList("_id")));
        final Set<TableInfo.Index> _indicesDemandRefundPositionSyncAction = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on actionId under the refund-specific name created in
        // createAllTables.
        _indicesDemandRefundPositionSyncAction.add(new TableInfo.Index("index_DemandRefundPositionSyncAction_actionId", false, Arrays.asList("actionId"), Arrays.asList("ASC")));
        final TableInfo _infoDemandRefundPositionSyncAction = new TableInfo("DemandRefundPositionSyncAction", _columnsDemandRefundPositionSyncAction, _foreignKeysDemandRefundPositionSyncAction, _indicesDemandRefundPositionSyncAction);
        final TableInfo _existingDemandRefundPositionSyncAction = TableInfo.read(connection, "DemandRefundPositionSyncAction");
        if (!_infoDemandRefundPositionSyncAction.equals(_existingDemandRefundPositionSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "DemandRefundPositionSyncAction(com.evdano.mobile.api_impl.database.entities.demand.DemandRefundPositionSyncActionRoom).\n"
                  + " Expected:\n" + _infoDemandRefundPositionSyncAction + "\n"
                  + " Found:\n" + _existingDemandRefundPositionSyncAction);
        }
        // Seventy expected columns for advances.
        final Map<String, TableInfo.Column> _columnsAdvanceSyncAction = new HashMap<String, TableInfo.Column>(70);
        _columnsAdvanceSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // vat, vatEnabled and taxSystem are NOT NULL for advances and for advance refunds alike.
        _columnsAdvanceSyncAction.put("vat", new TableInfo.Column("vat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("vatEnabled", new TableInfo.Column("vatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("taxSystem", new TableInfo.Column("taxSystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cashierId_, shiftId_ and counterpartyId_ are nullable for advances, unlike
        // DebtRepaymentSyncAction, where all three triples are NOT NULL.
        _columnsAdvanceSyncAction.put("cashierId_msId", new TableInfo.Column("cashierId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cashierId_syncId", new TableInfo.Column("cashierId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cashierId_type", new TableInfo.Column("cashierId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("shiftId_msId", new TableInfo.Column("shiftId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("shiftId_syncId", new TableInfo.Column("shiftId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("shiftId_type", new TableInfo.Column("shiftId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("counterpartyId_msId", new TableInfo.Column("counterpartyId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("counterpartyId_syncId", new TableInfo.Column("counterpartyId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("counterpartyId_type", new TableInfo.Column("counterpartyId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("sum_cash", new TableInfo.Column("sum_cash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("sum_nonCash", new TableInfo.Column("sum_nonCash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("sum_qr", new TableInfo.Column("sum_qr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("sum_byAdvance", new TableInfo.Column("sum_byAdvance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_fiscal", new TableInfo.Column("cheque_fiscal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_online", new TableInfo.Column("cheque_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_printed", new TableInfo.Column("cheque_printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_phone", new TableInfo.Column("cheque_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_email", new TableInfo.Column("cheque_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_number", new TableInfo.Column("cheque_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_sum", new TableInfo.Column("cheque_sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_fnNumber", new TableInfo.Column("cheque_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_fiscalDocSign", new TableInfo.Column("cheque_fiscalDocSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_time", new TableInfo.Column("cheque_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_chequeType", new TableInfo.Column("cheque_chequeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cheque_fiscalDocumentNumber", new TableInfo.Column("cheque_fiscalDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The recentChequeModel_ group appears only in this table; all seven columns are nullable,
        // with recentChequeModel_date stored as INTEGER and recentChequeModel_sum as TEXT.
        _columnsAdvanceSyncAction.put("recentChequeModel_isEmpty", new TableInfo.Column("recentChequeModel_isEmpty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("recentChequeModel_receiptAttribute", new TableInfo.Column("recentChequeModel_receiptAttribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("recentChequeModel_sum", new TableInfo.Column("recentChequeModel_sum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("recentChequeModel_date", new TableInfo.Column("recentChequeModel_date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("recentChequeModel_fiscalDocNumber", new TableInfo.Column("recentChequeModel_fiscalDocNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("recentChequeModel_fiscalNumber", new TableInfo.Column("recentChequeModel_fiscalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("recentChequeModel_fiscalAttribute", new TableInfo.Column("recentChequeModel_fiscalAttribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cardPaymentInfo_rpnCode", new TableInfo.Column("cardPaymentInfo_rpnCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cardPaymentInfo_authCode", new TableInfo.Column("cardPaymentInfo_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cardPaymentInfo_deviceType", new TableInfo.Column("cardPaymentInfo_deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cardPaymentInfo_transactionId", new TableInfo.Column("cardPaymentInfo_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cardPaymentInfo_amount", new TableInfo.Column("cardPaymentInfo_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("cardPaymentInfo_pan", new TableInfo.Column("cardPaymentInfo_pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // qrPaymentInfo_ ends with an amount column that the qrTransaction_ groups in the demand
        // tables lack.
        _columnsAdvanceSyncAction.put("qrPaymentInfo_transactionId", new TableInfo.Column("qrPaymentInfo_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("qrPaymentInfo_externalOperationId", new TableInfo.Column("qrPaymentInfo_externalOperationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("qrPaymentInfo_authCode", new TableInfo.Column("qrPaymentInfo_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("qrPaymentInfo_acquiringType", new TableInfo.Column("qrPaymentInfo_acquiringType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("qrPaymentInfo_amount", new TableInfo.Column("qrPaymentInfo_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_device", new TableInfo.Column("environment_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_os", new TableInfo.Column("environment_os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // environment_acquiringType is nullable here, as in CashOutSyncAction.
        _columnsAdvanceSyncAction.put("environment_acquiringType", new TableInfo.Column("environment_acquiringType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_softwarename", new TableInfo.Column("environment_softwarename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_softwarevendor", new TableInfo.Column("environment_softwarevendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_softwareversion", new TableInfo.Column("environment_softwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_chequePrintervendor", new TableInfo.Column("environment_chequePrintervendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_chequePrintername", new TableInfo.Column("environment_chequePrintername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_chequePrinterserial", new TableInfo.Column("environment_chequePrinterserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_chequePrinterfiscalDataVersion", new TableInfo.Column("environment_chequePrinterfiscalDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_chequePrinterfiscalMemoryDataVersion", new TableInfo.Column("environment_chequePrinterfiscalMemoryDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_chequePrinterdrivername", new TableInfo.Column("environment_chequePrinterdrivername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceSyncAction.put("environment_chequePrinterdriverversion", new TableInfo.Column("environment_chequePrinterdriverversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAdvanceSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAdvanceSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvanceSyncAction = new TableInfo("AdvanceSyncAction", _columnsAdvanceSyncAction, _foreignKeysAdvanceSyncAction, _indicesAdvanceSyncAction);
        final TableInfo _existingAdvanceSyncAction = TableInfo.read(connection, "AdvanceSyncAction");
        if (!_infoAdvanceSyncAction.equals(_existingAdvanceSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "AdvanceSyncAction(com.evdano.mobile.api_impl.database.entities.AdvanceSyncActionRoom).\n"
                  + " Expected:\n" + _infoAdvanceSyncAction + "\n"
                  + " Found:\n" + _existingAdvanceSyncAction);
        }
        // Sixty-six expected columns: the advance layout without the seven recentChequeModel_
        // columns, plus the three advanceId_ columns, so 70 - 7 + 3.
        final Map<String, TableInfo.Column> _columnsAdvanceRefundSyncAction = new HashMap<String, TableInfo.Column>(66);
        _columnsAdvanceRefundSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("vat", new TableInfo.Column("vat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("vatEnabled", new TableInfo.Column("vatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("taxSystem", new TableInfo.Column("taxSystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // advanceId_ is NOT NULL, so each refund row stores an advance reference, though no
        // foreign key checks it against AdvanceSyncAction.
        _columnsAdvanceRefundSyncAction.put("advanceId_msId", new TableInfo.Column("advanceId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("advanceId_syncId", new TableInfo.Column("advanceId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("advanceId_type", new TableInfo.Column("advanceId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("shiftId_msId", new TableInfo.Column("shiftId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("shiftId_syncId", new TableInfo.Column("shiftId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("shiftId_type", new TableInfo.Column("shiftId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("counterpartyId_msId", new TableInfo.Column("counterpartyId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("counterpartyId_syncId", new TableInfo.Column("counterpartyId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("counterpartyId_type", new TableInfo.Column("counterpartyId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cashierId_ is put after counterpartyId_ here but before shiftId_ in AdvanceSyncAction;
        // only the names and definitions matter to the comparison.
        _columnsAdvanceRefundSyncAction.put("cashierId_msId", new TableInfo.Column("cashierId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cashierId_syncId", new TableInfo.Column("cashierId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cashierId_type", new TableInfo.Column("cashierId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("sum_cash", new TableInfo.Column("sum_cash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("sum_nonCash", new TableInfo.Column("sum_nonCash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("sum_qr", new TableInfo.Column("sum_qr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("sum_byAdvance", new TableInfo.Column("sum_byAdvance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_fiscal", new TableInfo.Column("cheque_fiscal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_online", new TableInfo.Column("cheque_online", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_printed", new TableInfo.Column("cheque_printed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_phone", new TableInfo.Column("cheque_phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_email", new TableInfo.Column("cheque_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_number", new TableInfo.Column("cheque_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_sum", new TableInfo.Column("cheque_sum", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_fnNumber", new TableInfo.Column("cheque_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_fiscalDocSign", new TableInfo.Column("cheque_fiscalDocSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_time", new TableInfo.Column("cheque_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_chequeType", new TableInfo.Column("cheque_chequeType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cheque_fiscalDocumentNumber", new TableInfo.Column("cheque_fiscalDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cardPaymentInfo_rpnCode", new TableInfo.Column("cardPaymentInfo_rpnCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cardPaymentInfo_authCode", new TableInfo.Column("cardPaymentInfo_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cardPaymentInfo_deviceType", new TableInfo.Column("cardPaymentInfo_deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cardPaymentInfo_transactionId", new TableInfo.Column("cardPaymentInfo_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cardPaymentInfo_amount", new TableInfo.Column("cardPaymentInfo_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("cardPaymentInfo_pan", new TableInfo.Column("cardPaymentInfo_pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("qrPaymentInfo_transactionId", new TableInfo.Column("qrPaymentInfo_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("qrPaymentInfo_externalOperationId", new TableInfo.Column("qrPaymentInfo_externalOperationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("qrPaymentInfo_authCode", new TableInfo.Column("qrPaymentInfo_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("qrPaymentInfo_acquiringType", new TableInfo.Column("qrPaymentInfo_acquiringType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("qrPaymentInfo_amount", new TableInfo.Column("qrPaymentInfo_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_device", new TableInfo.Column("environment_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_os", new TableInfo.Column("environment_os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_acquiringType", new TableInfo.Column("environment_acquiringType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_softwarename", new TableInfo.Column("environment_softwarename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_softwarevendor", new TableInfo.Column("environment_softwarevendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_softwareversion", new TableInfo.Column("environment_softwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_chequePrintervendor", new TableInfo.Column("environment_chequePrintervendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_chequePrintername", new TableInfo.Column("environment_chequePrintername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_chequePrinterserial", new TableInfo.Column("environment_chequePrinterserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_chequePrinterfiscalDataVersion", new TableInfo.Column("environment_chequePrinterfiscalDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_chequePrinterfiscalMemoryDataVersion", new TableInfo.Column("environment_chequePrinterfiscalMemoryDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_chequePrinterdrivername", new TableInfo.Column("environment_chequePrinterdrivername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvanceRefundSyncAction.put("environment_chequePrinterdriverversion", new TableInfo.Column("environment_chequePrinterdriverversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAdvanceRefundSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAdvanceRefundSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvanceRefundSyncAction = new TableInfo("AdvanceRefundSyncAction", _columnsAdvanceRefundSyncAction, _foreignKeysAdvanceRefundSyncAction, _indicesAdvanceRefundSyncAction);
        final TableInfo _existingAdvanceRefundSyncAction = TableInfo.read(connection, "AdvanceRefundSyncAction");
        if (!_infoAdvanceRefundSyncAction.equals(_existingAdvanceRefundSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "AdvanceRefundSyncAction(com.evdano.mobile.api_impl.database.entities.AdvanceRefundSyncActionRoom).\n"
                  + " Expected:\n" + _infoAdvanceRefundSyncAction + "\n"
                  + " Found:\n" + _existingAdvanceRefundSyncAction);
        }
        // Twenty-seven expected columns for shift opening.
        final Map<String, TableInfo.Column> _columnsOpenShiftSyncAction = new HashMap<String, TableInfo.Column>(27);
        _columnsOpenShiftSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // openmoment is INTEGER NOT NULL, while every start_ and end_ field may be NULL.
        _columnsOpenShiftSyncAction.put("openmoment", new TableInfo.Column("openmoment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("cashierUid", new TableInfo.Column("cashierUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // start_ and end_ carry the same eight fields; the fiscalDocumentDateTime ones are INTEGER
        // and the rest are TEXT, counts and numbers included.
        _columnsOpenShiftSyncAction.put("start_fiscalDocumentNumber", new TableInfo.Column("start_fiscalDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("start_fiscalDocumentSign", new TableInfo.Column("start_fiscalDocumentSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("start_fiscalDocumentDateTime", new TableInfo.Column("start_fiscalDocumentDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("start_shiftNumber", new TableInfo.Column("start_shiftNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("start_fnNumber", new TableInfo.Column("start_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("start_registrationNumber", new TableInfo.Column("start_registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("start_receiptsCount", new TableInfo.Column("start_receiptsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("start_fnsUrl", new TableInfo.Column("start_fnsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_fiscalDocumentNumber", new TableInfo.Column("end_fiscalDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_fiscalDocumentSign", new TableInfo.Column("end_fiscalDocumentSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_fiscalDocumentDateTime", new TableInfo.Column("end_fiscalDocumentDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_shiftNumber", new TableInfo.Column("end_shiftNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_fnNumber", new TableInfo.Column("end_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_registrationNumber", new TableInfo.Column("end_registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_receiptsCount", new TableInfo.Column("end_receiptsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("end_fnsUrl", new TableInfo.Column("end_fnsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenShiftSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOpenShiftSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOpenShiftSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOpenShiftSyncAction = new TableInfo("OpenShiftSyncAction", _columnsOpenShiftSyncAction, _foreignKeysOpenShiftSyncAction, _indicesOpenShiftSyncAction);
        final TableInfo _existingOpenShiftSyncAction = TableInfo.read(connection, "OpenShiftSyncAction");
        if (!_infoOpenShiftSyncAction.equals(_existingOpenShiftSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "OpenShiftSyncAction(com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom).\n"
                  + " Expected:\n" + _infoOpenShiftSyncAction + "\n"
                  + " Found:\n" + _existingOpenShiftSyncAction);
        }
        // Thirty-one expected columns: the open-shift layout plus closemoment and the cashoutId_
        // triple, so 27 + 1 + 3.
        final Map<String, TableInfo.Column> _columnsCloseShiftSyncAction = new HashMap<String, TableInfo.Column>(31);
        _columnsCloseShiftSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("openmoment", new TableInfo.Column("openmoment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // closemoment is INTEGER NOT NULL, so a close-shift row always stores both moments.
        _columnsCloseShiftSyncAction.put("closemoment", new TableInfo.Column("closemoment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("cashierUid", new TableInfo.Column("cashierUid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_fiscalDocumentNumber", new TableInfo.Column("start_fiscalDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_fiscalDocumentSign", new TableInfo.Column("start_fiscalDocumentSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_fiscalDocumentDateTime", new TableInfo.Column("start_fiscalDocumentDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_shiftNumber", new TableInfo.Column("start_shiftNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_fnNumber", new TableInfo.Column("start_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_registrationNumber", new TableInfo.Column("start_registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_receiptsCount", new TableInfo.Column("start_receiptsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("start_fnsUrl", new TableInfo.Column("start_fnsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_fiscalDocumentNumber", new TableInfo.Column("end_fiscalDocumentNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_fiscalDocumentSign", new TableInfo.Column("end_fiscalDocumentSign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_fiscalDocumentDateTime", new TableInfo.Column("end_fiscalDocumentDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_shiftNumber", new TableInfo.Column("end_shiftNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_fnNumber", new TableInfo.Column("end_fnNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_registrationNumber", new TableInfo.Column("end_registrationNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_receiptsCount", new TableInfo.Column("end_receiptsCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("end_fnsUrl", new TableInfo.Column("end_fnsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cashoutId_ is nullable and has no foreign key to CashOutSyncAction.
        _columnsCloseShiftSyncAction.put("cashoutId_msId", new TableInfo.Column("cashoutId_msId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("cashoutId_syncId", new TableInfo.Column("cashoutId_syncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("cashoutId_type", new TableInfo.Column("cashoutId_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCloseShiftSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCloseShiftSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCloseShiftSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCloseShiftSyncAction = new TableInfo("CloseShiftSyncAction", _columnsCloseShiftSyncAction, _foreignKeysCloseShiftSyncAction, _indicesCloseShiftSyncAction);
        final TableInfo _existingCloseShiftSyncAction = TableInfo.read(connection, "CloseShiftSyncAction");
        if (!_infoCloseShiftSyncAction.equals(_existingCloseShiftSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "CloseShiftSyncAction(com.evdano.mobile.api_impl.database.entities.shift.CloseShiftSyncActionRoom).\n"
                  + " Expected:\n" + _infoCloseShiftSyncAction + "\n"
                  + " Found:\n" + _existingCloseShiftSyncAction);
        }
        // Seven expected gift card columns.
        final Map<String, TableInfo.Column> _columnsGiftCard = new HashMap<String, TableInfo.Column>(7);
        _columnsGiftCard.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // demandActionId is the NOT NULL child key that cascades from DemandActionSyncAction._id.
        _columnsGiftCard.put("demandActionId", new TableInfo.Column("demandActionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCard.put("number", new TableInfo.Column("number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCard.put("paymentSum", new TableInfo.Column("paymentSum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // msId, syncId and type are unprefixed here; the action tables use id_msId, id_syncId and
        // id_type for their own identity.
        _columnsGiftCard.put("msId", new TableInfo.Column("msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCard.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGiftCard.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGiftCard = new HashSet<TableInfo.ForeignKey>(1);
        // One foreign key: demandActionId references DemandActionSyncAction._id with CASCADE on
        // delete and on update.
        _foreignKeysGiftCard.add(new TableInfo.ForeignKey("DemandActionSyncAction", "CASCADE", "CASCADE", Arrays.asList("demandActionId"), Arrays.asList("_id")));
        final Set<TableInfo.Index> _indicesGiftCard = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index named index_GiftCard_demandActionId, matching the CREATE
        // INDEX statement in createAllTables.
        _indicesGiftCard.add(new TableInfo.Index("index_GiftCard_demandActionId", false, Arrays.asList("demandActionId"), Arrays.asList("ASC")));
        final TableInfo _infoGiftCard = new TableInfo("GiftCard", _columnsGiftCard, _foreignKeysGiftCard, _indicesGiftCard);
        final TableInfo _existingGiftCard = TableInfo.read(connection, "GiftCard");
        if (!_infoGiftCard.equals(_existingGiftCard)) {
          return new RoomOpenDelegate.ValidationResult(false, "GiftCard(com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom).\n"
                  + " Expected:\n" + _infoGiftCard + "\n"
                  + " Found:\n" + _existingGiftCard);
        }
        // Forty-three expected columns for debt repayments.
        final Map<String, TableInfo.Column> _columnsDebtRepaymentSyncAction = new HashMap<String, TableInfo.Column>(43);
        _columnsDebtRepaymentSyncAction.put("retailStoreId", new TableInfo.Column("retailStoreId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _id is put fifth, following the CREATE statement; the HashMap does not keep that order
        // and the comparison does not need it.
        _columnsDebtRepaymentSyncAction.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("id_msId", new TableInfo.Column("id_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("id_syncId", new TableInfo.Column("id_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("id_type", new TableInfo.Column("id_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // shiftId_, cashierId_ and counterpartyId_ are all NOT NULL in this table, so each
        // repayment row stores all three references.
        _columnsDebtRepaymentSyncAction.put("shiftId_msId", new TableInfo.Column("shiftId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("shiftId_syncId", new TableInfo.Column("shiftId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("shiftId_type", new TableInfo.Column("shiftId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cashierId_msId", new TableInfo.Column("cashierId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cashierId_syncId", new TableInfo.Column("cashierId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cashierId_type", new TableInfo.Column("cashierId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("counterpartyId_msId", new TableInfo.Column("counterpartyId_msId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("counterpartyId_syncId", new TableInfo.Column("counterpartyId_syncId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("counterpartyId_type", new TableInfo.Column("counterpartyId_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("sum_cash", new TableInfo.Column("sum_cash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("sum_nonCash", new TableInfo.Column("sum_nonCash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("sum_qr", new TableInfo.Column("sum_qr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("sum_byAdvance", new TableInfo.Column("sum_byAdvance", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cardPaymentInfo_rpnCode", new TableInfo.Column("cardPaymentInfo_rpnCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cardPaymentInfo_authCode", new TableInfo.Column("cardPaymentInfo_authCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cardPaymentInfo_deviceType", new TableInfo.Column("cardPaymentInfo_deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cardPaymentInfo_transactionId", new TableInfo.Column("cardPaymentInfo_transactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cardPaymentInfo_amount", new TableInfo.Column("cardPaymentInfo_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("cardPaymentInfo_pan", new TableInfo.Column("cardPaymentInfo_pan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_device", new TableInfo.Column("environment_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_os", new TableInfo.Column("environment_os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // environment_acquiringType is NOT NULL here, as in the two demand action tables.
        _columnsDebtRepaymentSyncAction.put("environment_acquiringType", new TableInfo.Column("environment_acquiringType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_softwarename", new TableInfo.Column("environment_softwarename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_softwarevendor", new TableInfo.Column("environment_softwarevendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_softwareversion", new TableInfo.Column("environment_softwareversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_chequePrintervendor", new TableInfo.Column("environment_chequePrintervendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_chequePrintername", new TableInfo.Column("environment_chequePrintername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_chequePrinterserial", new TableInfo.Column("environment_chequePrinterserial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_chequePrinterfiscalDataVersion", new TableInfo.Column("environment_chequePrinterfiscalDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_chequePrinterfiscalMemoryDataVersion", new TableInfo.Column("environment_chequePrinterfiscalMemoryDataVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_chequePrinterdrivername", new TableInfo.Column("environment_chequePrinterdrivername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("environment_chequePrinterdriverversion", new TableInfo.Column("environment_chequePrinterdriverversion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The uploadingStatus_ group follows the same nullability as in every other table that has
        // it.
        _columnsDebtRepaymentSyncAction.put("uploadingStatus_moment", new TableInfo.Column("uploadingStatus_moment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("uploadingStatus_isUploaded", new TableInfo.Column("uploadingStatus_isUploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDebtRepaymentSyncAction.put("uploadingStatus_failureCause", new TableInfo.Column("uploadingStatus_failureCause", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysDebtRepaymentSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesDebtRepaymentSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDebtRepaymentSyncAction = new TableInfo("DebtRepaymentSyncAction", _columnsDebtRepaymentSyncAction, _foreignKeysDebtRepaymentSyncAction, _indicesDebtRepaymentSyncAction);
        final TableInfo _existingDebtRepaymentSyncAction = TableInfo.read(connection, "DebtRepaymentSyncAction");
        if (!_infoDebtRepaymentSyncAction.equals(_existingDebtRepaymentSyncAction)) {
          return new RoomOpenDelegate.ValidationResult(false, "DebtRepaymentSyncAction(com.evdano.mobile.api_impl.database.entities.DebtRepaymentSyncActionRoom).\n"
                  + " Expected:\n" + _infoDebtRepaymentSyncAction + "\n"
                  + " Found:\n" + _existingDebtRepaymentSyncAction);
        }
        // Reached only when all fifteen tables matched; a valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the tracker that turns writes on the listed tables into change notifications for
  // observers and observable queries that watch them.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: no table in this schema is the content table behind a full-text shadow table.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Empty: no database views depend on these tables.
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The table list has to name every entity table exactly as created; a table left out would
    // never report changes to anything observing it.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "CreateProductSyncAction","UpdateProductSync","CashInSyncAction","CashOutSyncAction","CreateCounterpartySyncAction","DemandActionSyncAction","DemandPositionSyncAction","DemandRefundActionSyncAction","DemandRefundPositionSyncAction","AdvanceSyncAction","AdvanceRefundSyncAction","OpenShiftSyncAction","CloseShiftSyncAction","GiftCard","DebtRepaymentSyncAction");
  }

  // Deletes every row from the fifteen entity tables while keeping the schema, the indices and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // true tells Room this schema has foreign keys, so it handles constraint checks while emptying
    // the tables one after another, even though parents such as DemandActionSyncAction come before
    // their children in this list.
    super.performClear(true, "CreateProductSyncAction","UpdateProductSync","CashInSyncAction","CashOutSyncAction","CreateCounterpartySyncAction","DemandActionSyncAction","DemandPositionSyncAction","DemandRefundActionSyncAction","DemandRefundPositionSyncAction","AdvanceSyncAction","AdvanceRefundSyncAction","OpenShiftSyncAction","CloseShiftSyncAction","GiftCard","DebtRepaymentSyncAction");
  }

  // Maps each DAO to the converter classes its implementation needs, so Room can check when the
  // database is built that every required converter was supplied.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> __typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only one DAO exists here, so the map has a single entry.
    __typeConvertersMap.put(SyncActionsDao.class, SyncActionsDao_Impl.getRequiredConverters());
    return __typeConvertersMap;
  }

  // No auto-migration specs are required, so the returned set is empty.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined, so the spec map passed in is not read and the list is empty;
  // moving an older file to this schema version relies on migrations or a fallback configured on
  // the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Returns the shared DAO, building it on first use with double-checked locking so that
  // concurrent first callers all receive the same instance bound to this database.
  @Override
  public SyncActionsDao syncActionsDao() {
    // Fast path: once the field is set, the volatile read returns the instance without taking the
    // lock.
    if (_syncActionsDao != null) {
      return _syncActionsDao;
    } else {
      // Locks on this database object, so it also waits for any other code synchronizing on the
      // same instance.
      synchronized(this) {
        // Checks again inside the lock because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_syncActionsDao == null) {
          // The DAO receives this database, through which it runs its queries.
          _syncActionsDao = new SyncActionsDao_Impl(this);
        }
        // Returned while the lock is still held, so the value is the one just checked or created.
        return _syncActionsDao;
      }
    }
  }
}
