/*
 * Moves on from the gift card apply fragment in four ways: back, to the new choose-payment screen,
 * out to the retail processing activity for a result, or on to the finish screen. Each move runs
 * inside safeNavigate, with a NavController looked up from the fragment on first use. The retail
 * processing result intent is parsed into a KktOperationResult and exposed as
 * retailProcessingResult for callers to observe.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import android.app.Activity
import android.content.Intent

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.evdano.mobile.pos.view.payment.selection.coordinator.KktOperationResult
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

import java.math.BigDecimal

import javax.inject.Inject

class GiftCardApplyCoordinator @Inject constructor(private val fragment: GiftCardApplyFragment) :
    Coordinator(), IGiftCardApplyCoordinator {

    override val currentId: Int = R.id.nav_gift_card_apply

    /**
     * Lazy, so findNavController runs at the first navigation rather than during injection, when
     * the fragment may not yet be in its navigation host.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun back() {
        safeNavigate {
            navigateUp()
        }
    }

    override fun openChoosePaymentScreen() {
        safeNavigate {
            val action = GiftCardApplyFragmentDirections.actionToChoosePaymentNew(null)
            navigate(action)
        }
    }

    override fun openRetailProcessingScreen() {
        safeNavigate {
            _retailProcessingResult.launch(
                Intent(
                    fragment.requireContext(),
                    RetailProcessingActivity::class.java
                )
            )
        }
    }

    private val _retailProcessingResult = ActivityResultWrapper<KktOperationResult>(fragment) {
        // A result code other than RESULT_OK, or an OK result with no data intent, yields null
        // instead of a result object. Missing extras become null, and a missing printed flag
        // becomes false.
        val data = it.takeIf { it.resultCode == Activity.RESULT_OK }?.data ?: return@ActivityResultWrapper null
        KktOperationResult(
            recentCheque = data.getSerializableExtra("ARG_RECENT_CHEQUE") as RecentChequeModel?,
            isChequePrinted = data.getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false),
            change = data.getSerializableExtra("ARG_CHANGE") as BigDecimal?
        )
    }

    /**
     * Must stay below _retailProcessingResult: property initializers run in declaration order, so
     * if it were placed above, this would read null.
     */
    override val retailProcessingResult: ResultWrapper<KktOperationResult> = _retailProcessingResult

    /**
     * Pops the nav stack back to nav_sale, keeping that destination, then starts
     * FinishOperationActivity. Change is always zero here, and recentChequeModel may be null.
     */
    override fun openFinishOperationScreen(isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel?) {
        safeNavigate {
            popBackStack(R.id.nav_sale, false)

            fragment.requireContext().startActivity(
                Intent(fragment.requireContext(), FinishOperationActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "change" to BigDecimal.ZERO,
                            "kkt_cheque_printed" to isKktChequePrinted,
                            "recent_cheque" to recentChequeModel
                        )
                    )
                }
            )
        }
    }
}
