/*
 * Converts an advance between its stored MsAdvanceRealm form and the domain MsAdvance, copying
 * each field one to one in both directions. Ids and card and QR payment details go through the
 * injected mappers. A null nested value stays null and never reaches a mapper. The amount is
 * unwrapped from RealmBigDecimal when read and wrapped again when written.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.MsAdvance
import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.poscore.model.ms.MsAdvanceRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import javax.inject.Inject

class MsAdvanceMapper @Inject constructor(
    private val idMapper: IdMapper,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper
) {

    /**
     * Plain fields such as index, moment, name and phone pass through unchanged.
     */
    fun toDomain(realmMsAdvance: MsAdvanceRealm) = MsAdvance(
        id = realmMsAdvance.id?.let { idMapper.toDomain(it) },
        index = realmMsAdvance.index,
        moment = realmMsAdvance.moment,
        name = realmMsAdvance.name,
        description = realmMsAdvance.description,
        counterpartyId = realmMsAdvance.counterpartyId?.let { idMapper.toDomain(it) },
        counterpartyName = realmMsAdvance.counterpartyName,
        cardPaymentInfo = realmMsAdvance.cardPaymentInfo?.let { cardPaymentInfoMapper.toDomain(it) },
        qrPaymentInfo = realmMsAdvance.qrPaymentInfo?.let { qrPaymentInfoMapper.toDomain(it) },
        amount = realmMsAdvance.amount?.value,
        phone = realmMsAdvance.phone,
        email = realmMsAdvance.email
    )

    /**
     * Returns a new MsAdvanceRealm on each call; nothing here reads from or writes to storage.
     */
    fun toRealm(msAdvance: MsAdvance) = MsAdvanceRealm().apply {
        id = msAdvance.id?.let { idMapper.toRealm(it) }
        index = msAdvance.index
        moment = msAdvance.moment
        name = msAdvance.name
        description = msAdvance.description
        counterpartyId = msAdvance.counterpartyId?.let { idMapper.toRealm(it) }
        counterpartyName = msAdvance.counterpartyName
        cardPaymentInfo = msAdvance.cardPaymentInfo?.let { cardPaymentInfoMapper.toRealm(it) }
        qrPaymentInfo = msAdvance.qrPaymentInfo?.let { qrPaymentInfoMapper.toRealm(it) }
        // A null amount stays null rather than being wrapped.
        amount = msAdvance.amount?.let { RealmBigDecimal(it) }
        phone = msAdvance.phone
        email = msAdvance.email
    }
}
