/*
 * Results the actor reports. The reducer reads GotInitData and TextChanged, and the side-effect
 * mapping reads the error and finish effects.
 */
package com.evdano.mobile.pos.view.createadvance.feature

import com.evdano.mobile.domain.Operation

sealed class Effect {
    data class GotInitData(val advance: Operation.Advance) : Effect()
    object AdvanceSumError : Effect()
    object AdvanceIsZeroError : Effect()
    object FinishAdvanceAndPay : Effect()
    data class TextChanged(val text: String) : Effect()
    object NoEffect : Effect()
}
