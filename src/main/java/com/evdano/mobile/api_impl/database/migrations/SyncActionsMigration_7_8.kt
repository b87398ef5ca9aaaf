/*
 * Upgrades the sync-actions database from version 7 to 8 by adding an expense-receipt flag and a
 * set of cheque_ columns to CashOutSyncAction.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_7_8 : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `isExpenseReceipt` INTEGER NOT NULL DEFAULT `0`")
        // The cheque_ columns have no NOT NULL and no default, so each existing cash-out row holds
        // NULL in all of them.
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_fiscal` INTEGER")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_online` INTEGER")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_printed` INTEGER")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_phone` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_email` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_number` TEXT")
        // cheque_sum is REAL, whereas the sums in the other sync-action tables in these migrations
        // are TEXT.
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_sum` REAL")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_fnNumber` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_fiscalDocSign` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_time` TEXT")
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_chequeType` TEXT")
        // After this statement the table has thirteen more columns, and the new columns are in the
        // order these statements run.
        db.execSQL("ALTER TABLE CashOutSyncAction ADD COLUMN `cheque_fiscalDocumentNumber` TEXT")
    }
}
