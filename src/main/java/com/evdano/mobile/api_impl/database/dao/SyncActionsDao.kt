/*
 * Room DAO for the sync-action queue that offers, per entity type, an insert, a delete by entity,
 * an update, a read-all and a delete by sync id. Room generates the implementation, and each
 * method is a suspend function, so Room runs it off the caller's thread. Demands and demand
 * refunds are stored as a parent row plus separate position and gift-card rows, so writing one
 * involves a parent insert and list inserts, and reading one returns a wrapper that joins the
 * parent with its related rows. Methods share names across entity types, and Kotlin overload
 * resolution picks one by the argument type.
 */
package com.evdano.mobile.api_impl.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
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
import com.evdano.mobile.api_impl.database.entities.demand.DemandRefundWithPositionsSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.DemandWithPositionsSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.demand.GiftCardRoom
import com.evdano.mobile.api_impl.database.entities.shift.CloseShiftSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom

@Dao
interface SyncActionsDao {

    //data save

    @Insert
    suspend fun save(openShiftSyncActionRoom: OpenShiftSyncActionRoom)

    @Insert
    suspend fun save(cashInSyncRoom: CashInSyncActionRoom)

    @Insert
    suspend fun save(cashOutSyncRoom: CashOutSyncActionRoom)

    @Insert
    suspend fun save(closeShiftSyncActionRoom: CloseShiftSyncActionRoom)

    @Insert
    suspend fun save(createProductSyncActionRoom: CreateProductSyncActionRoom)

    @Insert
    suspend fun save(advanceSyncActionRoom: AdvanceSyncActionRoom)

    @Insert
    suspend fun save(advanceRefundSyncActionRoom: AdvanceRefundSyncActionRoom)

    @Insert
    suspend fun save(debtRepaymentSyncActionRoom: DebtRepaymentSyncActionRoom)

    @Insert
    suspend fun save(createCounterpartySyncActionRoom: CreateCounterpartySyncActionRoom)

    @Insert
    suspend fun save(updateProductSyncActionRoom: UpdateProductSyncActionRoom)

    /**
     * The two demand inserts return the SQLite rowid of the new row, while the other single-row
     * inserts return nothing; for an integer primary key the rowid is that key.
     */
    @Insert
    suspend fun save(demandRefund: DemandRefundSyncActionRoom): Long

    @Insert
    suspend fun save(demand: DemandSyncActionRoom): Long

    /**
     * The list inserts write all elements in one call that Room wraps in a transaction, so an
     * empty list inserts nothing and a duplicate key in any element fails the call with none of
     * the list kept.
     */
    @Insert
    suspend fun saveAllDemandPositions(list: List<DemandPositionSyncActionRoom>)

    @Insert
    suspend fun saveAllDemandRefundPositions(list: List<DemandRefundPositionSyncActionRoom>)

    @Insert
    suspend fun saveAllGiftCardPayments(list: List<GiftCardRoom>)

    //data delete

    @Delete
    suspend fun delete(openShiftSyncActionRoom: OpenShiftSyncActionRoom)

    @Delete
    suspend fun delete(cashInSyncRoom: CashInSyncActionRoom)

    @Delete
    suspend fun delete(cashOutSyncRoom: CashOutSyncActionRoom)

    @Delete
    suspend fun delete(closeShiftSyncActionRoom: CloseShiftSyncActionRoom)

    @Delete
    suspend fun delete(createProductSyncActionRoom: CreateProductSyncActionRoom)

    @Delete
    suspend fun delete(advanceSyncActionRoom: AdvanceSyncActionRoom)

    @Delete
    suspend fun delete(advanceRefundSyncActionRoom: AdvanceRefundSyncActionRoom)

    @Delete
    suspend fun delete(debtRepaymentSyncActionRoom: DebtRepaymentSyncActionRoom)

    @Delete
    suspend fun delete(createCounterpartySyncActionRoom: CreateCounterpartySyncActionRoom)

    @Delete
    suspend fun delete(updateProductSyncActionRoom: UpdateProductSyncActionRoom)

    @Delete
    suspend fun delete(demand: DemandRefundSyncActionRoom)

    @Delete
    suspend fun delete(demand: DemandSyncActionRoom)

    //data update

    @Update
    suspend fun updateOpenShift(openShiftSyncActionRoom: OpenShiftSyncActionRoom)

    @Update
    suspend fun updateCashInSync(cashInSyncRoom: CashInSyncActionRoom)

    @Update
    suspend fun updateCashOutSync(cashOutSyncRoom: CashOutSyncActionRoom)

    @Update()
    suspend fun updateCloseShift(closeShiftSyncActionRoom: CloseShiftSyncActionRoom)

    @Update
    suspend fun updateCreateProductSync(createProductSyncActionRoom: CreateProductSyncActionRoom)

    @Update
    suspend fun updateAdvanceSyncAction(advanceSyncActionRoom: AdvanceSyncActionRoom)

    /**
     * This has the same name as the advance update above; Kotlin selects this one when it is given
     * an AdvanceRefundSyncActionRoom.
     */
    @Update
    suspend fun updateAdvanceSyncAction(advanceRefundSyncActionRoom: AdvanceRefundSyncActionRoom)

    @Update
    suspend fun updateDebtRepaymentSyncAction(debtRepaymentSyncActionRoom: DebtRepaymentSyncActionRoom)

    @Update
    suspend fun updateCreateCounterpartySyncAction(createCounterpartySyncActionRoom: CreateCounterpartySyncActionRoom)

    @Update
    suspend fun updateUpdateProductSync(updateProductSyncActionRoom: UpdateProductSyncActionRoom)

    /**
     * Demand updates touch only the parent row; position and gift-card rows are not part of this
     * entity and stay as they are.
     */
    @Update
    suspend fun update(demand: DemandSyncActionRoom)

    @Update
    suspend fun update(demandRefund: DemandRefundSyncActionRoom)

    //data get

    @Query("SELECT * FROM OpenShiftSyncAction")
    suspend fun getAllOpenShift(): List<OpenShiftSyncActionRoom>

    /**
     * Room checks each query's table name against the entities at compile time, and these names
     * differ from the class names, so each entity must declare the matching table name.
     */
    @Query("SELECT * FROM CashInSyncAction")
    suspend fun getAllCashIn(): List<CashInSyncActionRoom>

    @Query("SELECT * FROM CashOutSyncAction")
    suspend fun getAllCashOut(): List<CashOutSyncActionRoom>

    @Query("SELECT * FROM CloseShiftSyncAction")
    suspend fun getAllCloseShift(): List<CloseShiftSyncActionRoom>

    @Query("SELECT * FROM CreateProductSyncAction")
    suspend fun getAllCreateProduct(): List<CreateProductSyncActionRoom>

    @Query("SELECT * FROM AdvanceSyncAction")
    suspend fun getAllAdvances(): List<AdvanceSyncActionRoom>

    @Query("SELECT * FROM AdvanceRefundSyncAction")
    suspend fun getAllAdvanceRefunds(): List<AdvanceRefundSyncActionRoom>

    @Query("SELECT * FROM DebtRepaymentSyncAction")
    suspend fun getAllDebtRepayments(): List<DebtRepaymentSyncActionRoom>

    @Query("SELECT * FROM CreateCounterpartySyncAction")
    suspend fun getAllCreateCounterpartySyncAction(): List<CreateCounterpartySyncActionRoom>

    @Query("SELECT * FROM UpdateProductSyncAction")
    suspend fun getAllUpdateProduct(): List<UpdateProductSyncActionRoom>

    @Transaction
    @Query("SELECT * FROM DemandSyncAction")
    suspend fun getAllDemand(): List<DemandWithPositionsSyncActionRoom>

    /**
     * The same pattern applies to demand refunds; with no rows the result is an empty list.
     */
    @Transaction
    @Query("SELECT * FROM DemandRefundSyncAction")
    suspend fun getAllDemandRefund(): List<DemandRefundWithPositionsSyncActionRoom>

    //other

    @Query("DELETE FROM CloseShiftSyncAction WHERE sync_id = :syncId")
    suspend fun deleteCloseShift(syncId: String): Int

    /**
     * Each delete-by-id query returns the number of rows removed: 0 when nothing has that sync_id,
     * and more than 1 if several rows share it, since these methods add no uniqueness check.
     */
    @Query("DELETE FROM OpenShiftSyncAction WHERE sync_id = :syncId")
    suspend fun deleteOpenShift(syncId: String): Int

    @Query("DELETE FROM CashInSyncAction WHERE sync_id = :syncId")
    suspend fun deleteCashIn(syncId: String): Int

    @Query("DELETE FROM CashOutSyncAction WHERE sync_id = :syncId")
    suspend fun deleteCashOut(syncId: String): Int

    @Query("DELETE FROM CreateProductSyncAction WHERE sync_id = :syncId")
    suspend fun deleteCreateProduct(syncId: String): Int

    @Query("DELETE FROM AdvanceSyncAction WHERE sync_id = :syncId")
    suspend fun deleteAdvance(syncId: String): Int

    @Query("DELETE FROM AdvanceRefundSyncAction WHERE sync_id = :syncId")
    suspend fun deleteAdvanceRefund(syncId: String): Int

    @Query("DELETE FROM DebtRepaymentSyncAction WHERE sync_id = :syncId")
    suspend fun deleteDebtRepayment(syncId: String): Int

    @Query("DELETE FROM CreateCounterpartySyncAction WHERE sync_id = :syncId")
    suspend fun deleteCreateCounterparty(syncId: String): Int

    @Query("DELETE FROM UpdateProductSyncAction WHERE sync_id = :syncId")
    suspend fun deleteUpdateProduct(syncId: String): Int

    @Query("DELETE FROM DemandSyncAction WHERE sync_id = :syncId")
    suspend fun deleteDemand(syncId: String): Int

    @Query("DELETE FROM DemandRefundSyncAction WHERE sync_id = :syncId")
    suspend fun deleteDemandRefund(syncId: String): Int

}
