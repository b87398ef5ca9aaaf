/*
 * Exposes the coroutine diagnostic-info use case as an RxJava Completable that completes when the
 * suspend call returns and signals an error if it throws.
 */
package com.evdano.mobile.piot.uc

import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Rx-мост к [IObtainAndSavePiotDiagnosticInfoUC], реализованному на корутинах.
 * */
@Deprecated("rx bridge, use ObtainAndSavePiotDiagnosticInfoUC directly")
class ObtainAndSavePiotDiagnosticInfoRxUC @Inject constructor(
        private val uc: IObtainAndSavePiotDiagnosticInfoUC
) : IObtainAndSavePiotDiagnosticInfoRxUC {
    override fun execute(): Completable = rxCompletable { uc.execute() }
}
