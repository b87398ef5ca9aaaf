/*
 * Decides whether a code may be sold by price. The two permissive remote modes return true at
 * once. Otherwise the marking price check runs on the injected dispatcher, and only its Ok result
 * counts as sellable.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.Settings.RemoteCodeValidationMode
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.pos.usecase.ICheckMarkingPriceUC
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsCodeSellableByPriceUC @Inject constructor(
    private val uc: ICheckMarkingPriceUC,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : IIsCodeSellableByPriceUC {
    override suspend fun execute(
        remoteValidationMode: RemoteCodeValidationMode,
        trackingType: TrackingType,
        price: BigDecimal,
        minPrice: BigDecimal?
    ): Boolean = withContext(dispatcher) {
        // ALL and ALL_CHECKED skip the price comparison entirely, so under them minPrice and price
        // are ignored.
        if (remoteValidationMode == RemoteCodeValidationMode.ALL ||
            remoteValidationMode == RemoteCodeValidationMode.ALL_CHECKED) {
            return@withContext true
        }

        // Any result other than Ok yields false, whatever that result carries.
        return@withContext uc.execute(
            trackingType,
            price,
            minPrice
        ).let { it == ICheckMarkingPriceUC.Result.Ok }
    }
}
