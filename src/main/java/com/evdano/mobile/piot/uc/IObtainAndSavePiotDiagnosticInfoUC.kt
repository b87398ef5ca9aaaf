/*
 * Suspending form of the obtain-and-save diagnostic info step, with no result.
 */
package com.evdano.mobile.piot.uc

interface IObtainAndSavePiotDiagnosticInfoUC {
    suspend fun execute()
}
