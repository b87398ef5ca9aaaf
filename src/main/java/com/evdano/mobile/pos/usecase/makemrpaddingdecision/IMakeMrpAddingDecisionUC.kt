/*
 * Declares the contract for deciding how an item with a given marking is added to a cheque, given
 * the positions already in it and the chosen assortment item's index and price.
 */
package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.domain.Position
import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException

import java.math.BigDecimal
import java.util.Date

/**
 * Генерит решение о том, как добавить товар с данной маркировкой [mrpString].
 */
interface IMakeMrpAddingDecisionUC {
    @Throws(
            MrpAddingException.MrpDoesNotMatchPriceException::class,
            MrpAddingException.MrpNotValidByEmcException::class,
            MrpAddingException.MrpStringIsInvalidException::class,
            MrpAddingException.PositionHasOtherMrpException::class
    )
    suspend fun execute(
            mrpString: String,
            moment: Date,
            positionsInCheque: List<Position>,
            assortmentIndex: String,
            assortmentPrice: BigDecimal,
    ): MrpAddingDecision
}
