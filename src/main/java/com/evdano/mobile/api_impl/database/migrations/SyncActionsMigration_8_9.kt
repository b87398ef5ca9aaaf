/*
 * Upgrades the sync-actions database from version 8 to 9 by adding thirteen nullable environment_
 * TEXT columns to CashOutSyncAction.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_8_9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // None of these columns has a default, so existing cash-out rows hold NULL in all
        // thirteen.
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_device` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_os` TEXT")
        // Here acquiringType is nullable. The DebtRepaymentSyncAction table created in the 9-to-10
        // migration declares the same column NOT NULL.
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_acquiringType` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_softwarename` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_softwarevendor` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_softwareversion` TEXT")
        // The chequePrinter columns join their parts with no separator after environment_. The
        // 9-to-10 migration repeats the same spellings, so a rename here needs a matching rename
        // there.
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_chequePrintervendor` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_chequePrintername` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_chequePrinterserial` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_chequePrinterfiscalDataVersion` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_chequePrinterfiscalMemoryDataVersion` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_chequePrinterdrivername` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `environment_chequePrinterdriverversion` TEXT")
    }
}
