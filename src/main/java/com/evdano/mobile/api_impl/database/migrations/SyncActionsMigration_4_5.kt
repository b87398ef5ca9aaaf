/*
 * Upgrades the sync-actions database from version 4 to 5 by adding six nullable card-payment
 * columns to DemandRefundActionSyncAction.
 */
package com.evdano.mobile.api_impl.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object SyncActionsMigration_4_5 : Migration(4, 5) {
    override fun migrate(db: SupportSQLiteDatabase) {
        with(db) {
            // None of the six columns has a default, so existing refunds hold NULL in each. The
            // amount is stored as TEXT, like the other card-payment fields.
            execSQL("ALTER TABLE DemandRefundActionSyncAction ADD COLUMN cardPaymentInfo_deviceType TEXT")
            execSQL("ALTER TABLE DemandRefundActionSyncAction ADD COLUMN cardPaymentInfo_pan TEXT")
            execSQL("ALTER TABLE DemandRefundActionSyncAction ADD COLUMN cardPaymentInfo_transactionId TEXT")
            execSQL("ALTER TABLE DemandRefundActionSyncAction ADD COLUMN cardPaymentInfo_authCode TEXT")
            execSQL("ALTER TABLE DemandRefundActionSyncAction ADD COLUMN cardPaymentInfo_rpnCode TEXT")
            execSQL("ALTER TABLE DemandRefundActionSyncAction ADD COLUMN cardPaymentInfo_amount TEXT")
        }
    }
}
