/*
 * Converts cashiers between Realm and domain form, handing the id and image to their mappers.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.poscore.common.mappers.tomapper.ImageMapper
import com.evdano.mobile.poscore.model.CashierRealm
import javax.inject.Inject

class CashierMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val imageMapper: ImageMapper
) {
    fun toDomain(cashier: CashierRealm): Cashier {
        // A missing id throws IllegalArgumentException. Empty strings for the name parts, INN and
        // position become null, so the domain side never receives an empty string in those fields.
        return Cashier(
            cashier.id?.let { idMapper.toDomain(it) } ?: throw IllegalArgumentException(),
            cashier.uid,
            cashier.lastname.takeIf { it.isNotEmpty() },
            cashier.firstName.takeIf { it.isNotEmpty() },
            cashier.middleName.takeIf { it.isNotEmpty() },
            cashier.image?.let { imageMapper.toDomain(it) },
            cashier.inn.takeIf { it.isNotEmpty() },
            cashier.position.takeIf { it.isNotEmpty() },
            cashier.email
        )
    }

    fun toRealm(cashier: Cashier): CashierRealm {
        // Writing reverses that: null name parts, INN and position are stored as empty strings, so
        // null and empty come back the same after a round trip. The uid and email are copied
        // unchanged.
        return CashierRealm().apply {
            id = idMapper.toRealm(cashier.id)
            uid = cashier.uuid
            lastname = cashier.lastName ?: ""
            firstName = cashier.firstName ?: ""
            middleName = cashier.middleName ?: ""
            inn = cashier.inn ?: ""
            position = cashier.position ?: ""
            image = cashier.image?.let { imageMapper.toRealm(it) }
            email = cashier.email
        }
    }
}
