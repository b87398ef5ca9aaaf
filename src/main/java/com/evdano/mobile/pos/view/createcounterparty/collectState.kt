package com.evdano.mobile.pos.view.createcounterparty

// The state flow never completes, so this only returns through cancellation.
public suspend fun CreateCounterpartyFragment.collectState() {
    // A fresh StateCollector holding this fragment receives every state the view model emits.
    viewModel.observeState().collect(StateCollector(this))
}
