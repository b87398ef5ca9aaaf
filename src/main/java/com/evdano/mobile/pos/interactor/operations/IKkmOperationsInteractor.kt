/*
 * Adds printing a correction cheque, reported as an Observable of Boolean, and reading optional
 * online cash-register settings to the shift operations.
 */
package com.evdano.mobile.pos.interactor.operations

import com.evdano.mobile.components.kkm.model.ChequeCorrection
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import io.reactivex.Observable

interface IKkmOperationsInteractor : IBaseOperationsInteractor {
    fun printCorrectionCheque(cheque: ChequeCorrection): Observable<Boolean>
    fun getKktAtolOnlineInfoData(): KktAtolOnlineInfoData?
}
