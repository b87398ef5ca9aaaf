/*
 * Computes the same availability rules as MarkingSellProhibitedOldUC, in the same order. It
 * returns AVAILABLE early for untracked products and for order or sales-return scanning. Any other
 * case is checked first against the FFD 1.1 prohibition and then against the marking flag in the
 * configuration. Only a product that passes both is AVAILABLE.
 */
package com.evdano.mobile.pos.usecase.marking

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.usecase.configuration.IGetConfigurationUC
import com.evdano.mobile.pos.usecase.ischesniivalidationrequired.IFfd11SellProhibitedUC
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.domain.utils.isTypeTrackable
import javax.inject.Inject

@Deprecated("See MarkingSellProhibitedUC")
class MarkingSellProhibitedUCOld @Inject constructor(
    private val ffd11SellProhibitedUC: IFfd11SellProhibitedUC,
    private val getConfigurationUC: IGetConfigurationUC
) : IMarkingSellProhibitedUC {

    override suspend fun execute(
        product: Assortment?,
        mode: MarkingScannerMode?
    ): MarkingAvailability {
        // The first matching branch wins, so a prohibited item scanned in ORDER mode still yields
        // AVAILABLE.
        return when {
            isNotMarked(product) -> MarkingAvailability.AVAILABLE
            mode === MarkingScannerMode.ORDER -> MarkingAvailability.AVAILABLE
            mode === MarkingScannerMode.SALES_RETURN_ADD_CODE -> MarkingAvailability.AVAILABLE
            mode === MarkingScannerMode.SALES_RETURN_REMOVE_CODE -> MarkingAvailability.AVAILABLE
            ffd11SellProhibitedUC(product) -> MarkingAvailability.PROHIBITED_FFD11
            // Loads the configuration only when the FFD 1.1 check returned false.
            !getConfigurationUC().isMarkingRuActive -> MarkingAvailability.PROHIBITED_NOT_PAID
            else -> MarkingAvailability.AVAILABLE
        }
    }

    /**
     * Treats the product as unmarked when its tracking type, possibly null, is not trackable.
     */
    private fun isNotMarked(assortment: Assortment?): Boolean {
        return !isTypeTrackable(assortment?.trackingType)
    }
}
