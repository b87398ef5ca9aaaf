/*
 * Declares a decision built from the decoded MRP, its EMC validity, the cheque positions and the
 * assortment item's index and price, with no exceptions declared.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.domain.MrpAddingDecision

import java.math.BigDecimal

interface ISellIgnoringMrpUC {
    /**
     * @param assortmentIndex индекс для сверки с контекстом
     */
    fun execute(
            decodedMrp: BigDecimal,
            mrpValidByEmc: Boolean,
            positionsInCheque: List<Position>,
            assortmentIndex: String,
            assortmentPrice: BigDecimal
    ): MrpAddingDecision
}
