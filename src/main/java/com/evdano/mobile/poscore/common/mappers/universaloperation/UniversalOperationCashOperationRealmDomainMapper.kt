/*
 * Converts a cash operation between its domain object and its Realm storage object in both
 * directions. id and shiftId go through IdMapper and sum goes through SumMapper, each only when
 * non-null. Index, name, moment and description are assigned directly. Both methods handle the
 * same seven fields and must stay matched.
 */
package com.evdano.mobile.poscore.common.mappers.universaloperation

import com.evdano.mobile.domain.UniversalOperationCashOperation
import com.evdano.mobile.poscore.common.mappers.IdMapper
import com.evdano.mobile.poscore.common.mappers.SumMapper
import com.evdano.mobile.poscore.model.ms.CashOperationRealm
import javax.inject.Inject

class UniversalOperationCashOperationRealmDomainMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val sumMapper: SumMapper
) {

    /**
     * Returns a fresh CashOperationRealm on each call. A null id, shiftId or sum in the domain
     * object leaves the matching Realm field null.
     */
    fun toRealm(cashOperation: UniversalOperationCashOperation): CashOperationRealm {
        return CashOperationRealm().apply {
            id = cashOperation.id?.let { idMapper.toRealm(it) }
            index = cashOperation.index
            shiftId = cashOperation.shiftId?.let { idMapper.toRealm(it) }
            name = cashOperation.name
            moment = cashOperation.moment
            sum = cashOperation.sum?.let { sumMapper.toRealm(it) }
            description = cashOperation.description
        }
    }

    /**
     * Builds a new domain object from the stored one, reversing each mapper used in toRealm.
     */
    fun toDomain(realm: CashOperationRealm): UniversalOperationCashOperation {
        return UniversalOperationCashOperation().apply {
            id = realm.id?.let { idMapper.toDomain(it) }
            index = realm.index
            shiftId = realm.shiftId?.let { idMapper.toDomain(it) }
            name = realm.name
            moment = realm.moment
            sum = realm.sum?.let { sumMapper.toDomain(it) }
            description = realm.description
        }
    }
}
