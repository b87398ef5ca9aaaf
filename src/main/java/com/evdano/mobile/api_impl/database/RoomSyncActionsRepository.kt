/*
 * Stores, updates, deletes and reads offline sync actions in the Room database, converting between
 * the domain SyncAction types and their Room rows through one mapper per action type. Each write
 * path picks the mapper and dao call by the action's subtype, and demands and demand refunds also
 * store child rows linked to the parent row. Most read paths keep only rows whose retail store id
 * equals the current store id from storeSettings, log each rejected row, and map the rest back to
 * domain objects. Deletion by sync id and entity type reports success only when exactly one row
 * was removed.
 */
package com.evdano.mobile.api_impl.database

import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.api_impl.database.dao.SyncActionsDao
import com.evdano.mobile.api_impl.database.entities.ISyncAction
import com.evdano.mobile.api_impl.database.mappers.AdvanceDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.AdvanceRefundDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CashInDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CashOutDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CreateCounterpartyDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CreateProductDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DebtRepaymentRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionRefundDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.UpdateProductDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.shift.CloseShiftDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.shift.OpenShiftDomainRoomMapper
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo

import javax.inject.Inject

/**
 * Implements ISyncActionsRepository on top of SyncActionsDao; the injected mappers carry no shared
 * state here, and storeSettings is read again on every filter check rather than cached.
 */
class RoomSyncActionsRepository @Inject constructor(
        private val dao: SyncActionsDao,
        private val createProductMapper: CreateProductDomainRoomMapper,
        private val updateProductMapper: UpdateProductDomainRoomMapper,
        private val cashInDomainRoomMapper: CashInDomainRoomMapper,
        private val cashOutDomainRoomMapper: CashOutDomainRoomMapper,
        private val createCounterpartyMapper: CreateCounterpartyDomainRoomMapper,
        private val demandDomainRoomMapper: DemandSyncActionDomainRoomMapper,
        private val demandRefundDomainRoomMapper: DemandSyncActionRefundDomainRoomMapper,
        private val advanceDomainRoomMapper: AdvanceDomainRoomMapper,
        private val advanceRefundDomainRoomMapper: AdvanceRefundDomainRoomMapper,
        private val openShiftDomainRoomMapper: OpenShiftDomainRoomMapper,
        private val closeShiftDomainRoomMapper: CloseShiftDomainRoomMapper,
        private val debtRepaymentRoomMapper: DebtRepaymentRoomMapper,
        private val storeSettings: IRetailStoreDataRepo,
        private val logWriter: IWriteLogUC
) : ISyncActionsRepository {

    companion object {
        /**
         * Prefix added to every log message written by the read methods so entries from this
         * repository can be told apart.
         */
        private const val TAG = "RoomSyncActionsRepository"
    }

    /**
     * The when has one branch per SyncAction subtype, each mapping the action to its Room form and
     * passing it to dao.save; only Demand and DemandRefund write more than one row.
     */
    override suspend fun save(action: SyncAction) {
        when (action) {
            is SyncAction.UpdateProduct -> dao.save(updateProductMapper.toRoom(action))
            is SyncAction.CreateProduct -> dao.save(createProductMapper.toRoom(action))
            is SyncAction.CashIn -> dao.save(cashInDomainRoomMapper.toRoom(action))
            is SyncAction.CashOut -> dao.save(cashOutDomainRoomMapper.toRoom(action))
            is SyncAction.CreateCounterparty -> dao.save(createCounterpartyMapper.toRoom(action))
            is SyncAction.Demand -> {
                // The mapped demand holds the parent demand row plus separate lists of position
                // rows and gift card rows.
                val room = demandDomainRoomMapper.toRoom(action)
                // positions and gift cards are linked to the id of the saved demand row
                val actionId = dao.save(room.demand)
                // Saving the parent first is required, because the value returned by dao.save is
                // written into every position and gift card before they are saved; saving the
                // children first would leave them without that link.
                room.positions.forEach { it.actionId = actionId }
                dao.saveAllDemandPositions(room.positions)
                room.giftCards.forEach { it.demandActionId = actionId }
                dao.saveAllGiftCardPayments(room.giftCards)
            }
            is SyncAction.DemandRefund -> {
                // Same parent-then-children order as Demand, but a refund has only positions and
                // no gift cards.
                val room = demandRefundDomainRoomMapper.toRoom(action)
                // The value returned for the refund row becomes the actionId of each refund
                // position below.
                val actionId = dao.save(room.demandRefund)
                room.positions.forEach { it.actionId = actionId }
                dao.saveAllDemandRefundPositions(room.positions)
            }
            is SyncAction.Advance -> dao.save(advanceDomainRoomMapper.toRoom(action))
            is SyncAction.AdvanceRefund -> dao.save(advanceRefundDomainRoomMapper.toRoom(action))
            is SyncAction.OpenShift -> dao.save(openShiftDomainRoomMapper.toRoom(action))
            is SyncAction.CloseShift -> dao.save(closeShiftDomainRoomMapper.toRoom(action))
            is SyncAction.DebtRepayment -> dao.save(debtRepaymentRoomMapper.toRoom(action))
        }
    }

    /**
     * Each branch maps the action again and deletes that row; for Demand and DemandRefund only the
     * parent row is passed to dao.delete, not the mapped positions or gift cards.
     */
    override suspend fun delete(action: SyncAction) {
        when (action) {
            is SyncAction.UpdateProduct -> dao.delete(updateProductMapper.toRoom(action))
            is SyncAction.CreateProduct -> dao.delete(createProductMapper.toRoom(action))
            is SyncAction.CashIn -> dao.delete(cashInDomainRoomMapper.toRoom(action))
            is SyncAction.CashOut -> dao.delete(cashOutDomainRoomMapper.toRoom(action))
            is SyncAction.CreateCounterparty -> dao.delete(createCounterpartyMapper.toRoom(action))
            is SyncAction.Demand -> dao.delete(demandDomainRoomMapper.toRoom(action).demand)
            is SyncAction.DemandRefund -> dao.delete(demandRefundDomainRoomMapper.toRoom(action).demandRefund)
            is SyncAction.Advance -> dao.delete(advanceDomainRoomMapper.toRoom(action))
            is SyncAction.AdvanceRefund -> dao.delete(advanceRefundDomainRoomMapper.toRoom(action))
            is SyncAction.OpenShift -> dao.delete(openShiftDomainRoomMapper.toRoom(action))
            is SyncAction.CloseShift -> dao.delete(closeShiftDomainRoomMapper.toRoom(action))
            is SyncAction.DebtRepayment -> dao.delete(debtRepaymentRoomMapper.toRoom(action))
        }
    }

    /**
     * Each action type has its own dao update call; Advance and AdvanceRefund both call
     * updateAdvanceSyncAction, so the overload is chosen by the mapped row's type. Demand and
     * DemandRefund update only the parent row.
     */
    override suspend fun updateSyncAction(action: SyncAction) {
        when (action) {
            is SyncAction.UpdateProduct -> dao.updateUpdateProductSync(updateProductMapper.toRoom(action))
            is SyncAction.CreateProduct -> dao.updateCreateProductSync(createProductMapper.toRoom(action))
            is SyncAction.CashIn -> dao.updateCashInSync(cashInDomainRoomMapper.toRoom(action))
            is SyncAction.CashOut -> dao.updateCashOutSync(cashOutDomainRoomMapper.toRoom(action))
            is SyncAction.CreateCounterparty -> dao.updateCreateCounterpartySyncAction(createCounterpartyMapper.toRoom(action))
            is SyncAction.Demand -> dao.update(demandDomainRoomMapper.toRoom(action).demand)
            is SyncAction.DemandRefund -> dao.update(demandRefundDomainRoomMapper.toRoom(action).demandRefund)
            is SyncAction.Advance -> dao.updateAdvanceSyncAction(advanceDomainRoomMapper.toRoom(action))
            is SyncAction.AdvanceRefund -> dao.updateAdvanceSyncAction(advanceRefundDomainRoomMapper.toRoom(action))
            is SyncAction.OpenShift -> dao.updateOpenShift(openShiftDomainRoomMapper.toRoom(action))
            is SyncAction.CloseShift -> dao.updateCloseShift(closeShiftDomainRoomMapper.toRoom(action))
            is SyncAction.DebtRepayment -> dao.updateDebtRepaymentSyncAction(debtRepaymentRoomMapper.toRoom(action))
        }
    }

    /**
     * Loads every demand with its children, drops those from another retail store, and maps the
     * remaining ones to domain objects. Dropped rows are only logged, not removed from the
     * database, so they are returned again and logged again on each call.
     */
    override suspend fun getAllDemand() = dao.getAllDemand().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it.demand)
                if (!filterByRetailStoreId)
                    // The log entry names the sale, its date, the row's store id and the current
                    // store id, which getStoreId supplies a second time.
                    logWriter.execute(LogLevel.INFO, "$TAG: Продажа ${it.demand.name} от ${it.demand.date} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.demand.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map { demandDomainRoomMapper.toDomain(it) }


    /**
     * Works like getAllDemand but for demand refunds, reading the store id from the parent
     * demandRefund row.
     */
    override suspend fun getAllDemandRefund() = dao.getAllDemandRefund().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it.demandRefund)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Возврат продажи ${it.demandRefund.name} от ${it.demandRefund.date} из другой точки продажи. " +
                        "Id точки продажи операции: ${it.demandRefund.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map { demandRefundDomainRoomMapper.toDomain(it) }


    /**
     * Unlike the other loaders, counterparty creation actions are returned without any retail
     * store filter.
     */
    override suspend fun getAllCreateCounterpartyActions() =
            dao.getAllCreateCounterpartySyncAction().map(createCounterpartyMapper::toDomain)

    /**
     * Keeps advances whose retailStoreId equals the current store id, logs the rest at INFO, then
     * maps the kept rows to domain.
     */
    override suspend fun getAllAdvances() =
            dao.getAllAdvances().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Аванс ${it.name} от ${it.date} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map(advanceDomainRoomMapper::toDomain)

    /**
     * Same filter and logging as getAllAdvances, applied to advance refund rows.
     */
    override suspend fun getAllAdvanceRefunds() =
            dao.getAllAdvanceRefunds().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Возврат аванса ${it.name} от ${it.date} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map(advanceRefundDomainRoomMapper::toDomain)

    /**
     * Product creation rows from other stores are dropped silently, without a log entry.
     */
    override suspend fun getAllCreateProductActions() =
            dao.getAllCreateProduct().filter { filterByRetailStoreId(it) }.map(createProductMapper::toDomain)

    /**
     * Product update rows are filtered the same silent way as product creations.
     */
    override suspend fun getAllUpdateProductActions() =
            dao.getAllUpdateProduct().filter { filterByRetailStoreId(it) }.map(updateProductMapper::toDomain)

    /**
     * Cash-in rows from another store are logged with their name and date and then left out.
     */
    override suspend fun getAllCashIn() =
            dao.getAllCashIn().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Внесение ${it.name} от ${it.date} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map(cashInDomainRoomMapper::toDomain)

    /**
     * Cash-out rows get the same store filter and logging as cash-in rows.
     */
    override suspend fun getAllCashOut() =
            dao.getAllCashOut().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Выплата ${it.name} от ${it.date} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map(cashOutDomainRoomMapper::toDomain)

    /**
     * Open shift rows go through the same store filter, but the log message uses openmoment
     * instead of date.
     */
    override suspend fun getAllOpenShift() =
            dao.getAllOpenShift().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Открытие смены ${it.name} от ${it.openmoment} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map(openShiftDomainRoomMapper::toDomain)

    /**
     * Close shift rows are filtered and logged like open shifts, also using openmoment in the
     * message.
     */
    override suspend fun getAllCloseShift() =
            dao.getAllCloseShift().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Закрытие смены ${it.name} от ${it.openmoment} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map(closeShiftDomainRoomMapper::toDomain)


    /**
     * Debt repayment rows get the same store filter and logging as the other payment actions.
     */
    override suspend fun getAllDebtRepayments() =
            dao.getAllDebtRepayments().filter {
                val filterByRetailStoreId = filterByRetailStoreId(it)
                if (!filterByRetailStoreId)
                    logWriter.execute(LogLevel.INFO, "$TAG: Возврат долга ${it.name} от ${it.date} из другой точки продажи. " +
                            "Id точки продажи операции: ${it.retailStoreId}, Id текущей точки продажи: ${storeSettings.getStoreId()}")
                filterByRetailStoreId
            }.map(debtRepaymentRoomMapper::toDomain)

    /**
     * A row passes only when its retailStoreId equals the current store id exactly. getStoreId is
     * called once per row, so a store change during a read can split one result between two
     * stores.
     */
    private fun filterByRetailStoreId(syncAction: ISyncAction): Boolean =
            syncAction.retailStoreId == storeSettings.getStoreId()

    /**
     * Chooses the dao delete call by entity type. Any type without a branch, such as product or
     * shift types, returns false right away and leaves the database untouched.
     */
    override suspend fun deleteSyncAction(syncId: String, entityType: EntityType): Boolean {
        val result = when (entityType) {
            EntityType.DEMAND -> dao.deleteDemand(syncId)
            EntityType.SALES_RETURN -> dao.deleteDemandRefund(syncId)
            EntityType.DRAWER_CASH_IN -> dao.deleteCashIn(syncId)
            EntityType.DRAWER_CASH_OUT -> dao.deleteCashOut(syncId)
            EntityType.ADVANCE -> dao.deleteAdvance(syncId)
            EntityType.ADVANCE_RETURN -> dao.deleteAdvanceRefund(syncId)
            EntityType.DEBT_REPAYMENT -> dao.deleteDebtRepayment(syncId)
            else -> return false
        }
        // True only when the dao call returns exactly 1. For example, a syncId that matches no
        // demand makes deleteDemand return 0, so the method returns false.
        return result == 1
    }

}
