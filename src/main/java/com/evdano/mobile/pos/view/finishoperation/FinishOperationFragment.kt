/*
 * Shows the screen that ends a sale or return, and passes its clicks and lifecycle events on to an
 * injected presenter. The presenter is injected in onAttach, bound to this view in onCreate,
 * subscribed once the view exists and unsubscribed in onDestroy. The presenter then calls back
 * into the view methods here, which switch between a success image, a QR code, a fiscal error
 * label and a Compose warning. The print and new-operation buttons and the print menu item go to
 * the presenter. Navigation and progress go through the host listener. Screen arguments are built
 * by newInstance and packed into the fragment's arguments as one parcelable.
 */
package com.evdano.mobile.pos.view.finishoperation

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.databinding.FragmentFinishOperationBinding
import com.evdano.mobile.pos.di.IsOperationTypeNotReturn
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.theme.PosTheme
import dagger.android.support.AndroidSupportInjection
import java.math.BigDecimal
import javax.inject.Inject

class FinishOperationFragment : BaseFragment<FinishOperationActivityInterface>(),
        FinishOperationProtocol.FinishOperationView {

    /**
     * Nullable, so callbacks use safe calls; getPresenter instead force-unwraps it and throws if
     * injection has not happened.
     */
    @Inject
    @JvmField
    var mPresenter: FinishOperationProtocol.FinishOperationPresenter? = null
    /**
     * Decides whether the fragment asks for an options menu; when false, onCreateOptionsMenu is
     * not called for it, so menu is never assigned.
     */
    @Inject
    @IsOperationTypeNotReturn
    @JvmField
    var isOperationTypeNotReturn: Boolean = false
    /**
     * Assigned only in onCreateOptionsMenu, so setShowDigitalReceiptVisible must only run after
     * the menu has been created.
     */
    private lateinit var menu: Menu
    /**
     * Set in onCreateView and cleared in onDestroy; any view callback that arrives while it is
     * null does nothing, because of the safe calls.
     */
    private var views: FragmentFinishOperationBinding? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is already filled by the
        // time onCreate uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter?.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFinishOperationBinding.inflate(inflater, container, false)
        views = binding
        binding.print.setOnClickListener { mPresenter?.onPrintClicked() }
        binding.finishOperationButtonNew.setOnClickListener { mPresenter?.onNewOperationClicked() }
        // The print menu is offered only when the operation is not a return.
        setHasOptionsMenu(isOperationTypeNotReturn)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing after inflation ensures that presenter callbacks find a non-null binding.
        mPresenter?.subscribe()
    }

    override fun showNonFiscalSuccess() {
        hideFiscalApiWarning()
        views?.finishOperationLabelFiscalError?.visibility = View.GONE
        views?.finishOperationImageQrCode?.visibility = View.GONE
        views?.finishOperationLottesuccessAnimation?.finishOperationImageSuccess?.visibility = View.VISIBLE
        showSuccessAnimation()
    }

    private fun showSuccessAnimation() {
        // Applies a fixed height from a dimension resource; requestLayout is needed so the changed
        // layout params take effect.
        views?.finishOperationLottesuccessAnimation?.finishOperationImageSuccess?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.lotty_success_operation_with_data_height)
        views?.finishOperationLottesuccessAnimation?.finishOperationImageSuccess?.requestLayout()
    }

    override fun showQrCode(qrCode: Bitmap?) {
        hideFiscalApiWarning()
        views?.finishOperationLottesuccessAnimation?.finishOperationImageSuccess?.visibility = View.GONE
        views?.finishOperationLabelFiscalError?.visibility = View.GONE
        // A null bitmap clears the image, but the view is still made visible.
        views?.finishOperationImageQrCode?.setImageBitmap(qrCode)
        views?.finishOperationImageQrCode?.visibility = View.VISIBLE
    }

    override fun showFiscalError() {
        hideFiscalApiWarning()
        views?.finishOperationLabelFiscalError?.visibility = View.VISIBLE
        views?.finishOperationImageQrCode?.visibility = View.GONE
        views?.finishOperationLottesuccessAnimation?.finishOperationImageSuccess?.visibility = View.VISIBLE
        showSuccessAnimation()
    }

    private fun hideFiscalApiWarning() {
        views?.fiscalApiWarning?.visibility = View.GONE
    }

    override fun showFiscalApiErrorText(text: String?) {
        // Starts from the non-fiscal success state, which hides the error label, and then sets the
        // text and shows the label again; reversing the order would leave the label hidden.
        showNonFiscalSuccess()
        views?.finishOperationLabelFiscalError?.text = text
        views?.finishOperationLabelFiscalError?.visibility = View.VISIBLE
    }

    override fun showFiscalApiWarning(text: String?) {
        // Reuses the success state, and then renders the warning as Compose content inside the
        // binding's compose view.
        showNonFiscalSuccess()
        views?.fiscalApiWarning?.apply {
            visibility = View.VISIBLE
            // The composition is released when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PosTheme {
                    PosWarning(Modifier.fillMaxWidth(), text.orEmpty(), true)
                }
            }
        }
    }

    override fun backToMain() {
        mListener?.openMainScreen()
    }

    override fun backToMainFromSale() {
        // The sale path always sends the fixed code 10001, while the return path forwards the code
        // it receives.
        mListener?.openMainScreen(10001)
    }

    override fun backToMainFromReturn(code: Int) {
        mListener?.openMainScreen(code)
    }

    override fun getPresenter(): Presenter = mPresenter!!

    override fun showError(error: String) {
        showErrorDialog(error)
    }

    override fun showProgressBar(show: Boolean) {
        // With no host listener the request is dropped, and the progress dialog is left as it was.
        if (mListener == null) return
        if (!show) {
            mListener?.hideProgressDialog()
        } else {
            mListener?.showProgressDialog()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_finish_view, menu)
        this.menu = menu
        // The presenter is notified only after the menu is inflated and stored, so it can safely
        // call setShowDigitalReceiptVisible.
        mPresenter?.onCreateOptionsMenu()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun setShowDigitalReceiptVisible(visible: Boolean) {
        menu.findItem(R.id.action_print).isVisible = visible
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.action_print) {
            mPresenter?.onPrintClicked()
        }
        // Returns true for every item, so even ids other than print are reported as handled.
        return true
    }

    override fun onDestroy() {
        // The binding is cleared before unsubscribing, so any late presenter callbacks do nothing.
        if (views != null) {
            views = null
        }
        mPresenter?.unsubscribe()
        super.onDestroy()
    }

    override fun setActivityTitle(title: String?) {
        mListener?.setActivityTitle(title)
    }

    override fun setExtraTextField(text: String?) {
        // For null, the field is hidden and keeps its old text; for non-null, it is shown and its
        // text and accessibility description are set to the same value.
        views?.finishOperationExtraField?.visibility = if (text != null) View.VISIBLE else View.GONE
        text?.let {
            views?.finishOperationExtraField?.text = text
            views?.finishOperationExtraField?.contentDescription = text
        }
    }

    override fun setSumTextField(text: String?) {
        // Follows the same null-hides rule as the extra field.
        views?.finishOperationLabelSum?.visibility = if (text != null) View.VISIBLE else View.GONE
        text?.let {
            views?.finishOperationLabelSum?.text = text
            views?.finishOperationLabelSum?.contentDescription = text
        }
    }

    override fun setNewOperationButtonText(text: String?) {
        // Unlike the other text setters, null is passed straight through, and visibility is not
        // changed.
        views?.finishOperationButtonNew?.text = text
        views?.finishOperationButtonNew?.contentDescription = text
    }

    companion object {
        const val ARGUMENTS: String = "FinishOperationFragment.arguments"

        @JvmStatic
        fun newInstance(
            income: BigDecimal?,
            change: BigDecimal?,
            isKktChequePrinted: Boolean,
            recentChequeModel: RecentChequeModel?,
            type: FinishOperationType?,
            fiscalApiOutcome: FiscalApiOutcome?
        ): FinishOperationFragment = FinishOperationFragment().apply {
            val bundle = Bundle()
            // All six values are wrapped in a single object that must be Parcelable to be stored
            // under ARGUMENTS.
            val arguments = FinishOperationProtocol.FinishOperationScreenArguments(
                income,
                change,
                isKktChequePrinted,
                recentChequeModel,
                type,
                fiscalApiOutcome
            )
            bundle.putParcelable(ARGUMENTS, arguments)
            this.arguments = bundle
        }
    }
}
