/*
 * Routes the sales-return (moneyback) editor screen to its sub-screens and brings their outcomes
 * back as typed values. Each open method either navigates with a generated Directions action or
 * launches an activity Intent through a private result wrapper. That wrapper's lambda turns the
 * raw activity result or fragment-result bundle into a typed value, which the screen reads through
 * the matching public ResultWrapper property. All wrappers are built as the coordinator is
 * constructed, while navController is resolved from the fragment only on first use.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.navigation.OpenSettings
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.dialogs.dialoactivities.base.BaseDialogActivity
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragment
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.CreateMoneybackFragmentDirections
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingResult
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.Unit

class CreateMoneybackCoordinator @Inject constructor(
    private val fragment: CreateMoneybackFragment,
    private val moduleConfiguration: ModuleConfiguration,
    private val appCoordinator: IAppCoordinator
) : Coordinator(), ICreateMoneybackCoordinator {
    override val currentId: Int = R.id.nav_create_moneyback

    override val navController: NavController by lazy { fragment.findNavController() }

    override fun closeScreen() {
        safeNavigate {
            popBackStack()
        }
    }

    /**
     * Pops back to nav_history with inclusive false, so history stays on screen and every
     * destination above it is removed; closeScreen drops only the top entry.
     */
    override fun closeScreenResultOk() {
        safeNavigate {
            popBackStack(R.id.nav_history, false)
        }
    }

    // The card return counts as done only for this result code
    private val _cardReturnResult =
        ActivityResultWrapper(fragment) { result ->
            result.resultCode == 10030
        }
    /**
     * Any other code, RESULT_OK included, maps to false.
     */
    override val cardReturnResult: ResultWrapper<Boolean> = _cardReturnResult

    private val _digitalChequeResult =
        ActivityResultWrapper(fragment) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The safe cast gives null when the extra is missing or not a Contact, so callers
                // see null both on cancel and on unexpected data.
                result.data?.extras?.getSerializable("arg_contact") as? Contact
            } else {
                null
            }
        }
    override val digitalChequeResult: ResultWrapper<Contact?> = _digitalChequeResult

    override fun openDigitalChequeScreen(data: DigitalChequeData) {
        safeNavigate {
            _digitalChequeResult.launch(BaseDialogActivity.getDigitalChequeIntent(data))
        }
    }

    private val _retailProcessingResult =
        FragmentResultWrapper(fragment, RETAIL_PROCESSING_RESULT_KEY) { bundle ->
            val result = bundle.getParcelable<Parcelable>("ARG_RECENT_CHEQUE")
            // The bundle value is read as a plain Parcelable and type-checked, so an absent key or
            // a different parcelable type yields null.
            if (result is ReturnProcessingResult) {
                result
            } else {
                null
            }
        }
    override val retailProcessingResult: ResultWrapper<ReturnProcessingResult?> = _retailProcessingResult

    /**
     * These wrappers carry only the fact that a result arrived. Their keys are literal and are not
     * passed in the scanner's navigation args, so they must equal the keys the scanner sets
     * results under.
     */
    private val _markingScannerResult =
        FragmentResultWrapper.noResult(fragment, "MarkingScanResult")
    override val markingScannerResult: ResultWrapper<Unit> = _markingScannerResult

    private val _markingScannerClosedResult =
        FragmentResultWrapper.noResult(fragment, "MarkingScanClosedNoResult")
    override val markingScannerClosedResult: ResultWrapper<Unit> = _markingScannerClosedResult

    /**
     * The existing comment is prefilled, and RESULT mode is requested; no wrapper is attached
     * here.
     */
    override fun openCommentScreen(comment: String?) {
        safeNavigate(
            CreateMoneybackFragmentDirections.actionComment(Args.Mode.RESULT, comment)
        )
    }

    override fun openKkmAuthDialog(infoData: KktAtolOnlineInfoData) {
        safeNavigate {
            // Started with startActivity rather than a result launch, so nothing comes back to
            // this coordinator.
            fragment.startActivity(BaseDialogActivity.getAtolOnlineLoginIntent(infoData))
        }
    }

    override fun openCardReturnScreen(sum: BigDecimal?, index: String, comment: String?, contact: Contact) {
        safeNavigate {
            _cardReturnResult.launch(Intent(fragment.requireContext(), AcquiringPaymentActivity::class.java).apply {
                // sum is put as given, so a null sum reaches the payment activity under "income"
                // as null.
                putExtras(
                    bundleOf(
                        "income" to sum,
                        "opcode" to CardPaymentOperation.SALE_RETURN,
                        "operationIndex" to index,
                        "comment" to comment,
                        "contact" to contact,
                    )
                )
            })
        }
    }

    override fun openRetailProcessingScreen() {
        // Navigation runs inside the wrapper's launch block, and the destination receives
        // RETAIL_PROCESSING_RESULT_KEY as its argument, the same key _retailProcessingResult
        // listens on.
        _retailProcessingResult.launch {
            safeNavigate(CreateMoneybackFragmentDirections.actionProcessReturn(RETAIL_PROCESSING_RESULT_KEY))
        }
    }

    override fun openMarkingScannerScreen(productId: BaseId, trackingType: TrackingType, scannerMode: MarkingScannerMode) {
        // The tracking type travels as its apiValue, not as the enum itself.
        safeNavigate(CreateMoneybackFragmentDirections.actionAddCode(productId, trackingType.apiValue, scannerMode))
    }

    override fun openSalesReturnMarkingCodeListScreen() {
        safeNavigate(CreateMoneybackFragmentDirections.actionMarkingList())
    }

    /**
     * The raw result code is passed through unchanged, so interpreting it is left to whoever reads
     * waitForReturnValidationResult.
     */
    private val _waitValidationReturnResult =
        ActivityResultWrapper(fragment) { result ->
            result.resultCode
        }
    override val waitForReturnValidationResult: ResultWrapper<Int> = _waitValidationReturnResult

    override fun openWaitForReturnValidationScreen() {
        safeNavigate {
            _waitValidationReturnResult.launch(Intent(fragment.requireContext(), RetailProcessingActivity::class.java))
        }
    }

    private val _finishReturnResult = ActivityResultWrapper.noResult(fragment)
    override val finishReturnResult: ResultWrapper<Unit> get() = _finishReturnResult

    override fun openFinishReturnScreen(viewModel: RecentChequeModel?, fiscalApiOutcome: FiscalApiOutcome?) {
        safeNavigate {
            _finishReturnResult.launch(Intent(fragment.requireContext(), FinishOperationActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        // operation code handed to the finish screen
                        "operation" to 10002,
                        "recent_cheque" to viewModel,
                        "fiscal_api_outcome" to fiscalApiOutcome,
                    )
                )
            })
        }
    }

    override fun openSettings() {
        // Settings is reached through the app-level coordinator message rather than through this
        // fragment's navController.
        appCoordinator.send(OpenSettings)
    }

    override fun goToMixedRefund(demandId: BaseId, comment: String?, contact: Contact) {
        safeNavigate(CreateMoneybackFragmentDirections.actionMixedRefund(demandId, comment, contact))
    }

    companion object {
        /**
         * Used in two places that must agree: the process-return navigation argument and the
         * FragmentResultWrapper listening for its bundle.
         */
        private const val RETAIL_PROCESSING_RESULT_KEY = "CreateMoneybackCoordinatorRetailProcessingResultKey"
    }
}
