/*
 * Turns each true value it receives into an account-deleted alert event on the view model's
 * navigation channel.
 */
package com.evdano.mobile.pos.view.main

import kotlinx.coroutines.flow.FlowCollector

internal class AccountDeletedCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) viewModel.navigationEvents.trySend(MainViewModel.NavigationEvent.ShowAccountDeletedAlert)
    }
}
