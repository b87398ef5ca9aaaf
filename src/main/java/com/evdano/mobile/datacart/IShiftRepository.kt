/*
 * Shift contract in RxJava. openShift and closeShift default both their KKM and app flags to true,
 * so a bare call passes true for each. The app-shift flag and the KKM state are observed as
 * Flowables.
 */
package com.evdano.mobile.datacart

import com.evdano.mobile.domain.Shift

import io.reactivex.Completable
import io.reactivex.Flowable

interface IShiftRepository {

	enum class KkmShiftState {
		OPEN, CLOSED, NO_KKM, UNKNOWN;
	}

	fun observeShifts(): Flowable<List<Shift>>

	fun openShift(doOpenKkmShift: Boolean = true, doOpenAppShift: Boolean = true): Completable

	fun closeShift(doCloseKkmShift: Boolean = true, doCloseAppShift: Boolean = true): Completable

	fun isAppShiftOpen(): Flowable<Boolean>

	fun observeKkmShiftState(): Flowable<KkmShiftState>
}
