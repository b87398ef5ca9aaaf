/*
 * Emits the effects for adding a tracking code, with an MRP warning first when the decision
 * carries one.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.pos.model.domain.MrpAddingDecision
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Effect>.emitAddCodeEffects(
        decision: MrpAddingDecision?,
        codeWithType: FullTrackingCode,
) {
    decision?.warning?.let { mrpWarning ->
        emit(Effect.MrpWarning(mrpWarning.uiMessageId, mrpWarning.decodedMrp))
    }

    // The code is added in every case, after any warning.
    emit(Effect.AddCode(codeWithType))
}
