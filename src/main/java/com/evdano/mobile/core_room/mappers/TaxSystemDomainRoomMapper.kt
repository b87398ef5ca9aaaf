/*
 * Translates the seven tax-system constants one to one, by name, between the Room enum and the
 * domain TaxSystem enum.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.TaxSystemRoom
import com.evdano.mobile.domain.TaxSystem
import javax.inject.Inject

class TaxSystemDomainRoomMapper @Inject constructor() {
    /**
     * Every constant is listed with no else, so the compiler rejects an enum change that leaves a
     * branch unmapped. Because the mapping never uses ordinals, reordering constants in either
     * enum does not change the results.
     */
    fun toDomain(room: TaxSystemRoom): TaxSystem = when (room) {
        TaxSystemRoom.ENVD -> TaxSystem.ENVD
        TaxSystemRoom.OSN -> TaxSystem.OSN
        TaxSystemRoom.USN_INCOME -> TaxSystem.USN_INCOME
        TaxSystemRoom.USN_INCOME_OUTCOME -> TaxSystem.USN_INCOME_OUTCOME
        TaxSystemRoom.ESHN -> TaxSystem.ESHN
        TaxSystemRoom.PATENT -> TaxSystem.PATENT
        TaxSystemRoom.FROM_KKM -> TaxSystem.FROM_KKM
    }

    fun toRoom(domain: TaxSystem): TaxSystemRoom = when (domain) {
        TaxSystem.ENVD -> TaxSystemRoom.ENVD
        TaxSystem.OSN -> TaxSystemRoom.OSN
        TaxSystem.USN_INCOME -> TaxSystemRoom.USN_INCOME
        TaxSystem.USN_INCOME_OUTCOME -> TaxSystemRoom.USN_INCOME_OUTCOME
        TaxSystem.ESHN -> TaxSystemRoom.ESHN
        TaxSystem.PATENT -> TaxSystemRoom.PATENT
        TaxSystem.FROM_KKM -> TaxSystemRoom.FROM_KKM
    }
}
