/*
 * Contract for emptying the shared processing state; execute suspends.
 */
package com.evdano.mobile.sharedprocessing.usecase

interface IClearProcessingUC {

    suspend fun execute()
}
