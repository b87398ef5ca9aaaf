/*
 * Converts cash expenses to and from CashOperationRealm, delegating ids, sums and the environment
 * to the injected mappers.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Expense
import com.evdano.mobile.poscore.model.ms.CashOperationRealm

import javax.inject.Inject

class ExpenseMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val sumMapper: SumMapper,
    private val environmentMapper: EnvironmentRealmDomainMapper
) {
    fun toRealm(expense: Expense): CashOperationRealm {
        // Starts from an empty record and sets its mutable fields; the expense id and the shift id
        // both go through IdMapper.
        return CashOperationRealm().apply {
            moment = expense.moment
            shiftId = idMapper.toRealm(expense.shiftId)
            sum = sumMapper.toRealm(expense.sum)
            description = expense.description
            name = expense.name
            id = idMapper.toRealm(expense.id)
            index = expense.index
            environment = environmentMapper.toRealm(expense.environment)
        }
    }

    fun toDomain(cashOperationRealm: CashOperationRealm): Expense {
        // Every stored field except index must be non-null, or the matching !! throws
        // NullPointerException; the receipt is not stored here and comes back as null.
        return Expense(
            id = idMapper.toDomain(cashOperationRealm.id!!),
            index = cashOperationRealm.index,
            shiftId = idMapper.toDomain(cashOperationRealm.shiftId!!),
            name = cashOperationRealm.name!!,
            moment = cashOperationRealm.moment!!,
            sum = sumMapper.toDomain(cashOperationRealm.sum!!),
            description = cashOperationRealm.description!!,
            receipt = null,
            environment = environmentMapper.toDomain(cashOperationRealm.environment!!)
        )
    }
}
