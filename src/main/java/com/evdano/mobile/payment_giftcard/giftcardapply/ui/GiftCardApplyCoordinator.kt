/*
 * Routes the gift card apply screen's navigation: going back moves up in the fragment's own
 * navigation graph, while the choose-payment and processing screens are reached by sending events
 * to the app-wide coordinator.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.navigation.OpenChoosePayment
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.processing.OpenProcessing

import javax.inject.Inject

class GiftCardApplyCoordinator @Inject constructor(
    private val fragment: GiftCardApplyFragment,
    private val appCoordinator: IAppCoordinator
) : Coordinator(), IGiftCardApplyCoordinator {

    override val currentId: Int = R.id.nav_gift_card_apply

    /**
     * Looked up lazily, on first navigation, since findNavController needs the fragment to be
     * hosted in a navigation host.
     */
    override val navController: NavController by lazy {
        fragment.findNavController()
    }

    override fun back() {
        safeNavigate(intArrayOf()) {
            it.navigateUp()
        }
    }

    override fun openChoosePaymentScreen() {
        appCoordinator.send(OpenChoosePayment)
    }

    override fun openRetailProcessingScreen() {
        appCoordinator.send(OpenProcessing)
    }
}
