/*
 * Builds a Counterparty from its network form, as an RxJava Function. Discounts go through the
 * injected discount mapper and tags are wrapped as RealmString. The meta becomes a BaseId through
 * MetaMapperOld, and its generateIndex supplies the counterparty id. The remaining fields are set
 * after construction, including a lowercased search string and the whole network object serialised
 * to JSON.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.OnlineCounterpartyTO
import com.evdano.mobile.poscore.common.json.GsonProvider
import com.evdano.mobile.poscore.model.BaseId
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.CounterpartyRawRepresentation
import com.evdano.mobile.poscore.model.DiscountInfo
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString

import io.reactivex.functions.Function
import io.realm.RealmList

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

class OnlineCounterpartyMapper @Inject constructor(
    private val discountInfoTOMapper: DiscountInfoTOMapper
) : Function<OnlineCounterpartyTO, Counterparty> {
    override fun apply(counterpartyTO: OnlineCounterpartyTO): Counterparty {
        // When discounts or tags are null, the mapper leaves empty RealmLists rather than null
        // collections.
        val discounts: RealmList<DiscountInfo> = RealmList()
        val discountsTO = counterpartyTO.discounts
        if (discountsTO != null) {
            for (discount in discountsTO)
                discounts.add(discountInfoTOMapper.apply(discount))
        }

        val tags: RealmList<RealmString> = RealmList()
        if (counterpartyTO.tags != null) {
            for (tag in counterpartyTO.tags)
                tags.add(RealmString(tag))
        }
        val baseId = MetaMapperOld().call(counterpartyTO.meta)
        val counterparty = Counterparty(
            id = baseId.generateIndex(),
            meta = baseId,
            name = counterpartyTO.name,
            tags = tags,
            phone = counterpartyTO.phone,
            discountCardNumber = counterpartyTO.discountCardNumber,
            discounts = discounts
        )

        counterparty.email = counterpartyTO.email
        // A missing sales amount is stored as zero.
        val salesAmount = counterpartyTO.salesAmount ?: BigDecimal.ZERO
        counterparty.salesAmount = RealmBigDecimal(salesAmount)
        // Lowercasing with Locale.ROOT keeps the search string independent of the device locale. A
        // null email and a null name give a single space; email "A@B" with name "Bar" gives "a@b
        // bar".
        counterparty.searchString = "${counterpartyTO.email.orEmpty().lowercase(Locale.ROOT)} ${counterpartyTO.name.orEmpty().lowercase(Locale.ROOT)}"
        counterparty.bonusPoints = counterpartyTO.bonusPoints

        counterpartyTO.bonusProgram?.let {
            // A bonus program meta with a null id or a null type gets an empty string in its
            // place, while syncId passes through as it is.
            counterparty.bonusProgramm = BaseId(id = it.meta.id ?: "", externalId = it.meta.syncId, type = it.meta.type.orEmpty())
        }

        counterparty.inn = counterpartyTO.inn
        // The raw value keeps the complete network payload as a JSON object, stored alongside the
        // mapped fields.
        counterparty.rawValue = CounterpartyRawRepresentation(
            GsonProvider.provide().toJsonTree(counterpartyTO).asJsonObject
        )
        counterparty.birthDate = counterpartyTO.birthDate
        counterparty.sex = counterpartyTO.sex
        counterparty.legalFirstName = counterpartyTO.legalFirstName
        counterparty.legalMiddleName = counterpartyTO.legalMiddleName
        counterparty.legalLastName =  counterpartyTO.legalLastName
        counterparty.description = counterpartyTO.description
        return counterparty
    }
}
