/*
 * Declares cheque printing for acquiring on top of the base operations contract, plus builders
 * that return a cheque's text instead of printing it.
 */
package com.evdano.mobile.pos.interactor

import com.evdano.mobile.acquiring.model.SlipChequeForPrint
import com.evdano.mobile.pos.interactor.operations.IBaseOperationsInteractor

import io.reactivex.Completable
import io.reactivex.Observable

import java.math.BigDecimal

interface IAcquiringChequeInteractor : IBaseOperationsInteractor {
    fun printRejectionCheque(rejectMessage: String, sum: BigDecimal): Observable<Boolean>

    fun printNonFiscalString(nonFiscalString: String) : Completable

    /**
     * Unlike getSlipChequeString, this accepts a null slip cheque.
     */
    fun printSlipCheque(slipCheque: SlipChequeForPrint?) : Completable

    fun getSlipChequeString(slipCheque: SlipChequeForPrint): String?

    fun getRejectMessageString(rejectMessage: String, sum: BigDecimal): String?
}
