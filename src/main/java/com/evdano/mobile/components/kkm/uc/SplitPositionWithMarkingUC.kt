/*
 * Turns a cart position into one new position per full tracking code, and each new position
 * carries that single code. Every copy keeps the original price and discount and takes the price
 * type from the sale settings. A position without a product or without tracking codes yields an
 * empty list.
 */
package com.evdano.mobile.components.kkm.uc

import com.evdano.mobile.cart.uc.ICreatePositionUC
import com.evdano.mobile.counterparty.domain.utils.discount
import com.evdano.mobile.domain.Position
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import java.math.BigDecimal
import javax.inject.Inject

class SplitPositionWithMarkingUC @Inject constructor(
    private val saleSettingsRepo: ISaleSettingsRepo,
    private val createPositionUC: ICreatePositionUC
) : ISplitPositionWithMarkingUC {

    override fun execute(position: Position): List<Position> {
        val product = position.product ?: return emptyList()

        val price = position.price

        return position.fullTrackingCodes
            ?.map { trackingCode ->
                val splittedPosition = if (product.isPartialDisposable()) {
                    createPositionUC.execute(
                        count = position.quantity,
                        manualPrice = price,
                        discount = position.discount(),
                        product = product,
                        priceType = saleSettingsRepo.priceType!!
                    )
                } else {
                    createPositionUC.execute(
                        count = BigDecimal.ONE,
                        manualPrice = price,
                        discount = position.discount(),
                        product = product,
                        priceType = saleSettingsRepo.priceType!!
                    )
                }

                splittedPosition.addTrackingCode(trackingCode)

                return@map splittedPosition
            } ?: emptyList()
    }
}
