/*
 * Combines the status check with a price check for each code. It first computes the status
 * verdict. It then runs the price check for each validation result whose code is in the operation
 * and returns false at the first price failure. The status verdict is returned only when every
 * price check passes.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings.CodeValidationMode
import com.evdano.mobile.domain.Settings.RemoteCodeValidationMode
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Inject

class IsCodeSellableUC2 @Inject constructor(
    private val isCodeSellableByPriceUC: IIsCodeSellableByPriceUC,
    private val isCodeSellableUC: IsCodeSellableUC
) : IIsCodeSellableUC {
    override suspend fun execute(
        remoteValidationMode: RemoteCodeValidationMode,
        validationMode: CodeValidationMode,
        operation: Operation.Demand,
        validationResults: Map<CodeValidationKey, ICodeValidationStateRepository.ValidationResult>
    ): Boolean {

        // A set is used so that lookups in the loop filter are cheap; duplicate codes across
        // positions collapse.
        val trackingCodes: Set<FullTrackingCode> = operation.positions.flatMapTo(mutableSetOf()) {
            it.fullTrackingCodes.orEmpty()
        }
        // isCodeSellableUC отбрасывает значения, которые не входят в demand,
        // поэтому повторяем эту фильтрацию перед валидацией цены.
        val isSellable = isCodeSellableUC.execute(
            remoteValidationMode,
            validationMode,
            operation,
            validationResults
        )
        // Results are visited in the map's iteration order, and the loop stops at the first code
        // that fails on price.
        for ((key, value) in validationResults.asSequence().filter { trackingCodes.contains(it.key.code)}) {
            // A key without a tracking type is priced as NOT_TRACKED.
            val trackingType = key.trackingType ?: TrackingType.NOT_TRACKED
            // Null when there is no Piot result, no mark product info, or no minimum price; the
            // price check then gets no minimum.
            val piotMinPrice = value.piotResult?.mark?.productInfo?.minPrice
            // The price comes from the first position that holds the code, so when the code sits
            // in several positions, only that first price is checked. It falls back to zero if no
            // price is found.
            val positionPrice = operation.positions.firstOrNull { position ->
                position.fullTrackingCodes.orEmpty().contains(key.code)
            }?.price ?: BigDecimal.ZERO
            val isSellableByPrice = isCodeSellableByPriceUC.execute(
                remoteValidationMode,
                trackingType,
                positionPrice,
                piotMinPrice
            )
            if (!isSellableByPrice) {
                return false
            }
        }
        // Returned only after every price check has passed, even though it was computed before the
        // loop.
        return isSellable
    }
}
