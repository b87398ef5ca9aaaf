/*
 * Turns a batch of partial counterparty DTOs into fast-sync actions, one per DTO and in the same
 * order. A DTO with a non-empty deleted value becomes a Delete. Otherwise its declared
 * OptionalField properties are found by reflection, each is turned into a FastSyncFieldDiff keyed
 * by a CounterpartyFastSyncField, and the diffs are collected into an InsertOrUpdate. Entity ids
 * come from MetaMapper with the DTO's syncId copied in.
 */
package com.evdano.mobile.api_impl.posapi.mappers.counterparty

import com.evdano.mobile.pos.model.dto.DiscountInfoTO
import com.evdano.mobile.pos.model.dto.partial.CounterpartyPartialTO
import com.evdano.mobile.pos.model.mappers.DiscountInfoDomainTOMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.optionalfield.OptionalField
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.local.CounterpartyFastSyncField
import com.evdano.mobile.poscore.local.FastSyncFieldDiff
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString
import io.realm.RealmList
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

// реализация на рефлексии: в diff попадают все свойства типа OptionalField
class CounterpartiesPartialListToDiffMapper @Inject constructor(
    private val metaMapper: MetaMapper,
    private val discountInfoTOMapper: DiscountInfoDomainTOMapper
) : (List<CounterpartyPartialTO>) -> List<FastSyncAction> {

    override fun invoke(partialTOList: List<CounterpartyPartialTO>): List<FastSyncAction> {
        // The id is built before the deletion check, so both action kinds carry it. A null syncId
        // becomes an empty string.
        return partialTOList.map { partialTO ->
            val id = metaMapper(partialTO.meta).copy(syncId = partialTO.syncId ?: "")
            if (!partialTO.deleted.isNullOrEmpty()) {
                FastSyncAction.Delete(id)
            } else {
                // declaredMemberProperties lists only properties declared on the DTO's own class.
                // A property of type OptionalField or OptionalField? is kept, whatever its type
                // argument.
                val fieldDiffs = partialTO::class
                    .declaredMemberProperties
                    .filter { it.returnType.classifier == OptionalField::class }
                    .mapNotNull {
                        // Null properties, and properties with no branch below, give null here and
                        // are dropped from the diff.
                        mapOptionalFieldToFieldDiff(partialTO, it)
                    }
                FastSyncAction.InsertOrUpdate(
                    entityId = id,
                    fieldsDiff = fieldDiffs
                )
            }
        }
    }

    private fun mapOptionalFieldToFieldDiff(
        partialTO: CounterpartyPartialTO,
        optionalField: KProperty1<out CounterpartyPartialTO, *>
    ): FastSyncFieldDiff? {
        val field = optionalField.call(partialTO) as? OptionalField<*> ?: return null
        // Matching is by property name. A new OptionalField property needs its own branch, or it
        // falls into the else case and is skipped.
        val (fastSyncField, value) = when(optionalField.name) {
            CounterpartyPartialTO::name.name -> CounterpartyFastSyncField.NAME to field.retrieveValue()
            CounterpartyPartialTO::inn.name -> CounterpartyFastSyncField.INN to field.retrieveValue()
            CounterpartyPartialTO::birthDate.name -> CounterpartyFastSyncField.BIRTHDAY to field.retrieveValue()
            CounterpartyPartialTO::sex.name -> CounterpartyFastSyncField.SEX to field.retrieveValue()
            CounterpartyPartialTO::legalFirstName.name -> CounterpartyFastSyncField.LEGALFIRSTNAME to field.retrieveValue()
            CounterpartyPartialTO::legalMiddleName.name -> CounterpartyFastSyncField.LEGALMIDDLENAME to field.retrieveValue()
            CounterpartyPartialTO::legalLastName.name -> CounterpartyFastSyncField.LEGALLASTNAME to field.retrieveValue()
            CounterpartyPartialTO::description.name -> CounterpartyFastSyncField.DESCRIPTION to field.retrieveValue()
            CounterpartyPartialTO::email.name -> CounterpartyFastSyncField.EMAIL to field.retrieveValue()
            CounterpartyPartialTO::phone.name -> CounterpartyFastSyncField.PHONE to field.retrieveValue()
            CounterpartyPartialTO::discountCardNumber.name -> CounterpartyFastSyncField.DISCOUNTCARDNUMBER to field.retrieveValue()
            // Discounts become a RealmList of domain discount infos. A value that is not a list
            // gives an empty list, and any element that is not a DiscountInfoTO throws
            // ClassCastException.
            CounterpartyPartialTO::discounts.name -> CounterpartyFastSyncField.DISCOUNTINFOS to RealmList<Any?>().also { realmList ->
                (field.retrieveValue() as? List<*>)?.let { list -> list.forEach { realmList.add(discountInfoTOMapper.toDomain(it as DiscountInfoTO)) } }
            }
            // An amount that is null or not a BigDecimal is stored as zero.
            CounterpartyPartialTO::salesAmount.name -> CounterpartyFastSyncField.SALESAMOUNT to RealmBigDecimal((field.retrieveValue() as? BigDecimal ?: BigDecimal.ZERO) )
            CounterpartyPartialTO::debtAmount.name -> CounterpartyFastSyncField.DEBTAMOUNT to RealmBigDecimal((field.retrieveValue() as? BigDecimal ?: BigDecimal.ZERO))
            // Each element must be a String, or the cast throws.
            CounterpartyPartialTO::tags.name -> CounterpartyFastSyncField.TAGS to RealmList<RealmString>().also {   realmList ->
                (field.retrieveValue() as? List<*>)?.let { list -> list.forEach { realmList.add(  RealmString(it as String)) } }
            }
            else -> null to null
        }

        // Only the else branch leaves the field null. A known field whose value is null is still
        // emitted as a diff.
        if (fastSyncField == null) return null

        return  FastSyncFieldDiff(field = fastSyncField, newValue =  value)
    }
}
