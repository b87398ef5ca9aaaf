/*
 * Chooses the register's assortment type for a position from its payment item type name, its
 * tracking type and whether marking codes are attached. Combinations the cheque cannot carry are
 * rejected with ChequeCreationException.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.exceptions.ChequeCreationException
import com.evdano.mobile.components.kkm.model.AssortmentType
import com.evdano.mobile.domain.PaymentItemTypes
import com.evdano.pos.components.trackingcodeparser.TrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject

class PaymentObjectTypeMapper @Inject constructor() {

    @Throws(ChequeCreationException::class)
    operator fun invoke(paymentItemType: String?, positionName: String?, trackingType: TrackingType?, trackingCodes: List<TrackingCode>): AssortmentType {
        paymentItemType?.let {
            var type: PaymentItemTypes? = null
            // Null, NOT_TRACKED and UNKNOWN count as untracked. Every type in
            // EXCISABLE_MARKING_TYPES is tracked, so isExcisable implies isTracking.
            val isTracking = trackingType != null && trackingType != TrackingType.NOT_TRACKED && trackingType != TrackingType.UNKNOWN
            val isExcisable = trackingType in EXCISABLE_MARKING_TYPES
            val trackingCodesEmpty = trackingCodes.isEmpty()

            // Codes on an untracked product are rejected before the item type name is even parsed.
            if (!isTracking && !trackingCodesEmpty) {
                throw ChequeCreationException("У немаркированного товара $positionName имеются коды маркировки")
            }

            // An unknown name becomes null and falls through to the exception at the end, the same
            // as a null paymentItemType.
            type = try {
                PaymentItemTypes.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }

            if (type != null) {
                return@invoke when (type) {
                    PaymentItemTypes.GOOD -> {
                        // Excisable tracking types are checked first, so a TOBACCO GOOD with codes
                        // becomes EXCISE_WITH_MARKING rather than COMMODITY_WITH_MARKING. The
                        // presence of codes decides WITH versus WITHOUT marking.
                        when {
                            isExcisable && !trackingCodesEmpty -> AssortmentType.EXCISE_WITH_MARKING
                            isExcisable -> AssortmentType.EXCISE_WITHOUT_MARKING
                            isTracking && !trackingCodesEmpty -> AssortmentType.COMMODITY_WITH_MARKING
                            isTracking -> AssortmentType.COMMODITY_WITHOUT_MARKING
                            !isTracking -> AssortmentType.PRODUCT
                            else -> AssortmentType.PRODUCT
                        }
                    }

                    PaymentItemTypes.EXCISABLE_GOOD -> {
                        // For goods already flagged excisable, any tracked type yields an EXCISE
                        // marking type, whether or not it is in the excisable set; untracked ones
                        // stay EXCISABLE_GOOD.
                        when {
                            isTracking && !trackingCodesEmpty -> AssortmentType.EXCISE_WITH_MARKING
                            isTracking -> AssortmentType.EXCISE_WITHOUT_MARKING
                            !isTracking -> AssortmentType.EXCISABLE_GOOD
                            else -> AssortmentType.EXCISABLE_GOOD
                        }
                    }

                    PaymentItemTypes.SERVICE -> AssortmentType.SERVICE
                    PaymentItemTypes.WORK -> AssortmentType.WORK
                    PaymentItemTypes.COMPOUND_PAYMENT_ITEM -> AssortmentType.COMPOUND_PAYMENT_ITEM
                    PaymentItemTypes.ANOTHER_PAYMENT_ITEM -> AssortmentType.ANOTHER_PAYMENT_ITEM
                    PaymentItemTypes.PROVIDING_RID -> AssortmentType.PROVIDING_RID
                }
            }
        }

        // Reached only when paymentItemType is null or not a PaymentItemTypes name, since every
        // valid name returns above.
        throw ChequeCreationException("У товара $positionName отсутствует признак предмета расчета")
    }

    companion object {
        /**
         * Tracking types that turn a plain GOOD into an excise assortment type.
         */
        private val EXCISABLE_MARKING_TYPES = setOf(
            TrackingType.NICOTINE_CONTAINING,
            TrackingType.TOBACCO,
            TrackingType.BEER_ALCOHOL,
            TrackingType.BEER_NON_ALCOHOL
        )
    }
}
