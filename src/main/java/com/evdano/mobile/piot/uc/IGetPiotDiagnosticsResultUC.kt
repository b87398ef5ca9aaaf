/*
 * Suspending contract that returns one of three singleton verdicts: Ok, HasErrors or NoData.
 */
package com.evdano.mobile.piot.uc

interface IGetPiotDiagnosticsResultUC {
    suspend fun execute(): Result

    sealed class Result {
        data object Ok : Result()
        data object HasErrors : Result()
        data object NoData : Result()
    }
}
