/*
 * Sends the advance refund screen on to the comment, refund processing, finish and card acquiring
 * screens, and hands their results back through ResultWrapper objects. The comment and processing
 * results come back as fragment results, each under its own key. The finish and card refund
 * results come back as activity results. Each open method starts navigation inside safeNavigate.
 * The comment and activity launches go through their wrapper's launch, so the wrapper is waiting
 * before the next screen appears.
 */
package com.evdano.mobile.pos.view.refund.advance

import android.content.Intent

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingResult
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

import java.math.BigDecimal

class AdvanceRefundCoordinator(
        private val fragment: AdvanceRefundFragment
) : Coordinator(), IAdvanceRefundCoordinator {

    override val currentId = R.id.nav_advance_refund

    override val navController: NavController by lazy { fragment.findNavController() }

    /**
     * Listens under the "comment" key and reads the string stored under "comment", so callers get
     * "" rather than null when the bundle holds no value.
     */
    private val _commentResult = FragmentResultWrapper<String>(
            fragment,
            "comment"
    ) {
        it.getString("comment" , "" )
    }

    override val commentResult: ResultWrapper<String> = _commentResult

    /**
     * The safe cast gives null when "ARG_RECENT_CHEQUE" is missing or is not a
     * ReturnProcessingResult.
     */
    private val _processingResult = FragmentResultWrapper<ReturnProcessingResult?>(fragment, RETAIL_PROCESSING_RESULT_KEY) {
        (it.getParcelable("ARG_RECENT_CHEQUE") as? ReturnProcessingResult)
    }

    override val processingResult: ResultWrapper<ReturnProcessingResult?> = _processingResult

    private val _finishResult = ActivityResultWrapper.noResult(fragment)

    override val finishResult: ResultWrapper<Unit> = _finishResult

    /**
     * Maps the activity result to true only when resultCode equals 10030; any other code,
     * including a cancelled activity, gives false.
     */
    private val _cardReturnResult = ActivityResultWrapper<Boolean>(fragment) { rawResult ->
        rawResult.resultCode == 10030
    }

    override val cardReturnResult: ResultWrapper<Boolean> get() = _cardReturnResult

    override fun closeScreen() {
        safeNavigate {
            popBackStack()
        }
    }

    override fun closeScreenGoToHistory() {
        safeNavigate {
            // Passing false keeps nav_history itself on the back stack, so the user lands on the
            // history screen rather than before it.
            popBackStack(R.id.nav_history, false)
        }
    }

    override fun openCommentScreen(comment: String) {
        // Navigating inside launch means the comment wrapper is already listening when the comment
        // screen opens; the current comment goes along with RESULT mode.
        _commentResult.launch {
            val directions = AdvanceRefundFragmentDirections.actionToComment(Args.Mode.RESULT, comment)
            safeNavigate(directions)
        }
    }

    override fun openProcessing() {
        // No launch call is made here; the processing screen gets the same key that
        // _processingResult listens on and replies under it.
        val direction = AdvanceRefundFragmentDirections.actionRefundProcessing(RETAIL_PROCESSING_RESULT_KEY)
        safeNavigate(direction)

    }

    override fun openFinish(viewModel: RecentChequeModel?) {
        safeNavigate {
            // The finish activity gets operation code 10004 and the cheque model, which may be
            // null; only completion is reported back.
            _finishResult.launch(
                Intent(fragment.requireContext(), FinishOperationActivity::class.java).apply {
                    putExtras(
                            bundleOf(
                                    "operation" to 10004,
                                    "recent_cheque" to viewModel
                            )
                    )
                }
            )
        }
    }

    override fun openCardRefundScreen(sum: BigDecimal?, index: String, comment: String?) {
        safeNavigate {
            // The sum may be null; opcode SALE_RETURN together with argIsAdvance set to true marks
            // this card operation as a refund of an advance.
            _cardReturnResult.launch(
                Intent(fragment.requireContext(), AcquiringPaymentActivity::class.java).apply {
                    putExtras(
                            bundleOf(
                                    "income" to sum,
                                    "opcode" to CardPaymentOperation.SALE_RETURN,
                                    "operationIndex" to index,
                                    "comment" to comment,
                                    "argIsAdvance" to true
                            )
                    )
                }
            )
        }
    }

    private companion object {
        /**
         * A key specific to this coordinator, so other fragment results do not trigger the
         * processing listener.
         */
        private const val RETAIL_PROCESSING_RESULT_KEY = "AdvanceRefundCoordinatorRetailProcessingResultKey"
    }
}
