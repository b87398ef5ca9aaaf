/*
 * Declares the shift operations shared by cash-device interactors: create, open only if closed,
 * and close, each driven by a print decision.
 */
package com.evdano.mobile.pos.interactor.operations

import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.pos.common.Interactor
import io.reactivex.Completable

interface IBaseOperationsInteractor : Interactor {
    fun createShift(decision: PrintDecisionHelper.Decision): Completable
    fun openShiftIfClosed(decision: PrintDecisionHelper.Decision): Completable
    fun closeShift(decision: PrintDecisionHelper.Decision): Completable
}
