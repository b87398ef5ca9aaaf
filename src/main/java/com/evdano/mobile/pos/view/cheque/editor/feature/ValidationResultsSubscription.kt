/*
 * Chooses which validation status stream the editor observes, based on whether the current
 * assortment allows partial disposal. Each stream from the interactor is wrapped in a flow of
 * ValidationResultsUpdate effects.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.pos.view.cheque.editor.data.State
import com.evdano.pos.components.trackingcodeparser.TrackingType

import kotlinx.coroutines.flow.Flow
import java.math.BigDecimal

internal suspend fun validationResultsSubscription(
    state: State,
    actor: PositionEditorActor
): Flow<Effect.ValidationResultsUpdate> {

    // The cast throws ClassCastException unless the state is Ready.
    val readyState = state as State.Ready
    return if (!readyState.currentAssortment.isPartialDisposable()) {
        DefaultValidationFlow(actor.interactor.observeValidationStatus())
    } else {
        // The partial-disposal stream is built from the current state. Pack size comes from the
        // first pack, or is zero when the assortment has no packs.
        PartialDisposableValidationFlow(actor.interactor.observePDValidationStatus(
            codes = readyState.trackingCodesState.currentCodes,
            isChesniiValidationRequired = readyState.isChesniiValidationRequired,
            price = readyState.price,
            trackingType = TrackingType.safeValueOf(
                readyState.currentAssortment.trackingType
            ),
            packSize = readyState.currentAssortment.packs.getOrNull(0)?.quantity ?: BigDecimal.ZERO,
            isPartialDisposable = readyState.currentAssortment.partialDisposal
        ))
    }
}
