/*
 * Declares a decision built from the decoded MRP, its EMC validity and the cheque positions,
 * without an assortment price; its declared exceptions name an EMC rejection and a position
 * holding another MRP.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException

import java.math.BigDecimal

interface ISellWithMrpPriceDecisionUC {
    /**
     * @param assortmentIndex индекс для сверки с контекстом
     */
    @Throws(
            MrpAddingException.MrpNotValidByEmcException::class,
            MrpAddingException.PositionHasOtherMrpException::class
    )
    fun execute(
            decodedMrp: BigDecimal,
            mrpValidByEmc: Boolean,
            positionsInCheque: List<Position>,
            assortmentIndex: String,
    ): MrpAddingDecision
}
