/*
 * Converts partial counterparty records from a sync payload into fast-sync actions. For each
 * record, its metadata is mapped and stamped with the record's syncId. A record with a non-empty
 * deleted value becomes a Delete action. Otherwise reflection collects its OptionalField
 * properties, matches each set one by name to a Counterparty property and produces an
 * InsertOrUpdate carrying those field diffs. Discounts, sales amount and tags are converted into
 * Realm-typed values on the way.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty

import com.evdano.mobile.pos.interactor.mappers.DiscountInfoTOMapper
import com.evdano.mobile.pos.interactor.mappers.MetaMapperOld
import com.evdano.mobile.pos.model.dto.DiscountInfoTO
import com.evdano.mobile.pos.model.dto.partial.CounterpartyPartialTO
import com.evdano.mobile.pos.model.optionalfield.OptionalField
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.dto.fastsync.FieldDiff
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.DiscountInfo
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.mobile.poscore.model.RealmString
import io.realm.RealmList
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.reflect.KProperty1
import kotlin.reflect.full.declaredMemberProperties

class CounterpartiesPartialListToDiffMapper @Inject constructor(
    private val metaMapper: MetaMapperOld, private val discountInfoTOMapper: DiscountInfoTOMapper
) : (List<CounterpartyPartialTO>) -> List<FastSyncAction> {

    override fun invoke(partialTOList: List<CounterpartyPartialTO>): List<FastSyncAction> {
        return partialTOList.map { partialTO ->
            val meta = metaMapper.call(partialTO.meta)
            // The mapped meta is mutated here, so both action kinds carry the record's syncId.
            meta.syncId = partialTO.syncId

            // A null or empty deleted value means insert or update; any non-empty value makes the
            // record a delete, whatever its other fields hold.
            if (partialTO.deleted.isNullOrEmpty()) {
                // Every OptionalField property of the partial TO is turned into a diff of the matching Counterparty property
                val optionalFields =
                    partialTO::class.declaredMemberProperties.filter { it.returnType.classifier == OptionalField::class }
                        .mapNotNull { mapOptionalFieldToFieldDiff(partialTO, it as KProperty1<out CounterpartyPartialTO, OptionalField<*>?>) }

                // If no optional field is set, this is still an InsertOrUpdate, with an empty diff
                // list.
                FastSyncAction.InsertOrUpdate(meta, optionalFields)
            } else {
                FastSyncAction.Delete(meta)
            }
        }
    }

    private fun mapOptionalFieldToFieldDiff(
        partialTO: CounterpartyPartialTO, optionalField: KProperty1<out CounterpartyPartialTO, OptionalField<*>?>
    ): FieldDiff<*, *>? {
        // A property whose OptionalField is null yields no diff, so only fields set on the record
        // are changed.
        val fieldValue = optionalField.getter.call(partialTO) ?: return null

        // Matching is by property name, so the record's property names must equal Counterparty's;
        // "discounts" is the one exception and maps to discountInfos.
        val (field, value) = when (optionalField.name) {
            Counterparty::name.name -> Counterparty::name to fieldValue.retrieveValue()
            Counterparty::inn.name -> Counterparty::inn to fieldValue.retrieveValue()
            Counterparty::birthDate.name -> Counterparty::birthDate to fieldValue.retrieveValue()
            Counterparty::sex.name -> Counterparty::sex to fieldValue.retrieveValue()
            Counterparty::legalFirstName.name -> Counterparty::legalFirstName to fieldValue.retrieveValue()
            Counterparty::legalMiddleName.name -> Counterparty::legalMiddleName to fieldValue.retrieveValue()
            Counterparty::legalLastName.name -> Counterparty::legalLastName to fieldValue.retrieveValue()
            Counterparty::description.name -> Counterparty::description to fieldValue.retrieveValue()
            Counterparty::email.name -> Counterparty::email to fieldValue.retrieveValue()
            Counterparty::phone.name -> Counterparty::phone to fieldValue.retrieveValue()
            Counterparty::discountCardNumber.name -> Counterparty::discountCardNumber to fieldValue.retrieveValue()
            "discounts" -> Counterparty::discountInfos to
                    RealmList<DiscountInfo>().apply {
                        (fieldValue.retrieveValue() as? List<*>)?.forEach {
                            // A non-list value leaves the list empty; each element is cast to
                            // DiscountInfoTO, so any other element type throws ClassCastException.
                            add(discountInfoTOMapper.apply(it as DiscountInfoTO))
                        }
                    }
            // Any value that is not a BigDecimal, null included, is stored as RealmBigDecimal(0).
            Counterparty::salesAmount.name -> Counterparty::salesAmount to when (val value =
                fieldValue.retrieveValue()) {
                is BigDecimal -> RealmBigDecimal(value)
                else -> RealmBigDecimal(BigDecimal.ZERO)
            }
            Counterparty::tags.name -> Counterparty::tags to
                    RealmList<RealmString>().apply {
                        (fieldValue.retrieveValue() as? List<*>)?.forEach {
                            // Each element is cast to a non-null String, so a null or non-string
                            // tag throws.
                            add(RealmString(it as String))
                        }
                    }
            else -> null to null
        }

        // Unmatched property names produce a null pair, and the null returned here is dropped by
        // the mapNotNull in invoke.
        field ?: return null
        return FieldDiff(field, value)
    }
}
