/*
 * Results fed to the reducer to derive the next state; the feature also turns ErrorCancel and
 * BackToShift into side effects.
 */
package com.evdano.mobile.expencereceipt.processing.mvi

import com.evdano.mobile.domain.Amount

sealed class Effect {
    object BackToShift : Effect()
    object ErrorCancel : Effect()
    object ErrorRetry : Effect()
    class Fail(val description: String) : Effect()
    object ConnectionFail : Effect()
    class Success(val sum: Amount) : Effect()
    object NoEffect : Effect()
}
