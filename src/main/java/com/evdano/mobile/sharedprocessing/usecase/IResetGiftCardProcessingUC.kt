/*
 * Contract for a suspending, argument-free reset of gift card processing.
 */
package com.evdano.mobile.sharedprocessing.usecase

interface IResetGiftCardProcessingUC {

    suspend fun execute()
}
