/*
 * Builds a map from each saved position's assortment index to whether that position needs Chestnii
 * validation. The use case is first queried by index, and the tracking type is used when that
 * lookup fails.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.pos.components.trackingcodeparser.TrackingType

private suspend fun CreateMoneybackPresenter.loadValidationResults(
    savedOperationPositions: CreateMoneybackPresenter.InitOperationData
): Map<String, Boolean> {
    return savedOperationPositions.mappedOperation.positions.map { position ->
        val index = position.assortmentIndex!!
        try {
            val isChestniiValidationRequired =
                isChesniiValidationRequiredUc.execute(index)
            index to isChestniiValidationRequired
        } catch (e: NoSuchElementException) {
            // lookup by index failed, so the requirement is determined by the tracking type
            val trackingType =
                TrackingType.safeValueOf(position.trackingType)
            val isChestniiValidationRequired =
                isChesniiValidationRequiredUc.execute(trackingType)
            // The fallback result is stored under the same index key as a direct lookup.
            index to isChestniiValidationRequired
        } catch (e: IllegalArgumentException) {
            // treated as not requiring validation
            index to false
        }

    }.toMap()
}
