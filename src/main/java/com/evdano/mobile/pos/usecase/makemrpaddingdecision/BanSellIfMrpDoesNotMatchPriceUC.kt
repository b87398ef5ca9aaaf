package com.evdano.mobile.pos.usecase.makemrpaddingdecision

import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.mobile.pos.model.domain.MrpAddingException

import java.math.BigDecimal

import javax.inject.Inject

/**
 * - при провале валидации кода маркировки по EMC кидаем
 *   [MrpAddingException.MrpNotValidByEmcException].
 * - если цена выбранного (для добавления) товара не равна цене (определённой по коду маркировки),
 *   кидаем [MrpAddingException.MrpDoesNotMatchPriceException].
 * - если всё хорошо, возвращаем [MrpAddingDecision.AddWithDefaultPrice] без ошибок.
 */
class BanSellIfMrpDoesNotMatchPriceUC @Inject constructor() : IBanSellIfMrpDoesNotMatchPriceUC {
    @Throws(
            MrpAddingException.MrpDoesNotMatchPriceException::class,
            MrpAddingException.MrpNotValidByEmcException::class
    )
    override fun execute(
            decodedMrp: BigDecimal,
            mrpValidByEmc: Boolean,
            assortmentPrice: BigDecimal
    ): MrpAddingDecision {
        // The EMC check runs first, so an invalid marking wins even when the price also differs.
        if (!mrpValidByEmc) throw MrpAddingException.MrpNotValidByEmcException()
        // With a valid marking, decoded 120 and price 100 throw
        // MrpDoesNotMatchPriceException(120).
        if (decodedMrp.compareTo(assortmentPrice) != 0) throw MrpAddingException.MrpDoesNotMatchPriceException(decodedMrp)
        return MrpAddingDecision.AddWithDefaultPrice()
    }
}
