/*
 * Handles navigation out of the gift card input fragment. Going back and opening the scanner are
 * sent as events to the app coordinator rather than through this screen's NavController. The apply
 * screen is reached through safeNavigate, with the generated direction carrying the GiftCard.
 * Scanned codes come back separately, through giftCardCodeResult.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.feature_scanner.IScannerApi
import com.evdano.mobile.feature_scanner.OpenScanner
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.navigation.ReopenChoosePayment
import com.evdano.mobile.posnavigation.Coordinator

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GiftCardInputCoordinator @Inject constructor(
    private val fragment: GiftCardInputFragment,
    private val scannerApi: IScannerApi,
    private val appCoordinator: IAppCoordinator,
) : Coordinator(), IGiftCardInputCoordinator {

    override val currentId: Int = R.id.nav_gift_card_input

    /**
     * Lazy, so the lookup waits until first use, when the fragment is attached; findNavController
     * throws if the fragment has no NavController.
     */
    override val navController: NavController by lazy {
        fragment.findNavController()
    }

    override fun back() {
        appCoordinator.send(ReopenChoosePayment)
    }

    override fun openApplyScreen(giftCard: GiftCard) {
        safeNavigate(GiftCardInputFragmentDirections.actionToGiftCardApply(giftCard))
    }

    /**
     * The scan result does not come back from this call; it arrives through giftCardCodeResult.
     */
    override fun openScanner(title: String) {
        appCoordinator.send(OpenScanner(CodeScannerMode.RAW_STRING, false, title))
    }

    override val giftCardCodeResult: Flow<String> get() = scannerApi.result
}
