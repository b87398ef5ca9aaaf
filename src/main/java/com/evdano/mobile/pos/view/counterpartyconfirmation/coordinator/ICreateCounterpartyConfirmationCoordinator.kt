/*
 * Navigation contract the confirmation screen uses, implemented over NavController by the
 * coordinator class.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface ICreateCounterpartyConfirmationCoordinator : ICoordinator {
    fun back()
    fun navigateToChoosePayment()
}
