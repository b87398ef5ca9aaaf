/*
 * Suspend storage contract for SyncAction records. A separate getter for each action subtype
 * returns every stored record of that kind as a typed list. Save, update and two delete methods
 * change what is stored.
 */
package com.evdano.mobile.api.database

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SyncAction

interface ISyncActionsRepository {
    /**
     * Typed getters return lists of the subtype itself, so callers need no casts or filtering by
     * kind.
     */
    suspend fun getAllCloseShift(): List<SyncAction.CloseShift>

    suspend fun getAllDemand(): List<SyncAction.Demand>

    suspend fun getAllDemandRefund(): List<SyncAction.DemandRefund>

    suspend fun getAllOpenShift(): List<SyncAction.OpenShift>

    suspend fun getAllAdvances(): List<SyncAction.Advance>

    suspend fun getAllAdvanceRefunds(): List<SyncAction.AdvanceRefund>

    suspend fun getAllCashIn(): List<SyncAction.CashIn>

    suspend fun getAllCashOut(): List<SyncAction.CashOut>

    suspend fun getAllDebtRepayments(): List<SyncAction.DebtRepayment>

    /**
     * Only product-creation actions come from this getter; changes to existing products are read
     * through getAllUpdateProductActions.
     */
    suspend fun getAllCreateProductActions(): List<SyncAction.CreateProduct>
    // изменение существующих
    suspend fun getAllUpdateProductActions(): List<SyncAction.UpdateProduct>

    //COUNTERPARTY ACTIONS
    suspend fun getAllCreateCounterpartyActions(): List<SyncAction.CreateCounterparty>

    //сохранить действие
    suspend fun save(action: SyncAction)

    //удалить действие
    suspend fun deleteSyncAction(syncId: String, entityType: EntityType): Boolean

    //обновить действие
    suspend fun updateSyncAction(action: SyncAction)

    /**
     * Deletes by passing the action object. deleteSyncAction instead takes a sync id and an
     * EntityType and returns a Boolean.
     */
    suspend fun delete(action: SyncAction)
}
