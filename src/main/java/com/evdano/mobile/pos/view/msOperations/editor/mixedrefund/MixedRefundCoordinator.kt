/*
 * Navigates from the mixed refund screen with the Navigation component and an activity launch.
 * Retail processing is opened through a fragment result wrapper keyed by
 * RETAIL_PROCESSING_RESULT_KEY, and its Bundle is mapped to a ReturnProcessingResult. The
 * finish-return screen is a FinishOperationActivity launched through a no-result activity wrapper.
 * Callers read results through the get methods and start the screens through the open methods.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund

import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingResult
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

class MixedRefundCoordinator(private val fragment: MixedRefundFragment) : Coordinator(),
    IMixedRefundCoordinator {

    override val currentId: Int
        get() = R.id.nav_mixed_refund

    /**
     * lazy defers findNavController to first use instead of running it when the coordinator is
     * constructed.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Listens for results under RETAIL_PROCESSING_RESULT_KEY; the lambda turns the result Bundle
     * into the typed value.
     */
    private val _retailProcessingResult = FragmentResultWrapper<ReturnProcessingResult?>(
        fragment,
        RETAIL_PROCESSING_RESULT_KEY
    ) {
        // as? gives null when the entry is missing or is not a ReturnProcessingResult.
        val parcelable = it.getParcelable<Parcelable>("ARG_RECENT_CHEQUE")
        parcelable as? ReturnProcessingResult
    }

    private val _finishReturnResult = ActivityResultWrapper.noResult(fragment)

    override fun closeScreen() {
        safeNavigate { popBackStack() }
    }

    override fun closeScreenResultOk() {
        // Pops back to nav_history while keeping that destination, since the inclusive flag is
        // false.
        safeNavigate { popBackStack(R.id.nav_history, false) }
    }

    override fun getRetailProcessingResult(): ResultWrapper<ReturnProcessingResult?> {
        return _retailProcessingResult
    }

    override fun openRetailProcessingScreen() {
        // The navigation runs inside launch, and the same key goes into the action so the
        // processing screen gets the key this wrapper listens on.
        _retailProcessingResult.launch {
            val navDirection = MixedRefundFragmentDirections.actionProcessRefund(RETAIL_PROCESSING_RESULT_KEY)
            safeNavigate(navDirection)
        }
    }

    override fun getFinishReturnResult(): ResultWrapper<Unit> {
        return _finishReturnResult
    }

    override fun openFinishReturnScreen(
        viewModel: RecentChequeModel,
        fiscalApiOutcome: FiscalApiOutcome?,
    ) {
        safeNavigate {
            // The extras carry the operation code, the cheque model and the optional fiscal
            // outcome to FinishOperationActivity.
            _finishReturnResult.launch(
                Intent(fragment.requireContext(), FinishOperationActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "operation" to 10002,
                            "recent_cheque" to viewModel,
                            "fiscal_api_outcome" to fiscalApiOutcome,
                        )
                    )
                }
            )
        }
    }

    companion object {
        /**
         * Shared by the result wrapper and the navigation action; both must use the same value for
         * the result to arrive.
         */
        private const val RETAIL_PROCESSING_RESULT_KEY = "MixedRefundCoordinatorRetailProcessingResultKey"
    }
}
