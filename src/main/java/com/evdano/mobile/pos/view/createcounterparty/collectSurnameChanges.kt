/*
 * Suspends while feeding surname input text changes to a SurnameInputCollector for this fragment.
 */
package com.evdano.mobile.pos.view.createcounterparty

public suspend fun CreateCounterpartyFragment.collectSurnameChanges() {
    binding.surnameInput.textChanged.collect(SurnameInputCollector(this))
}
