/*
 * Translates the five recent-cheque types (income, income return, outcome, outcome return, closed)
 * one to one between the Room and domain enums.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.RecentChequeTypeRoom
import com.evdano.mobile.domain.RecentChequeType
import javax.inject.Inject

class RecentChequeModelTypeRoomMapper @Inject constructor() {
    /**
     * The when lists every constant with no else, so a constant added to either enum stops the
     * build until it is mapped. Because matching is by constant rather than ordinal, reordering
     * either enum does not change the results.
     */
    fun toDomain(room: RecentChequeTypeRoom): RecentChequeType = when (room) {
        RecentChequeTypeRoom.INCOME -> RecentChequeType.INCOME
        RecentChequeTypeRoom.INCOME_RETURN -> RecentChequeType.INCOME_RETURN
        RecentChequeTypeRoom.OUTCOME -> RecentChequeType.OUTCOME
        RecentChequeTypeRoom.OUTCOME_RETURN -> RecentChequeType.OUTCOME_RETURN
        RecentChequeTypeRoom.CLOSED -> RecentChequeType.CLOSED
    }

    fun toRoom(room: RecentChequeType): RecentChequeTypeRoom = when (room) {
        RecentChequeType.INCOME -> RecentChequeTypeRoom.INCOME
        RecentChequeType.INCOME_RETURN -> RecentChequeTypeRoom.INCOME_RETURN
        RecentChequeType.OUTCOME -> RecentChequeTypeRoom.OUTCOME
        RecentChequeType.OUTCOME_RETURN -> RecentChequeTypeRoom.OUTCOME_RETURN
        RecentChequeType.CLOSED -> RecentChequeTypeRoom.CLOSED
    }
}
