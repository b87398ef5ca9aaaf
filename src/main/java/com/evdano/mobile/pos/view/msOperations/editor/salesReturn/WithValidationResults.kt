/*
 * Attaches a map of validation results to init operation data through copy and leaves the rest of
 * the data as it was.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

private class WithValidationResults(
    private val data: CreateMoneybackPresenter.InitOperationData
) : (Map<String, Boolean>) -> CreateMoneybackPresenter.InitOperationData {

    override fun invoke(validationResults: Map<String, Boolean>): CreateMoneybackPresenter.InitOperationData =
        data.copy(validationResults = validationResults)
}
