/*
 * Lets callers set the current cheque's counterparty, either by an index string or by a
 * Counterparty object, with the outcome reported as an Observable of Boolean.
 */
package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.poscore.model.Counterparty
import io.reactivex.Observable

@Deprecated("unused")
interface IApplyCounterPartyInteractor {
    fun setCounterpartyToCurrentCheque(counterpartyIndex: String): Observable<Boolean>
    fun setCounterpartyToCurrentCheque(counterparty: Counterparty): Observable<Boolean>
}
