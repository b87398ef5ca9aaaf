/*
 * Decides whether a product may be added to the cart by combining four injected checks: whether it
 * can be sold with the KKT given the online state and the alcohol flag, and whether its 5-and-7
 * and 22 VAT cases are supported.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment
import javax.inject.Inject

class CheckPositionBeforeAddingUC @Inject constructor(
	private val is5and7VatSupportedUC: IIs5and7VatSupportedUC,
	private val is22VatSupportedUC: IIs22VatSupportedUC,
	private val isKktOnlineConnectionUC: IIsKktOnlineConnectionUC,
	private val isAvailableToSellWithKkt: IIsAvailableToSellWithKktUC
) : ICheckPositionBeforeAddingUC {
	/**
	 * All three inputs are computed before any return. The KKT sale check takes priority over the
	 * 5-and-7 VAT check, which takes priority over the 22 check. A product failing several checks
	 * reports only the first failure, along with its required minimum version.
	 */
	override fun execute(product: Assortment): ICheckPositionBeforeAddingUC.Result {
		val vat5and7Result = is5and7VatSupportedUC.execute(product)
		val vat22Result = is22VatSupportedUC.execute(product)
		val isOnline = isKktOnlineConnectionUC.execute()
		if (!isAvailableToSellWithKkt.execute(isOnline, product.isAlcoholic))
			return ICheckPositionBeforeAddingUC.Result.CantSellWithKKt
		if (vat5and7Result is IIs5and7VatSupportedUC.Result.NotSupported)
			return ICheckPositionBeforeAddingUC.Result.UnsupportedVat5and7(vat5and7Result.requiredMinVersion)
		if (vat22Result is IIs22VatSupportedUC.Result.NotSupported)
			return ICheckPositionBeforeAddingUC.Result.UnsupportedVat22(vat22Result.requiredMinVersion)
		return ICheckPositionBeforeAddingUC.Result.Ok
	}
}
