/*
 * Routes each retail processing result for the moneyback fragment. A null result closes the
 * screen, and one with neither cheque nor fiscal outcome closes it with OK. Anything else goes to
 * the presenter.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

class RetailProcessingResultBlock(private val moneybackFragment: CreateMoneybackFragment) {
    suspend fun launch() {
        moneybackFragment.coordinator.retailProcessingResult.observeResult().collect { args ->
            if (args != null) {
                if (args.recentChequeModel == null && args.fiscalApiOutcome == null) {
                    moneybackFragment.coordinator.closeScreenResultOk()
                } else {
                    moneybackFragment.mPresenter.onReturnFinish(
                        args.recentChequeModel,
                        args.fiscalApiOutcome
                    )
                }
            } else {
                moneybackFragment.coordinator.closeScreen()
            }
        }
    }
}
