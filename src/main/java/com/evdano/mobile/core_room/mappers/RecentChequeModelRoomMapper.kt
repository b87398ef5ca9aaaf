/*
 * Converts the most recent cheque's summary between Room and domain forms. Scalar fields are
 * copied directly, and the receiptAttribute enum is handed to the injected
 * RecentChequeModelTypeRoomMapper.
 */
package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.RecentChequeModelRoom
import com.evdano.mobile.domain.RecentChequeModel
import javax.inject.Inject

class RecentChequeModelRoomMapper @Inject constructor(
    private val typeMapper: RecentChequeModelTypeRoomMapper
) {
    /**
     * A null receiptAttribute skips the type mapper and stays null; no other field is checked or
     * given a default.
     */
    fun toDomain(room: RecentChequeModelRoom): RecentChequeModel = RecentChequeModel(
        isEmpty = room.isEmpty,
        receiptAttribute = room.receiptAttribute?.let { typeMapper.toDomain(it) },
        sum = room.sum,
        date = room.date,
        fiscalDocNumber = room.fiscalDocNumber,
        fiscalNumber = room.fiscalNumber,
        fiscalAttribute = room.fiscalAttribute
    )

    fun toRoom(domain: RecentChequeModel): RecentChequeModelRoom = RecentChequeModelRoom(
        isEmpty = domain.isEmpty,
        receiptAttribute = domain.receiptAttribute?.let { typeMapper.toRoom(it) },
        sum = domain.sum,
        date = domain.date,
        fiscalDocNumber = domain.fiscalDocNumber,
        fiscalNumber = domain.fiscalNumber,
        fiscalAttribute = domain.fiscalAttribute
    )
}
