/*
 * Contract for opening and closing a POS shift with given fiscal parameters, each returned as a
 * Completable.
 */
package com.evdano.mobile.pos.interactor.operations.shiftmanager

import com.evdano.mobile.domain.ShiftFiscalParamsData
import io.reactivex.Completable

interface IShiftDelegate {

    fun openPosShift(fiscalParams: ShiftFiscalParamsData): Completable
    fun closePosShift(fiscalParams: ShiftFiscalParamsData): Completable

}
