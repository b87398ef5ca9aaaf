/*
 * Collects the completion flow of the coordinator's return result and closes the screen with an OK
 * result on each emission.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

class FinishReturnResultBlock(private val moneybackFragment: CreateMoneybackFragment) {
    suspend fun launch() {
        moneybackFragment.coordinator.finishReturnResult.observeCompletion()
            .collect(CloseScreenCollector(moneybackFragment))
    }
}
