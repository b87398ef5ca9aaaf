/*
 * Turns gift card input actions into navigation from GiftCardInputFragment. Going back reopens the
 * payment choice, a GiftCard opens the apply screen, and scanning opens the code scanner in
 * raw-string mode. The scanned code comes back as a fragment result under "codeScannerKey", and
 * callers reach it through getGiftCardCodeResult.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerMode
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import javax.inject.Inject

class GiftCardInputCoordinator @Inject constructor(
    private val fragment: GiftCardInputFragment
) : Coordinator(), IGiftCardInputCoordinator {
    override val currentId: Int = R.id.nav_gift_card_input

    /**
     * Lazy, so the NavController lookup waits until first use rather than running at construction.
     */
    override val navController by lazy { fragment.findNavController() }

    /**
     * Reads "barcodeResult" from the result bundle. getString yields null if that key is absent,
     * hence the String? type.
     */
    private val codeScannerFragment =
        FragmentResultWrapper<String?>(fragment, "codeScannerKey") { bundle ->
            bundle.getString("barcodeResult")
        }

    override fun back() {
        // Passes null as the reopen action's only argument.
        safeNavigate(
            GiftCardInputFragmentDirections.actionReopenChoosePayment(null)
        )
    }

    override fun openApplyScreen(giftCard: GiftCard) {
        safeNavigate(
            GiftCardInputFragmentDirections.actionToGiftCardApply(giftCard)
        )
    }

    override fun openScanner(title: String) {
        safeNavigate(
            GiftCardInputFragmentDirections.actionToCodeScanner(
                CodeScannerMode.RAW_STRING,
                false,
                title
            )
        )
    }

    /**
     * Returns the same wrapper instance on every call.
     */
    override fun getGiftCardCodeResult(): ResultWrapper<String?> = codeScannerFragment
}
