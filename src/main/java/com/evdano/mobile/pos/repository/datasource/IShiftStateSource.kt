/*
 * Abstracts a source of KKM shift-state updates, delivered as a Flowable stream.
 */
package com.evdano.mobile.pos.repository.datasource

import com.evdano.mobile.datacart.IShiftRepository

import io.reactivex.Flowable

interface IShiftStateSource {

    fun observeKkmShiftState(): Flowable<IShiftRepository.KkmShiftState>
}
