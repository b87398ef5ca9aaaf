package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.UniversalOperation
import com.evdano.mobile.poscore.common.mappers.EnvironmentRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper
import com.evdano.mobile.poscore.common.mappers.ShiftMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.common.mappers.UploadStatusDomainMapper
import com.evdano.mobile.poscore.common.utils.toRealmList
import com.evdano.mobile.poscore.model.ms.OperationRealm

import javax.inject.Inject

class UniversalOperationRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val shiftMapper: ShiftMapper,
    private val sumMapper: SumMapper,
    private val uploadStatusMapper: UploadStatusDomainMapper,
    private val environmentMapper: EnvironmentRealmDomainMapper,
    private val receiptMapper: ReceiptRealmDomainMapper,
    private val demandMapper: UniversalOperationDemandRealmDomainMapper,
    private val advanceMapper: UniversalOperationAdvanceRealmDomainMapper,
    private val cashOperationMapper: UniversalOperationCashOperationRealmDomainMapper,
    private val demandRefundMapper: UniversalOperationDemandRefundRealmDomainMapper,
    private val advanceRefundMapper: UniversalOperationAdvanceRefundRealmDomainMapper
) {
    /**
     * Builds a new OperationRealm with apply and returns it, with each nested part converted by
     * its own mapper.
     */
    fun toRealm(universalOperation: UniversalOperation) = OperationRealm().apply {
        moment = universalOperation.moment
        id = universalOperation.id?.let { idMapper.toRealm(it) }
        index = universalOperation.index
        name = universalOperation.name
        desctiption = universalOperation.desctiption
        cashierName = universalOperation.cashierName
        shift = universalOperation.shift?.let { shiftMapper.toRealm(it) }
        shiftIndex = universalOperation.shiftIndex
        // A null totalSum stays null; only a present sum goes through sumMapper.
        totalSum = universalOperation.totalSum?.let { sumMapper.toRealm(it) }
        searchIndex = universalOperation.searchIndex
        // Unlike the other nested values, uploadStatus is passed to its mapper with no null guard.
        uploadStatus = uploadStatusMapper.toRealm(universalOperation.uploadStatus)
        environment = universalOperation.environment?.let { environmentMapper.toRealm(it) }
        // The receipt is stored in the cheque field and converted by receiptMapper.
        cheque = universalOperation.cheque?.let { receiptMapper.toRealm(it) }
        demand = universalOperation.demand?.let { demandMapper.toRealm(it) }
        advance = universalOperation.advance?.let { advanceMapper.toRealm(it) }
        cashOperation = universalOperation.cashOperation?.let { cashOperationMapper.toRealm(it) }
        // Each sales return is converted by demandRefundMapper into the Realm list, and advance
        // refunds follow the same pattern below.
        salesReturns = universalOperation.salesReturns.toRealmList {
            demandRefundMapper.toRealm(it)
        }
        advanceRefunds = universalOperation.advanceRefunds.toRealmList {
            advanceRefundMapper.toRealm(it)
        }
    }

    /**
     * Reverses toRealm, building a new UniversalOperation from the stored operation.
     */
    fun toDomain(universalOperation: OperationRealm) = UniversalOperation().apply {
        moment = universalOperation.moment
        id = universalOperation.id?.let { idMapper.toDomain(it) }
        index = universalOperation.index
        name = universalOperation.name
        desctiption = universalOperation.desctiption
        cashierName = universalOperation.cashierName
        shift = universalOperation.shift?.let { shiftMapper.toDomain(it) }
        shiftIndex = universalOperation.shiftIndex
        totalSum = universalOperation.totalSum?.let { sumMapper.toDomain(it) }
        searchIndex = universalOperation.searchIndex
        // uploadStatus is again mapped unconditionally, matching toRealm.
        uploadStatus = uploadStatusMapper.toDomain(universalOperation.uploadStatus)
        environment = universalOperation.environment?.let { environmentMapper.toDomain(it) }
        cheque = universalOperation.cheque?.let { receiptMapper.toDomain(it) }
        demand = universalOperation.demand?.let { demandMapper.toDomain(it) }
        advance = universalOperation.advance?.let { advanceMapper.toDomain(it) }
        cashOperation = universalOperation.cashOperation?.let { cashOperationMapper.toDomain(it) }
        // map and then toMutableList give the domain its own mutable list of returns, separate
        // from the Realm list.
        salesReturns = universalOperation.salesReturns.map {
            demandRefundMapper.toDomain(it)
        }.toMutableList()
        // Advance refunds get the same treatment, each converted by advanceRefundMapper into a new
        // mutable list.
        advanceRefunds = universalOperation.advanceRefunds.map {
            advanceRefundMapper.toDomain(it)
        }.toMutableList()
    }
}
