package com.evdano.mobile.pos.view.createcounterparty.coordinator

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import com.evdano.mobile.posnavigation.ICoordinator

/**
 * Navigation actions available to the counterparty creation screen.
 */
interface ICreateCounterpartyCoordinator : ICoordinator {

    /**
     * Finishes screen with provided result
     */
    fun finish(result: Counterparty)

    /**
     * Navigates back to the previous screen.
     */
    fun back()

    /**
     * Opens the confirmation screen, passing along the entered counterparty data.
     */
    fun navigateToConfirmation(counterpartyData: NewCounterpartyCreationData)
}
