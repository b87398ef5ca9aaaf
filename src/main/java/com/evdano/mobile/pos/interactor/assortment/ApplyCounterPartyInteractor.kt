/*
 * Sets a counterparty on the current cheque together with the discounts read from
 * IChequeDataRepository. Both overloads run each discount through copyIfManaged, call the
 * suspending setCounterparty inside rxCompletable, and emit true once it completes.
 */
package com.evdano.mobile.pos.interactor.assortment

import com.evdano.mobile.pos.common.BaseInteractor.Companion.copyIfManaged
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.repository.IChequeDataRepository
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Discount
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.rx2.rxCompletable

@Deprecated("unused")
class ApplyCounterPartyInteractor(
        val chequeRepository: IChequeRepository,
        val chequeDataRepository: IChequeDataRepository)
    : IApplyCounterPartyInteractor
{
    override fun setCounterpartyToCurrentCheque(counterpartyIndex: String): Observable<Boolean> {
        // Zip pairs each discounts emission with the matching counterparty emission, so every pair
        // sets the counterparty again and emits another true; an empty lookup result passes a null
        // counterparty.
        return Flowable.zip(
                chequeDataRepository.discounts(),
                chequeDataRepository.getCounterparty(counterpartyIndex),
                BiFunction { discounts: List<Discount>, counterParties: List<Counterparty> ->
                    discounts to counterParties
                }
        )
        .map { (discounts, counterParties) -> discounts.map { copyIfManaged(it) } to counterParties.firstOrNull() }
        .flatMap { (discounts, counterParty) ->
            rxCompletable {
                // An exception thrown here fails the Completable, so the Observable errors instead
                // of emitting true.
                chequeRepository.setCounterparty(counterParty, discounts)
            }
            .toSingleDefault(true)
            .toFlowable()
        }
        .toObservable()
    }

    override fun setCounterpartyToCurrentCheque(counterparty: Counterparty): Observable<Boolean> {
        // This overload repeats the update for each discounts emission, always with the same
        // counterparty.
        return chequeDataRepository.discounts()
        .map { it.map { copyIfManaged(it) }}
        .flatMap { discounts ->
            rxCompletable {
                chequeRepository.setCounterparty(counterparty, discounts)
            }.toSingleDefault(true).toFlowable()
        }
        .toObservable()
    }
}
