/*
 * Suspending contract answering with a Boolean from the remote validation mode, tracking type,
 * price and the same minimum-price inputs that IGetMinPriceForMarkingUC takes.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Settings
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal

interface IIsCodeSellableByPriceUC {
    suspend fun execute(
        remoteValidationMode: Settings.RemoteCodeValidationMode,
        trackingType: TrackingType,
        price: BigDecimal,
        minPriceFromMarkingCents: BigDecimal?,
        partialDisposable: Boolean,
        quantityInPackFromMarking: BigDecimal?,
        quantityInPackFromProduct: BigDecimal?,
    ): Boolean
}
