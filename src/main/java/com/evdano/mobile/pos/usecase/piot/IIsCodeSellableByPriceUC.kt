/*
 * Suspending check that decides, from the remote validation mode, tracking type, price and an
 * optional minimum price, whether a code may be sold.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.Settings.RemoteCodeValidationMode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal

interface IIsCodeSellableByPriceUC {
    suspend fun execute(
        remoteValidationMode: RemoteCodeValidationMode,
        trackingType: TrackingType,
        price: BigDecimal,
        minPrice: BigDecimal?
    ): Boolean
}
