/*
 * Handles USER_PRICE: every path returns AddWithDefaultPrice. It attaches at most one warning, the
 * first hit among three checks in order: an existing cheque position of the same index at another
 * price, EMC invalidity, then an assortment price mismatch.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException
import java.math.BigDecimal
import javax.inject.Inject

class SellIgnoringMrpUC @Inject constructor() : ISellIgnoringMrpUC {

    override fun execute(decodedMrp: BigDecimal,
                         mrpValidByEmc: Boolean,
                         positionsInCheque: List<Position>,
                         assortmentIndex: String,
                         assortmentPrice: BigDecimal
    ): MrpAddingDecision {
        positionsInCheque.forEach {
            // compareTo ignores scale, so 100 and 100.00 match. Positions whose productShort is
            // null never match the index.
            if (it.productShort?.index == assortmentIndex && it.price.compareTo(decodedMrp) != 0)
                return MrpAddingDecision.AddWithDefaultPrice(
                        MrpAddingException.MrpDoesNotMatchPriceException(decodedMrp)
                )
        }
        if (!mrpValidByEmc) {
            return MrpAddingDecision.AddWithDefaultPrice(MrpAddingException.MrpNotValidByEmcException())
        }
        // Example: assortment price 95 and MRP 100 with EMC valid and no conflicting positions
        // gives a mismatch warning carrying 100.
        if (assortmentPrice.compareTo(decodedMrp) != 0) {
            return MrpAddingDecision.AddWithDefaultPrice(
                    MrpAddingException.MrpDoesNotMatchPriceException(decodedMrp)
            )
        }
        return MrpAddingDecision.AddWithDefaultPrice()
    }

}
