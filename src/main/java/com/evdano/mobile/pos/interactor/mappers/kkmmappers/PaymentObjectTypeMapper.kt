/*
 * Chooses the cash register's assortment type for a receipt position from its payment item type
 * name and marking data. The invoke operator first rejects an unmarked position that carries
 * marking codes, then maps the enum name, refining goods and excisable goods by whether the
 * tracking type is marked or excisable and whether codes were supplied. Inconsistent input is
 * raised as ChequeCreationException.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.domain.PaymentItemTypes
import com.evdano.mobile.pos.common.exceptions.ChequeCreationException
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import javax.inject.Inject

class PaymentObjectTypeMapper @Inject constructor() {

    @Throws(ChequeCreationException::class)
    operator fun invoke(paymentItemType: String?,
                        positionName: String?,
                        trackingType: TrackingType?,
                        trackingCodes: List<TrackingCode>
    ): AssortmentType {
        // A null paymentItemType skips the block and reaches the throw after it; a non-null name
        // not among PaymentItemTypes makes valueOf throw IllegalArgumentException, not
        // ChequeCreationException.
        paymentItemType?.let { paymentItemTypeNotNull ->

            val isExistCis: Boolean = trackingType !in listOf(TrackingType.NOT_TRACKED, TrackingType.UNKNOWN, null)
            val isExciseTrackingCode = trackingType in EXCISABLE_MARKING_TYPES
            val hasNoMarkingCodes: Boolean = trackingCodes.isEmpty()

            // A position counts as unmarked when its tracking type is NOT_TRACKED, UNKNOWN or
            // null; such a position with any codes is rejected before mapping.
            if (!isExistCis && !hasNoMarkingCodes) {
                throw ChequeCreationException("У немаркированного товара ${positionName} имеются коды маркировки")
            }

            return when (PaymentItemTypes.valueOf(paymentItemTypeNotNull)) {
                PaymentItemTypes.GOOD -> {
                    when {
                        // Excisable tracking types are checked before the general marked check, so
                        // a TOBACCO good with codes becomes EXCISE_WITH_MARKING rather than
                        // COMMODITY_WITH_MARKING.
                        isExciseTrackingCode && !hasNoMarkingCodes -> AssortmentType.EXCISE_WITH_MARKING
                        isExciseTrackingCode -> AssortmentType.EXCISE_WITHOUT_MARKING
                        isExistCis && !hasNoMarkingCodes -> AssortmentType.COMMODITY_WITH_MARKING
                        isExistCis -> AssortmentType.COMMODITY_WITHOUT_MARKING
                        else -> AssortmentType.PRODUCT
                    }
                }
                PaymentItemTypes.WORK -> AssortmentType.WORK
                PaymentItemTypes.SERVICE -> AssortmentType.SERVICE
                PaymentItemTypes.ANOTHER_PAYMENT_ITEM -> AssortmentType.ANOTHER_PAYMENT_ITEM
                PaymentItemTypes.COMPOUND_PAYMENT_ITEM -> AssortmentType.COMPOUND_PAYMENT_ITEM
                PaymentItemTypes.EXCISABLE_GOOD -> {
                    when {
                        isExistCis && !hasNoMarkingCodes -> AssortmentType.EXCISE_WITH_MARKING
                        isExistCis -> AssortmentType.EXCISE_WITHOUT_MARKING
                        else -> AssortmentType.EXCISABLE_GOOD
                    }
                }
                PaymentItemTypes.PROVIDING_RID -> AssortmentType.PROVIDING_RID
            }
        } ?: throw ChequeCreationException("У товара $positionName отсутствует признак предмета расчета")
    }
    companion object {
        private val EXCISABLE_MARKING_TYPES = setOf(
            TrackingType.NICOTINE_CONTAINING,
            TrackingType.TOBACCO,
            TrackingType.BEER_ALCOHOL,
            TrackingType.BEER_NON_ALCOHOL
        )
    }

}
