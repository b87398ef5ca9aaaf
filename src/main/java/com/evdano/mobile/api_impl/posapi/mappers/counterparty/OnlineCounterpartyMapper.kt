/*
 * Converts an online counterparty transfer object into the domain Counterparty, replacing a
 * missing name, sales amount or bonus program id part with an empty or zero default. Discounts go
 * one by one through DiscountInfoDomainTOMapper, tags are copied as they are, and the meta is
 * converted once by MetaMapper.
 */
package com.evdano.mobile.api_impl.posapi.mappers.counterparty

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.CounterpartyShort
import com.evdano.mobile.domain.DiscountInfo
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyTO
import com.evdano.mobile.pos.model.mappers.DiscountInfoDomainTOMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper

import java.math.BigDecimal

import javax.inject.Inject

class OnlineCounterpartyMapper @Inject constructor(
    private val discountInfoTOMapper: DiscountInfoDomainTOMapper,
    private val metaMapper: MetaMapper,
) {

    /**
     * A null discounts or tags list yields an empty list, not null, so the built Counterparty
     * always holds non-null collections.
     */
    fun apply(counterpartyTO: OnlineCounterpartyTO): Counterparty {
        val discountList = mutableListOf<DiscountInfo>()

        counterpartyTO.discounts?.forEach {
            discountList.add(discountInfoTOMapper.toDomain(it))
        }

        val tags = mutableListOf<String>()

        counterpartyTO.tags?.forEach {
            tags.add(it)
        }

        // The same id is used for the short counterparty and for the index, so both always refer
        // to the same meta.
        val baseId = metaMapper.invoke(counterpartyTO.meta)

        // The search string always keeps the separating space, so email null and name "Ann" give "
        // ann", and both null give a single space.
        return Counterparty(
            mainInfo = CounterpartyShort(
                baseId,
                counterpartyTO.name ?: "",
                counterpartyTO.phone,
                counterpartyTO.email,
            ),
            index = baseId.generateIndex(),
            tags = tags,
            discountCardNumber = counterpartyTO.discountCardNumber,
            discountInfos = discountList,
            salesAmount = counterpartyTO.salesAmount ?: BigDecimal.ZERO,
            // Lower-cased e-mail and name, used for searching
            searchString = "${counterpartyTO.email?.lowercase() ?: ""} ${counterpartyTO.name?.lowercase() ?: ""}",
            inn = counterpartyTO.inn,
            bonusPoints = counterpartyTO.bonusPoints,
            bonusProgramm = if (counterpartyTO.bonusProgram != null) {
                // Each missing id, syncId or type of the bonus program meta becomes an empty
                // string; the !! reads rely on the null check just above.
                BaseId(
                    msId = counterpartyTO.bonusProgram!!.meta.id ?: "",
                    syncId = counterpartyTO.bonusProgram!!.meta.syncId ?: "",
                    type = counterpartyTO.bonusProgram!!.meta.type ?: "",
                )
            } else {
                // A null bonusProgramm means the counterparty has no bonus program.
                null
            },
            creationVerificationStatus = null,
            birthDate = counterpartyTO.birthDate,
            sex = counterpartyTO.sex,
            legalFirstName = counterpartyTO.legalFirstName,
            legalMiddleName = counterpartyTO.legalMiddleName,
            legalLastName = counterpartyTO.legalLastName,
            description = counterpartyTO.description,
            companyType = counterpartyTO.companyType,
            syncId = counterpartyTO.syncId,
            debtAmount = counterpartyTO.debtAmount,
        )
    }
}
