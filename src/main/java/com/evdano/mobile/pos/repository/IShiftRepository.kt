/*
 * Contract for shifts as RxJava streams: opening and closing return Completable, while state
 * queries are Flowables that can keep emitting.
 */
package com.evdano.mobile.pos.repository

import com.evdano.mobile.domain.Shift

import io.reactivex.Completable
import io.reactivex.Flowable

interface IShiftRepository {
    fun observeShifts(): Flowable<List<Shift>>
    /**
     * Both flags default to true, so a bare call acts on both shifts.
     */
    fun openShift(doOpenKkmShift: Boolean = true, doOpenAppShift: Boolean = true): Completable
    fun closeShift(doCloseKkmShift: Boolean = true, doCloseAppShift: Boolean = true): Completable
    fun observeKkmShiftState(): Flowable<KkmShiftState>
    fun isAppShiftOpen(): Flowable<Boolean>

    enum class KkmShiftState {
        OPEN,
        CLOSED,
        NO_KKM,
        UNKNOWN
    }
}
