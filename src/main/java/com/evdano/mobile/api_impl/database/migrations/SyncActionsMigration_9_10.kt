/*
 * Upgrades the sync-actions database from version 9 to 10 by creating an empty
 * DebtRepaymentSyncAction table. The migration adds no foreign keys or indexes.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_9_10 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves an existing table untouched. The id, shiftId, cashierId and
        // counterpartyId groups are each split into msId, syncId and type, all NOT NULL. The four
        // sums are TEXT NOT NULL. The cardPaymentInfo columns are nullable, and so are the
        // environment columns except acquiringType. In uploadingStatus, only isUploaded is NOT
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DebtRepaymentSyncAction` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `retailStoreId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `date` INTEGER NOT NULL, `id_msId` TEXT NOT NULL, `id_syncId` TEXT NOT NULL, `id_type` TEXT NOT NULL, `shiftId_msId` TEXT NOT NULL, `shiftId_syncId` TEXT NOT NULL, `shiftId_type` TEXT NOT NULL, `cashierId_msId` TEXT NOT NULL, `cashierId_syncId` TEXT NOT NULL, `cashierId_type` TEXT NOT NULL, `counterpartyId_msId` TEXT NOT NULL, `counterpartyId_syncId` TEXT NOT NULL, `counterpartyId_type` TEXT NOT NULL, `sum_cash` TEXT NOT NULL, `sum_nonCash` TEXT NOT NULL, `sum_qr` TEXT NOT NULL, `sum_byAdvance` TEXT NOT NULL, `cardPaymentInfo_rpnCode` TEXT, `cardPaymentInfo_authCode` TEXT, `cardPaymentInfo_deviceType` TEXT, `cardPaymentInfo_transactionId` TEXT, `cardPaymentInfo_amount` TEXT, `cardPaymentInfo_pan` TEXT, `environment_device` TEXT, `environment_os` TEXT, `environment_acquiringType` TEXT NOT NULL, `environment_softwarename` TEXT, `environment_softwarevendor` TEXT, `environment_softwareversion` TEXT, `environment_chequePrintervendor` TEXT, `environment_chequePrintername` TEXT, `environment_chequePrinterserial` TEXT, `environment_chequePrinterfiscalDataVersion` TEXT, `environment_chequePrinterfiscalMemoryDataVersion` TEXT, `environment_chequePrinterdrivername` TEXT, `environment_chequePrinterdriverversion` TEXT, `uploadingStatus_moment` INTEGER, `uploadingStatus_isUploaded` INTEGER NOT NULL, `uploadingStatus_failureCause` TEXT)")
    }
}
