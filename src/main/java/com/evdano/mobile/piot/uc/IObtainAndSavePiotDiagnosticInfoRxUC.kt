/*
 * Deprecated RxJava contract that exposes the obtain-and-save diagnostic info step as a
 * Completable.
 */
package com.evdano.mobile.piot.uc

import io.reactivex.Completable

@Deprecated("rx bridge, use IObtainAndSavePiotDiagnosticInfoUC")
interface IObtainAndSavePiotDiagnosticInfoRxUC {
    fun execute(): Completable
}
