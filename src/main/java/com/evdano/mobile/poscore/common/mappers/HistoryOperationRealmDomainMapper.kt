/*
 * Builds a read-only HistoryOperation from a stored OperationRealm. It maps the id, shift and
 * total through the injected mappers and chooses the name shown as the agent.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.HistoryOperation
import com.evdano.mobile.poscore.model.ms.OperationRealm

import javax.inject.Inject

class HistoryOperationRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val shiftMapper: ShiftMapper,
    private val sumMapper: SumMapper,
) {

    fun toDomain(realm: OperationRealm): HistoryOperation {
        // Absent source fields stay null here rather than throwing, and entityType is null when
        // the id or its type is missing.
        val id = realm.id?.run { idMapper.toDomain(this) }
        val entityType = id?.type?.run { EntityType.fromString(this) }
        // An advance with a counterparty id wins first, then a demand with one. Otherwise the
        // entity type decides: the cashier for drawer cash in or out, the repayment counterparty
        // for a debt repayment, and null for any other type or a missing id.
        val counterpartyName: String? = when {
            realm.advance?.counterpartyId != null -> realm.advance!!.counterpartyName
            realm.demand?.counterpartyId != null -> realm.demand!!.counterpartyName
            else -> {
                when (entityType) {
                    EntityType.DRAWER_CASH_IN, EntityType.DRAWER_CASH_OUT -> realm.cashierName
                    EntityType.DEBT_REPAYMENT -> realm.debtRepayment?.counterpartyName
                    else -> null
                }
            }
        }
        return HistoryOperation(
            id = id,
            index = realm.index,
            name = realm.name,
            shiftIndex = realm.shiftIndex,
            shift = realm.shift?.run { shiftMapper.toDomain(this) },
            moment = realm.moment,
            totalSum = realm.totalSum?.run { sumMapper.toDomain(this) },
            agentName = counterpartyName,
        )
    }



}
