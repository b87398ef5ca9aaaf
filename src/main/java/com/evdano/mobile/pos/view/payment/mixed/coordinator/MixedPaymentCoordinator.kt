/*
 * Drives navigation out of the mixed payment screen by launching the card acquiring and KKT
 * processing activities through ActivityResultWrapper objects bound to the injected fragment, and
 * by popping the fragment's NavController back stack to leave. Card results are acted on here,
 * sending the user back to sale or into the debt feature through appCoordinator. KKT results are
 * only parsed into KktOperationResult and handed to whoever observes kktResult. Both wrappers are
 * built as fields during construction, before any show method can call launch. Every navigation
 * step runs inside safeNavigate keyed on nav_mixed_payment_dialog.
 */
package com.evdano.mobile.pos.view.payment.mixed.coordinator

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.debt.FeatureDebtRoute
import com.evdano.mobile.debt.OpenFeatureDebt
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.di.MixedPaymentReturnKey
import com.evdano.mobile.pos.view.finishoperation.FinishOperationActivity
import com.evdano.mobile.pos.view.payment.card.common.AcquiringPaymentActivity
import com.evdano.mobile.pos.view.payment.card.common.CardPaymentOperation
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingActivity
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.ActivityResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.nothing
import java.math.BigDecimal
import javax.inject.Inject

class MixedPaymentCoordinator @Inject constructor(
    private val fragment: MixedPaymentFragment,
    private val appCoordinator: IAppCoordinator,
    @MixedPaymentReturnKey private val returnKey: String
) : Coordinator(), IMixedPaymentCoordinator {

    override val currentId = R.id.nav_mixed_payment
    /**
     * Lazy, so the fragment's NavController is looked up only on first use rather than while the
     * coordinator is being constructed.
     */
    override val navController by lazy { fragment.findNavController() }


    /**
     * Only the two listed result codes act; any other code, a cancelled activity included, leaves
     * navigation unchanged because the when has no else branch.
     */
    private val _cardPaymentResult = ActivityResultWrapper<Unit>(fragment) {
        when (it.resultCode) {
            // operation finished
            10010 -> backToSale()
            // switch to debt repayment processing
            10100 -> replaceToDebtRepaymentProcessing()
        }
    }
    /**
     * Callers get a wrapper that carries no value, since the handler above already does all the
     * navigation for card results.
     */
    override val cardPaymentResult = _cardPaymentResult.nothing()
    override fun showCardPaymentScreen(
        contact: Contact,
        cardAmount: BigDecimal,
        byAdvanceAmount: BigDecimal,
        changeAmount: BigDecimal
    ) {
        safeNavigate(R.id.nav_mixed_payment_dialog) {
            _cardPaymentResult.launch(
                Intent(fragment.requireContext(), AcquiringPaymentActivity::class.java).apply {
                    // Amounts travel as BigDecimal extras under these exact string keys together
                    // with the contact and the PAYMENT opcode; renaming a key means matching it
                    // wherever the extras are read.
                    putExtras(
                        bundleOf(
                            "income" to cardAmount,
                            "ARG_BY_ADVANCE" to byAdvanceAmount,
                            "change" to changeAmount,
                            "contact" to contact,
                            "opcode" to CardPaymentOperation.PAYMENT
                        )
                    )
                }
            )
        }
    }

    private val _kktResult = ActivityResultWrapper(fragment) {
        val data = it.data
        // A result counts only when it is RESULT_OK and carries data, otherwise null is delivered.
        // Inside a valid result the cheque and change may still be null, and the printed flag
        // falls back to false when the extra is absent.
        if (it.resultCode == Activity.RESULT_OK && data != null) KktOperationResult(
            recentChequeModel = data.getSerializableExtra("ARG_RECENT_CHEQUE") as RecentChequeModel?,
            isKktChequePrinted = data.getBooleanExtra("ARG_IS_CHEQUE_PRINTED", false),
            change = data.getSerializableExtra("ARG_CHANGE") as BigDecimal?
        ) else null
    }
    /**
     * Exposed as the wrapper itself so observers receive the parsed KktOperationResult, or null.
     */
    override val kktResult: ResultWrapper<KktOperationResult?> = _kktResult
    override fun showKkt() {
        safeNavigate(R.id.nav_mixed_payment_dialog) {
            _kktResult.launch(
                Intent(fragment.requireContext(), RetailProcessingActivity::class.java)
            )
        }
    }

    override fun showFinishedOperationScreen(
        change: BigDecimal?,
        isKktChequePrinted: Boolean,
        recentChequeModel: RecentChequeModel?,
        operationType: OperationType
    ) {
        safeNavigate(R.id.nav_mixed_payment_dialog) {
            // Pops to the sale screen first and only then starts FinishOperationActivity, using
            // the fragment's context for both the Intent and the launch.
            backToSale()
            fragment.requireContext().startActivity(
                Intent(fragment.requireContext(), FinishOperationActivity::class.java).apply {
                    putExtras(bundleOf(
                        "change" to change,
                        "kkt_cheque_printed" to isKktChequePrinted,
                        "recent_cheque" to recentChequeModel
                    ))
                    // Only ADVANCE adds the operation extra; every other type sends no operation
                    // value at all.
                    if (operationType == OperationType.ADVANCE) {
                        // advance operation type
                        putExtra("operation", 10003)
                    }
                }
            )
        }
    }

    /**
     * back pops a single entry, while backToSale pops everything above nav_sale and keeps nav_sale
     * itself because inclusive is false.
     */
    override fun back() = safeNavigate(R.id.nav_mixed_payment_dialog) { popBackStack() }
    override fun backToSale() = safeNavigate(R.id.nav_mixed_payment_dialog) { popBackStack(R.id.nav_sale, false) }
    /**
     * The mixed payment screen is popped before the app coordinator is asked to open debt
     * repayment, so that flow takes its place instead of stacking on top of it.
     */
    override fun replaceToDebtRepaymentProcessing() = safeNavigate(R.id.nav_mixed_payment_dialog) {
        popBackStack()
        appCoordinator.send(OpenFeatureDebt(FeatureDebtRoute.DebtRepaymentProcessing))
    }

    companion object {
        private const val TAG = "MixedPaymentCoordinator"
    }
}
