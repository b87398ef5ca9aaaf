/*
 * Acts as the single entry check before a position is added. It first validates the requested
 * count against fixed bounds, then routes by the entity type of the product id. Bundles go to the
 * bundle checker, services pass unconditionally, and every other type goes to the goods checker.
 * The quantity rules apply to all types, services included.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import java.math.BigDecimal
import javax.inject.Inject

class CheckIfPossibleToAddPositionUC @Inject constructor(
    private val saleSettingsRepo: ISaleSettingsRepo,
    private val dataRepository: IDataRepository,
    private val chequeRepository: IChequeRepository,
    private val getProductReservationUC: IGetProductReservationUC,
    private val checkIfPossibleToAddBundlePositionUC: ICheckIfPossibleToAddBundlePositionUC,
    private val checkIfPossibleToAddGoodsPositionUC: ICheckIfPossibleToAddGoodsPositionUC
) : ICheckIfPossibleToAddPositionUC {

    override suspend fun execute(
            product: Assortment,
            reserve: BigDecimal,
            count: BigDecimal
    ): CheckingResult {
        when {
            // A count of 0 or below is rejected before any stock lookup.
            count <= BigDecimal.ZERO -> return CheckingResult.PositionQuantityIsZeroOrNegative
            // The upper bound is inclusive: a count equal to POSITION_MAX_QUANTITY passes.
            count > IChequeRepository.POSITION_MAX_QUANTITY -> return CheckingResult.PositionQuantityIsTooBig
        }

        // Any type other than BUNDLE or SERVICE, including one that fromString does not recognise,
        // is checked as goods.
        return when (EntityType.fromString(product.id.type)) {
            EntityType.BUNDLE ->
                checkIfPossibleToAddBundlePositionUC.execute(product, reserve, count)
            EntityType.SERVICE ->
                // услуги не проверяются на остатки
                CheckingResult.Ok
            else ->
                checkIfPossibleToAddGoodsPositionUC.execute(product, reserve, count)
        }
    }
}
