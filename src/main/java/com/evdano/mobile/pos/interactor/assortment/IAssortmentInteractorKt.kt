/*
 * Wraps the suspend lookup in a Maybe that completes empty when no assortment is found.
 */
@file:JvmName("IAssortmentInteractorKt")

package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.domain.Assortment

import io.reactivex.Maybe

import kotlinx.coroutines.rx2.rxMaybe

fun IAssortmentInteractor.getAssortmentRx(id: String): Maybe<Assortment> {
    return rxMaybe {
        getAssortment(id)
    }
}
