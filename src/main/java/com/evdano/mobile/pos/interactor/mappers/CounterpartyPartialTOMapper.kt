/*
 * Merges partial counterparty payloads into the local Counterparty model. Both paths read the same
 * CounterpartyPartialTO. updateCounterpartyFields writes selected fields straight into an existing
 * Counterparty, routing each one through updateFieldIfNecessary so that absent fields survive and
 * cleared fields become null or empty. createCounterparty instead unwraps every optional field
 * into a full OnlineCounterpartyTO and lets onlineCounterpartyMapper build the new model. The
 * class holds no state of its own beyond the two injected mappers.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.pos.model.dto.DiscountInfoTO
import com.evdano.mobile.pos.model.dto.EntityMetaTO
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyTO
import com.evdano.mobile.pos.model.dto.partial.CounterpartyPartialTO
import com.evdano.mobile.pos.model.optionalfield.OptionalField
import com.evdano.mobile.pos.model.optionalfield.OptionalField.Just
import com.evdano.mobile.pos.model.optionalfield.OptionalField.Companion.none
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString
import io.realm.RealmList
import java.math.BigDecimal
import javax.inject.Inject

/**
 * onlineCounterpartyMapper is used only by createCounterparty, and discountInfoMapper only when an
 * update carries discounts.
 */
class CounterpartyPartialTOMapper @Inject constructor(private val onlineCounterpartyMapper: OnlineCounterpartyMapper,
                                                      val discountInfoMapper: DiscountInfoTOMapper
) {

    // A present value is applied, an explicit "none" clears the field, anything else leaves it untouched
    private fun <T> updateFieldIfNecessary(field: OptionalField<out T>?, function: (T?) -> Unit) {
        if (field is Just) {
            function((field as Just).value)
        } else if (field == none<T>()) {
            function(null)
        }
    }

    /**
     * Mutates and returns the same instance the caller passed in. Only the fields listed below are
     * applied. Others the partial may carry, such as code, kpp or the addresses, are ignored on
     * update.
     */
    fun updateCounterpartyFields(localCounterparty: Counterparty, partialTO: CounterpartyPartialTO): Counterparty {
        updateFieldIfNecessary(partialTO.name) {
            localCounterparty.name = it
        }

        updateFieldIfNecessary(partialTO.description) {
            localCounterparty.description = it
        }

        updateFieldIfNecessary(partialTO.inn) {
            localCounterparty.inn = it
        }

        updateFieldIfNecessary(partialTO.email) {
            localCounterparty.email = it
        }

        updateFieldIfNecessary(partialTO.phone) {
            localCounterparty.phone = it
        }

        updateFieldIfNecessary(partialTO.legalFirstName) {
            localCounterparty.legalFirstName = it
        }

        updateFieldIfNecessary(partialTO.legalMiddleName) {
            localCounterparty.legalMiddleName = it
        }

        updateFieldIfNecessary(partialTO.legalLastName) {
            localCounterparty.legalLastName = it
        }

        updateFieldIfNecessary(partialTO.sex) {
            localCounterparty.sex = it
        }

        updateFieldIfNecessary(partialTO.birthDate) {
            localCounterparty.birthDate = it
        }

        updateFieldIfNecessary(partialTO.discountCardNumber) {
            localCounterparty.discountCardNumber = it
        }

        // The whole list is replaced, not merged. For example, Just(listOf("vip", "b2b")) yields a
        // new RealmList of two RealmString entries. A cleared field yields an empty RealmList,
        // never null.
        updateFieldIfNecessary(partialTO.tags) { tags ->
            val mappedTags = RealmList<RealmString>()
            tags?.let {
                for (tag in it)
                    mappedTags.add(RealmString(tag))
            }
            localCounterparty.tags = mappedTags
        }

        // Each DiscountInfoTO goes through discountInfoMapper and the results are spread into a
        // new RealmList. As with tags, a cleared value becomes an empty list rather than null.
        updateFieldIfNecessary(partialTO.discounts) { discounts ->
            localCounterparty.discountInfos = discounts?.map(discountInfoMapper::apply)?.let { RealmList(*it.toTypedArray()) } ?: RealmList()
        }

        // A cleared amount is stored as zero, so salesAmount always receives a non-null
        // RealmBigDecimal once this field is touched.
        updateFieldIfNecessary(partialTO.salesAmount) {
            localCounterparty.salesAmount = RealmBigDecimal(it ?: BigDecimal.ZERO)
        }

        return localCounterparty
    }


    /**
     * Builds a new model rather than merging. The meta is rebuilt field by field into a fresh
     * EntityMetaTO from the partial's meta.
     */
    fun createCounterparty(partialTO: CounterpartyPartialTO): Counterparty {
        val meta = EntityMetaTO(
                partialTO.meta.href,
                partialTO.meta.mediaType,
                partialTO.meta.type,
                partialTO.meta.id,
                partialTO.meta.idType,
                partialTO.meta.syncId
        )

        // Only Just values survive the unwrap. Absent or cleared fields both become null, except
        // code and companyType, which fall back to an empty string. Plain properties such as id,
        // syncId, version, updated and externalCode are copied as they are.
        val createTO = OnlineCounterpartyTO(
                meta = meta,
                id = partialTO.id,
                syncId = partialTO.syncId,
                version = partialTO.version,
                updated = partialTO.updated,
                name = (partialTO.name as? Just<String>)?.value,
                description = (partialTO.description as? Just<String>)?.value,
                code = (partialTO.code as? Just<String>)?.value ?: "",
                externalCode = partialTO.externalCode,
                companyType = (partialTO.companyType as? Just<String>)?.value ?: "",
                legalTitle = (partialTO.legalTitle as? Just<String>)?.value,
                legalAddress = (partialTO.legalAddress as? Just<String>)?.value,
                actualAddress = (partialTO.actualAddress as? Just<String>)?.value,
                inn = (partialTO.inn as? Just<String>)?.value,
                kpp = (partialTO.kpp as? Just<String>)?.value,
                okpo = (partialTO.okpo as? Just<String>)?.value,
                ogrnip = (partialTO.ogrnip as? Just<String>)?.value,
                certificateNumber = (partialTO.certificateNumber as? Just<String>)?.value,
                certificateDate = (partialTO.certificateDate as? Just<String>)?.value,
                email = (partialTO.email as? Just<String>)?.value,
                phone = (partialTO.phone as? Just<String>)?.value,
                fax = (partialTO.fax as? Just<String>)?.value,
                tags = (partialTO.tags as? Just<List<String>>)?.value,
                discounts = (partialTO.discounts as? Just<List<DiscountInfoTO>>)?.value,
                discountCardNumber = (partialTO.discountCardNumber as? Just<String>)?.value,
                salesAmount  = (partialTO.salesAmount as? Just<BigDecimal>)?.value,
                birthDate = (partialTO.birthDate as? Just<String>)?.value,
                sex = (partialTO.sex as? Just<String>)?.value,
                legalFirstName = (partialTO.legalFirstName as? Just<String>)?.value,
                legalMiddleName = (partialTO.legalMiddleName as? Just<String>)?.value,
                legalLastName = (partialTO.legalLastName as? Just<String>)?.value
        )
        // The final Counterparty is built by onlineCounterpartyMapper, so any defaults for null
        // fields come from that mapper.
        return onlineCounterpartyMapper.apply(createTO)
    }

}
