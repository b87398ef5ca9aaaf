/*
 * Declares the Room database that queues pending sync actions: shift openings and closings, cash
 * in and out, product and counterparty creation, product updates, advances and their refunds, debt
 * repayments, and demands and demand refunds with their position and gift-card rows. Each listed
 * entity becomes one table, and all access goes through the single DAO returned by syncActionsDao.
 */
package com.evdano.mobile.api_impl.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evdano.mobile.api_impl.database.dao.SyncActionsDao
import com.evdano.mobile.api_impl.database.entities.AdvanceRefundSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.AdvanceSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.CashInSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.CashOutSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.CreateCounterpartySyncActionRoom
import com.evdano.mobile.api_impl.database.entities.CreateProductSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.DebtRepaymentSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.UpdateProductSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandPositionSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundPositionSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom
import com.evdano.mobile.api_impl.database.entities.shift.CloseShiftSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom

/**
 * Room compares the stored schema with these entities when the database opens, so adding, removing
 * or changing any of them needs the version raised above 10, together with whatever upgrade path
 * the database builder sets up.
 */
@Database(
    entities = [
        OpenShiftSyncActionRoom::class,
        CashInSyncActionRoom::class,
        CashOutSyncActionRoom::class,
        CloseShiftSyncActionRoom::class,
        CreateProductSyncActionRoom::class,
        AdvanceSyncActionRoom::class,
        AdvanceRefundSyncActionRoom::class,
        DebtRepaymentSyncActionRoom::class,
        CreateCounterpartySyncActionRoom::class,
        UpdateProductSyncActionRoom::class,
        DemandSyncActionRoom::class,
        DemandPositionSyncActionRoom::class,
        DemandRefundSyncActionRoom::class,
        DemandRefundPositionSyncActionRoom::class,
        GiftCardRoom::class
    ],
    version = 10
)
abstract class SyncActionsDatabase : RoomDatabase() {

    abstract fun syncActionsDao(): SyncActionsDao
}
