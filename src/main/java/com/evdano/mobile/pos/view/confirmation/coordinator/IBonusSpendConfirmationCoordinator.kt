/*
 * Declares the two navigation exits the confirmation screen can ask its coordinator for.
 */
package com.evdano.mobile.pos.view.confirmation.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface IBonusSpendConfirmationCoordinator : ICoordinator {

    fun navigateUp()
    fun navigateToChoosePaymentFragment()
}
