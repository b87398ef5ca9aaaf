package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.MetaTO
import javax.inject.Inject

class CounterpartyDomainTOMapper @Inject constructor(
        private val metaMapper: MetaMapper,
        private val discountInfoMapper: DiscountInfoDomainTOMapper
) {

    /**
     * Discount infos stay null when the TO has no discounts. The unnamed arguments fill their
     * constructor slots by position, so reordering Counterparty's parameters would put them in the
     * wrong place.
     */
    fun toDomain(to: CounterpartyTO) = Counterparty(
            mainInfo = CounterpartyShort(
                    id = metaMapper(to.meta),
                    name = to.name,
                    phone = to.phone,
                    email = to.email
            ),
            index = metaMapper(to.meta).generateIndex(),
            tags = to.tags,
            discountCardNumber = to.discountCardNumber,
            discountInfos = to.discounts?.map { discountInfoMapper.toDomain(it) },
            salesAmount = to.salesAmount,
            "",
            inn = to.inn,
            null,
            null,
            null,
            birthDate = to.birthDate,
            sex = to.sex,
            legalFirstName = to.legalFirstName,
            legalMiddleName = to.legalMiddleName,
            legalLastName = to.legalLastName,
            description = to.description,
            companyType = to.companyType,
            syncId = to.syncId
    )

    fun apply(t: Counterparty, apiUrl: String) = CounterpartyTO().also {
        // The meta object is created first because its href is written onto it below.
        it.meta = MetaTO()
        it.syncId = t.mainInfo.id.syncId
        it.meta.href = t.mainInfo.id.getSyncIdHref(apiUrl)
        it.name = t.mainInfo.name
        it.email = t.mainInfo.email
        it.phone = t.mainInfo.phone
        it.discountCardNumber = t.discountCardNumber
        it.birthDate = t.birthDate
        it.sex = t.sex
        it.legalFirstName = t.legalFirstName
        it.legalMiddleName = t.legalMiddleName
        it.legalLastName = t.legalLastName
        it.description = t.description
    }
}
