/*
 * Declares the navigation actions the gift card apply screen can request.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui

import com.evdano.mobile.posnavigation.ICoordinator

interface IGiftCardApplyCoordinator : ICoordinator {
    fun back()
    fun openChoosePaymentScreen()
    fun openRetailProcessingScreen()
}
