/*
 * Converts shifts between Shift and ShiftRealm, using IdMapper for the shift id and the optional
 * cashout id.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Shift
import com.evdano.mobile.poscore.model.ms.ShiftRealm
import javax.inject.Inject

class ShiftMapper @Inject constructor(
        private val idMapper: IdMapper
) {

    /**
     * Throws NullPointerException if the stored id or openDate is null; a missing name becomes an
     * empty string, and the last constructor argument is always null.
     */
    fun toDomain(realm: ShiftRealm): Shift {
        return Shift(
                id = idMapper.toDomain(realm.id!!),
                name = realm.name ?: "",
                open = realm.openDate!!,
                closed = realm.closeDate,
                cashoutId = realm.cashoutId?.let { idMapper.toDomain(it) },
                null
        )
    }

    fun toRealm(domain: Shift): ShiftRealm {
        return ShiftRealm().also {
            it.index = domain.id.generateIndex()
            it.id = idMapper.toRealm(domain.id)
            it.name = domain.name
            it.openDate = domain.open
            it.closeDate = domain.closed
            // A shift is marked opened exactly when it has no close date.
            it.isOpened = domain.closed == null
            it.cashoutId = domain.cashoutId?.let { idMapper.toRealm(it) }
        }
    }

}
