/*
 * Contract for opening and closing a POS shift as a Completable; implemented by ShiftDelegate and
 * CloudShiftDelegate.
 */
package com.evdano.mobile.datacart.delegate

import com.evdano.mobile.domain.ShiftFiscalParamsData
import io.reactivex.Completable

interface IShiftDelegate {
	fun openPosShift(fiscalParams: ShiftFiscalParamsData?): Completable
	fun closePosShift(fiscalParams: ShiftFiscalParamsData?): Completable
}
