/*
 * Decides whether a demand operation may be completed, given validation results keyed by tracking
 * code. It collects the full tracking codes of all positions into a set. It then requires that no
 * result for one of those codes fails the acceptability check, and that every such code passes the
 * price check. Results for codes outside the operation cannot make either check fail.
 */
package com.evdano.mobile.pos.usecase

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.model.ValidationResult
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Inject

class IsCodeSellableUC @Inject constructor(
        private val isCodeSellableByPriceUC: IIsCodeSellableByPriceUC,
        private val isMarkingCodeAcceptableUC: IIsMarkingCodeAcceptableUC
) : IIsCodeSellableUC {

    override suspend fun execute(
            remoteValidationMode: Settings.RemoteCodeValidationMode,
            validationMode: Settings.CodeValidationMode,
            operation: Operation.Demand,
            validationResults: Map<CodeValidationKey, ValidationResult>
    ): Boolean {
        // Positions whose fullTrackingCodes is null add nothing, and the set removes codes
        // repeated across positions.
        val operationTrackingCodes = operation.positions.flatMap { it.fullTrackingCodes ?: emptyList() }.toSet()

        // Acceptability runs before the operation-code filter, so it is still evaluated for
        // foreign codes, but only a failure on an operation code makes this false.
        val isAllValidationResultsAreAcceptable = validationResults.asSequence()
                .filterNot { isMarkingCodeAcceptableUC.execute(remoteValidationMode, validationMode, it.value) }
                .any { operationTrackingCodes.contains(it.key.code) }
                .not()

        // Because all is true on an empty sequence, an empty map or a map with no operation codes
        // passes; evaluation stops at the first code that fails the price check.
        val isPriceAcceptable = validationResults.asSequence()
                .filter { operationTrackingCodes.contains(it.key.code) }
                .all { (key, validationResult) ->
                    val trackingType = key.trackingType ?: TrackingType.NOT_TRACKED
                    val minPriceCents = validationResult.piotResult?.mark?.productInfo?.minPrice
                    val quantityInPackFromMarking = validationResult.piotResult?.mark?.productInfo?.quantity?.toBigDecimal()

                    // Price data comes from the first position listing the code; without one, the
                    // price falls back to zero, partial disposal to false and the product pack
                    // quantity to null.
                    val position = operation.positions.find { it.fullTrackingCodes?.contains(key.code) == true }
                    val price = position?.price ?: BigDecimal.ZERO
                    val partialDisposable = position?.product?.partialDisposal ?: false
                    // Only the first pack's quantity is passed on.
                    val quantityInPackFromProduct = position?.product?.packs?.firstOrNull()?.quantity

                    isCodeSellableByPriceUC.execute(
                            remoteValidationMode,
                            trackingType,
                            price,
                            minPriceCents,
                            partialDisposable,
                            quantityInPackFromMarking,
                            quantityInPackFromProduct
                    )
                }

        return isAllValidationResultsAreAcceptable && isPriceAcceptable
    }

}
