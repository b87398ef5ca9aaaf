/*
 * Adds a position to the current demand cart after refreshing discounts, confirming that an unpaid
 * demand exists and that the position carries a product, and running the quantity and stock check.
 * Each failing check is mapped to its own Result and returns at once, so nothing is reserved or
 * saved in that case. On success, the position is added to the demand and the product's reserves
 * are recorded. Discounts are then recalculated on the new demand, which is stored back as the
 * current operation.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Position
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ICompanySettingsRepo
import com.evdano.mobile.settings.remote.ISaleSettingsRepo
import java.math.BigDecimal
import javax.inject.Inject

class AddPositionToCartUC @Inject constructor(
  private val saleSettingsRepo: ISaleSettingsRepo,
  private val companySettingsRepo: ICompanySettingsRepo,
  private val chequeRepository: IChequeRepository,
  private val dataRepository: IDataRepository,
  private val checkIfPossibleToAddPositionUC: ICheckIfPossibleToAddPositionUC,
  private val getProductReservationUC: IGetProductReservationUC,
  private val isBonusApplicableUC: IIsBonusApplicableUC,
  private val saveReservesUC: SaveReservesUC,
  private val fillDiscountsUC: IFillDiscountsUC
) : IAddPositionToCartUC {

  override suspend fun execute(newPosition: Position): IAddPositionToCartUC.Result {

    fillDiscountsUC.execute()

    // A null demand or a prepaid demand ends the call before any check runs; these guards are
    // tested first, then the product.
    val demand = chequeRepository.currentOpAsDemandOperation
    val assortment = newPosition.product

    when {
      demand == null -> return IAddPositionToCartUC.Result.DemandCartDoesntExist
      assortment == null -> return IAddPositionToCartUC.Result.ProductNotFound
      demand.isPrepayed -> return IAddPositionToCartUC.Result.CurrentCartIsPrepaid
    }

    // A reserve of zero means no reserve is being transferred, so the checkers may still apply
    // their reserve rules.
    val checkingResult = checkIfPossibleToAddPositionUC.execute(
        product = assortment!!,
        reserve = BigDecimal.ZERO,
        count = newPosition.quantity
    )
    // OutOfStock and OutOfReserve pass their available-stock figure on to the caller; Ok simply
    // falls through.
    when (checkingResult) {
      is CheckingResult.PositionQuantityIsZeroOrNegative -> {
        return IAddPositionToCartUC.Result.PositionQuantityIsZeroOrNegative
      }
      is CheckingResult.PositionQuantityIsTooBig -> {
        return IAddPositionToCartUC.Result.PositionQuantityIsTooBig
      }
      is CheckingResult.OutOfStock -> {
        return IAddPositionToCartUC.Result.OutOfStock(checkingResult.availableStock)
      }
      is CheckingResult.OutOfReserve -> {
        return IAddPositionToCartUC.Result.OutOfReserve(checkingResult.availableStock)
      }
      is CheckingResult.Ok -> Unit
    }

    // addPosition yields a new demand, and only that demand is stored below.
    val updatedDemand = demand.addPosition(newPosition)

    // Reserves are saved for the product and its components with the same quantity that passed the
    // check.
    saveReservesUC.execute(assortment.id, assortment.components, newPosition.quantity, BigDecimal.ZERO)

    // Discounts are recalculated before storing, so the saved cart already includes the new
    // position's effect on them.
    updatedDemand.recalculateDiscount()
    chequeRepository.setCurrentOperation(updatedDemand)

    return IAddPositionToCartUC.Result.Ok
  }
}
