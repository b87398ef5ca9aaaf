/*
 * Suspends while feeding patronymic input text changes to a PatronymicInputCollector for this
 * fragment.
 */
package com.evdano.mobile.pos.view.createcounterparty

public suspend fun CreateCounterpartyFragment.collectPatronymicChanges() {
    binding.patronymicInput.textChanged.collect(PatronymicInputCollector(this))
}
