/*
 * Exposes the KKM shift-state stream by handing the call straight to the injected
 * IShiftRepository, with no filtering, caching or threading of its own.
 */
package com.evdano.mobile.pos.repository.datasource

import com.evdano.mobile.datacart.IShiftRepository

import io.reactivex.Flowable

import javax.inject.Inject

class ShiftStateSource @Inject constructor(
    private val shiftRepository: IShiftRepository
) : IShiftStateSource {

    override fun observeKkmShiftState(): Flowable<IShiftRepository.KkmShiftState> {
        return shiftRepository.observeKkmShiftState()
    }
}
