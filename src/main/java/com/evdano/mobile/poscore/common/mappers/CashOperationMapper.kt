/*
 * Converts cash operations between domain and Realm form, passing the id and shift id through the
 * id mapper and the sum through the sum mapper.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.poscore.model.ms.CashOperationRealm
import javax.inject.Inject

class CashOperationMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val sumMapper: SumMapper
) {

    fun toRealm(cashOperation: CashOperation): CashOperationRealm {
        return CashOperationRealm().apply {
            moment = cashOperation.moment
            shiftId = idMapper.toRealm(cashOperation.shiftId)
            sum = sumMapper.toRealm(cashOperation.sum)
            description = cashOperation.description
            name = cashOperation.name
            id = idMapper.toRealm(cashOperation.id)
            index = cashOperation.index
        }
    }

    /**
     * Every stored field except index, including the description, must be non-null. Any null
     * throws a NullPointerException before the domain object is built.
     */
    fun toDomain(cashOperationRealm: CashOperationRealm) = CashOperation(
        id = idMapper.toDomain(cashOperationRealm.id!!),
        index = cashOperationRealm.index,
        shiftId = idMapper.toDomain(cashOperationRealm.shiftId!!),
        name = cashOperationRealm.name!!,
        moment = cashOperationRealm.moment!!,
        sum = sumMapper.toDomain(cashOperationRealm.sum!!),
        description = cashOperationRealm.description!!
    )

}
