/*
 * Handles MRC_PRICE: the item is added at the decoded MRP itself. It throws instead if a cheque
 * position for the same index has a different price, checked before EMC validity, or if the MRP
 * fails the EMC check.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException
import java.math.BigDecimal
import javax.inject.Inject

class SellWithMrpPriceDecisionUC @Inject constructor() : ISellWithMrpPriceDecisionUC {

    override fun execute(decodedMrp: BigDecimal,
                         mrpValidByEmc: Boolean,
                         positionsInCheque: List<Position>,
                         assortmentIndex: String
    ): MrpAddingDecision {
        positionsInCheque.forEach {
            // compareTo treats 99.9 and 99.90 as equal; a null productShort never matches.
            if (it.productShort?.index == assortmentIndex && it.price.compareTo(decodedMrp) != 0)
                throw MrpAddingException.PositionHasOtherMrpException()
        }
        if (!mrpValidByEmc) {
            throw MrpAddingException.MrpNotValidByEmcException()
        }
        return MrpAddingDecision.AddWithMrpPrice(decodedMrp)
    }

}
