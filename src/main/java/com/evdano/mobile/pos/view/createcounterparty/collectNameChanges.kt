/*
 * Suspends while feeding name input text changes to a NameInputCollector for this fragment.
 */
package com.evdano.mobile.pos.view.createcounterparty

public suspend fun CreateCounterpartyFragment.collectNameChanges() {
    binding.nameInput.textChanged.collect(NameInputCollector(this))
}
