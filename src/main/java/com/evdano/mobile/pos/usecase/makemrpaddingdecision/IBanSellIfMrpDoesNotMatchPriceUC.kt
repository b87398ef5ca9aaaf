/*
 * Declares a check of a decoded MRP and its EMC validity against an assortment price; the
 * implementation in this package throws one of the two declared exceptions instead of returning a
 * rejecting decision.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException

import java.math.BigDecimal

interface IBanSellIfMrpDoesNotMatchPriceUC {
    @Throws(
            MrpAddingException.MrpDoesNotMatchPriceException::class,
            MrpAddingException.MrpNotValidByEmcException::class
    )
    fun execute(
            decodedMrp: BigDecimal,
            mrpValidByEmc: Boolean,
            assortmentPrice: BigDecimal
    ): MrpAddingDecision
}
