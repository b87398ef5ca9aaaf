package com.evdano.mobile.core_room.mappers

import com.evdano.mobile.core_room.entities.ChequeRoom
import com.evdano.mobile.core_room.entities.ReceiptRoom
import com.evdano.mobile.domain.Receipt
import javax.inject.Inject

class ReceiptDomainRoomMapper @Inject constructor() {

    /**
     * ReceiptRoom has no chequeType, so receipts read from it always get chequeType set to null.
     */
    fun toDomain(room: ReceiptRoom): Receipt = Receipt(
        fiscal = room.fiscal,
        online = room.online,
        printed = room.printed,
        phone = room.phone,
        email = room.email,
        number = room.number,
        sum = room.sum,
        fnNumber = room.fnNumber,
        fiscalDocSign = room.fiscalDocSign,
        time = room.time,
        chequeType = null,
        fiscalDocumentNumber = room.fiscalDocNumber
    )

    /**
     * ChequeRoom names this field fiscalDocumentNumber; it fills the same domain field as
     * ReceiptRoom's fiscalDocNumber does.
     */
    fun toDomain(room: ChequeRoom): Receipt = Receipt(
        fiscal = room.fiscal,
        online = room.online,
        printed = room.printed,
        phone = room.phone,
        email = room.email,
        number = room.number,
        sum = room.sum,
        fnNumber = room.fnNumber,
        fiscalDocSign = room.fiscalDocSign,
        time = room.time,
        chequeType = room.chequeType,
        fiscalDocumentNumber = room.fiscalDocumentNumber
    )

    /**
     * A null fiscal, online or printed flag is stored as false, so an unknown flag reads back as
     * false; chequeType is not written on this path.
     */
    fun toRoom(domain: Receipt): ReceiptRoom = ReceiptRoom(
        fiscal = domain.fiscal ?: false,
        online = domain.online ?: false,
        printed = domain.printed ?: false,
        phone = domain.phone,
        email = domain.email,
        number = domain.number,
        sum = domain.sum,
        fnNumber = domain.fnNumber,
        fiscalDocSign = domain.fiscalDocSign,
        fiscalDocNumber = domain.fiscalDocumentNumber,
        time = domain.time
    )

    /**
     * Uses the same false defaults as toRoom, but also keeps chequeType and writes the document
     * number under ChequeRoom's field name, fiscalDocumentNumber.
     */
    fun toRoomCheque(domain: Receipt): ChequeRoom = ChequeRoom(
        fiscal = domain.fiscal ?: false,
        online = domain.online ?: false,
        printed = domain.printed ?: false,
        phone = domain.phone,
        email = domain.email,
        number = domain.number,
        sum = domain.sum,
        fnNumber = domain.fnNumber,
        fiscalDocSign = domain.fiscalDocSign,
        time = domain.time,
        chequeType = domain.chequeType,
        fiscalDocumentNumber = domain.fiscalDocumentNumber
    )
}
