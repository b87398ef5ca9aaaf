/*
 * Runs the sales return editing screen as a passive view. It forwards clicks, list adapter
 * callbacks and fragment results to the injected presenter, and hands navigation requests to the
 * coordinator. The presenter drives the screen back through the view methods, which update the
 * list, the total, the menu icons and the error, loading and content states. The binding exists
 * only between onCreateView and onDestroyView, so view updates made outside that window fail in
 * requireViews. The presenter gets the view in onCreateView, is subscribed in onViewCreated,
 * unsubscribed in onDestroyView and destroyed in onDestroy.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.snackbar.Snackbar
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.launchAndRepeatWithViewLifecycle
import com.evdano.mobile.pos.MainActivityInterface
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.decorators.SimpleDecorator
import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener
import com.evdano.mobile.pos.common.dialogs.provideSimpleDialog
import com.evdano.mobile.pos.databinding.FragmentCreateMoneybackBinding
import com.evdano.mobile.pos.databinding.SnackbarKkmNotConnectedBinding
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.coordinator.ICreateMoneybackCoordinator
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel.ReturnPositionVM
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.posui.widgets.CustomLayoutSnackbar
import com.evdano.pos.components.trackingcodeparser.TrackingType
import dagger.android.support.AndroidSupportInjection
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * The suppression covers the deprecated setPresenter override below; the fragment passes itself to
 * the adapter as both its click listener and its change listener.
 */
@Suppress("OverridingDeprecatedMember")
class CreateMoneybackFragment : BaseFragment<MainActivityInterface>(),
    CreateMoneybackProtocol.CreateMoneybackView,
    CreateMoneybackAdapter.CustomClickListener,
    CreateMoneybackAdapter.MoneyBackAdapterListener, NoActivityToolbar {

    /**
     * Filled by AndroidSupportInjection in onCreate and reassignable through setPresenter; reading
     * it before injection throws because it is lateinit.
     */
    @Inject
    lateinit var mPresenter: CreateMoneybackProtocol.ICreateMoneybackPresenter
    @Inject
    lateinit var glideRepository: IGlideRepository
    @Inject
    lateinit var coordinator: ICreateMoneybackCoordinator

    /**
     * Holds the binding only from onCreateView until onDestroyView; requireViews asserts it is
     * non-null.
     */
    private var views: FragmentCreateMoneybackBinding? = null

    /**
     * Set by showChequeMenu and never cleared here, so setScreenState shows the digital cheque
     * item again after an error only if it had been shown before.
     */
    private var isDigitChequeMenuRequired: Boolean = false
    /**
     * Records the last state given to setScreenState; showLoadingProgress uses it to pick which
     * area the progress bar hides.
     */
    private var isShowingError = false

    /**
     * Built lazily so glideRepository is read only after injection has run.
     */
    private val adapter: CreateMoneybackAdapter by lazy {
        CreateMoneybackAdapter(glideRepository, this, this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Listeners are registered in onAttach, so results set by screens opened from here can
        // reach this fragment once it returns; a missing comment becomes an empty string before it
        // reaches the presenter.
        setFragmentResultListener("comment") { requestKey, bundle ->
            if (requestKey == "comment") {
                val comment = bundle.getString("comment")
                mPresenter.onCommentUpdated(comment.orEmpty())
            }
        }
        // The list is refreshed only when the marking code screen reports wasChanged as true; a
        // bundle without the flag reads as false and is ignored.
        setFragmentResultListener("MarkingCodeListRequestTag") { requestKey, bundle ->
            if (requestKey == "MarkingCodeListRequestTag" && bundle.getBoolean("wasChanged")) {
                mPresenter.onMarkingCodeListUpdated()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before mPresenter is read below; reading the
        // lateinit field first would throw.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Capturing the presenter in a local keeps the back handler on this instance, even if
        // setPresenter later replaces the field.
        val presenter = mPresenter
        setOnBackPressedHandler { presenter.onBackPressed() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCreateMoneybackBinding.inflate(inflater, container, false).also {
            views = it
            // The binding is stored before the presenter gets the view, so any view method it
            // calls here already finds requireViews non-null.
            mPresenter.onCreate(this)
            mListener?.setActivityTitle(requireContext().getString(R.string.create_moneyback_title))
            initToolbar()
            with(it) {
                moneybackRview.addItemDecoration(SimpleDecorator(requireContext()))
                moneybackRview.adapter = adapter

                // With change animations off, rows updated after a quantity change are redrawn in
                // place instead of cross-fading.
                disableRecyclerItemAnimation()

                salesReturnBtnCreateMoneyback.setThrottleOnClickListener {
                    mPresenter.onCreateSalesReturnButtonClicked()
                }
                // changeState can relabel this button as go-to-settings; the presenter decides
                // what a press does.
                errorLayout.retryOp.setThrottleOnClickListener {
                    mPresenter.onRetryButtonPressed()
                }
            }
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unsubscribe in onDestroyView, so each created view holds one presenter
        // subscription.
        mPresenter.subscribe()
        // The results of the screens opened from here go back to the presenter while the view is started.
        launchAndRepeatWithViewLifecycle { DigitalChequeResultCollector(this@CreateMoneybackFragment) }
        // Scanner results are observed on the view lifecycle, so each created view has one collector
        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.markingScannerResult.observeCompletion().collect { mPresenter.onMarkingCodeListUpdated() }
        }
        // Like the collector above, this one ends with the view and starts again with the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            coordinator.markingScannerClosedResult.observeCompletion().collect { mPresenter.onMarkingCodeListUpdated() }
        }
        // The card return, retail processing, finish and validation results use the same
        // restartable launch as the digital cheque collector; the retail processing block starts
        // through its own launch call.
        launchAndRepeatWithViewLifecycle { CardReturnResultCollector(this@CreateMoneybackFragment) }
        launchAndRepeatWithViewLifecycle { RetailProcessingResultBlock(this@CreateMoneybackFragment).launch() }
        launchAndRepeatWithViewLifecycle { FinishReturnResultCollector(this@CreateMoneybackFragment) }
        launchAndRepeatWithViewLifecycle { WaitForReturnValidationResultCollector(this@CreateMoneybackFragment) }
    }

    /**
     * Inflates the menu into the toolbar each time it runs; it is called once per created view, on
     * a fresh binding.
     */
    override fun initToolbar() {
        views?.apply {
            iToolbar.toolbar.setupWithNavController(findNavController())
            iToolbar.toolbar.title = findNavController().currentDestination?.label
            iToolbar.toolbar.inflateMenu(R.menu.menu_moneyback_view)
            // The lambda returns true only for the comment and digital cheque items; any other id
            // returns false, so that click stays unhandled.
            iToolbar.toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_comment -> mPresenter.onCommentButtonClicked()
                    R.id.action_digicheque -> mPresenter.onContactButtonClicked()
                    else -> return@setOnMenuItemClickListener false
                }
                true
            }
            // Set after setupWithNavController, so this icon replaces any navigation icon that
            // call applied.
            iToolbar.toolbar.setNavigationIcon(R.drawable.ic_back_icon)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is unsubscribed before the binding is dropped, so updates arriving up to
        // that point still find the views.
        mPresenter.unsubscribe()
        views = null
    }

    /**
     * Remembers the return button's enabled state. setScreenState forces it to false on error and
     * then reapplies it, so after the error clears the button stays disabled until
     * enableReturnButton runs again.
     */
    private var isCreateMoneyBtnActive: Boolean = true
    override fun getPresenter(): CreateMoneybackProtocol.ICreateMoneybackPresenter  = mPresenter

    override fun updateList(positions: List<ReturnPositionVM>, withPartialReturn: Boolean) {
        adapter.submitList(positions)
        adapter.setPartialReturnSupport(withPartialReturn)
    }

    override fun updateTotal(total: String) {
        requireViews().apply {
            // The text and the content description come from the same template, so a screen reader
            // announces the same total that is displayed.
            salesReturnBtnCreateMoneyback.text = getString(R.string.create_moneyback_button_template, total)
            salesReturnBtnCreateMoneyback.contentDescription =  getString(R.string.create_moneyback_button_template, total)
        }
    }

    override fun enableReturnButton(isEnabled: Boolean) {
        requireViews().salesReturnBtnCreateMoneyback.isEnabled = isEnabled
        isCreateMoneyBtnActive = isEnabled
    }

    override fun closeScreen() {
        coordinator.closeScreen()
    }

    @Deprecated("Deprecated in Java")
    override fun setPresenter(presenter: CreateMoneybackProtocol.ICreateMoneybackPresenter) {
        mPresenter = presenter
    }

    override fun showError(error: String?) {
        requireViews().errorLayout.errorDsc.text = error
    }

    private fun setScreenState(error: Boolean) {
        isShowingError = error
        requireViews().iToolbar.toolbar.menu.findItem(R.id.action_comment).isVisible = !isShowingError
        requireViews().iToolbar.toolbar.menu.findItem(R.id.action_digicheque).isVisible = isDigitChequeMenuRequired && !isShowingError

        with(requireViews()) {
            moneybackRview.isVisible = !error
            errorLayout.root.isVisible = error
            moneybackBottomLayout.isVisible = !error
            // Entering the error state clears the remembered button state and plays the error icon
            // animation; leaving it restores nothing.
            if (error) {
                isCreateMoneyBtnActive = false
                errorLayout.errorIconLayout.imageView2.playAnimation()
            }
            salesReturnBtnCreateMoneyback.isEnabled = isCreateMoneyBtnActive
        }
    }

    /**
     * A null showError or message leaves that part as it was, while the retry label and the
     * progress state are always applied. Example: changeState(true, "msg", false, false) shows the
     * error layout with "msg" and the go-to-settings label, then hides the progress bar and keeps
     * the error layout visible.
     */
    override fun changeState(showError: Boolean?, message: String?, doShowRetryOnError: Boolean, showProgressBar: Boolean) {
        requireViews().errorLayout.retryOp.text = if (doShowRetryOnError) getString(R.string.retry) else getString(R.string.go_to_settings)
        showError?.let { setScreenState(it) }
        message?.let { showError(it) }
        showLoadingProgress(showProgressBar)
    }

    /**
     * Toggles only the area that matters now: the error layout while in error, otherwise the list.
     * The other area keeps what setScreenState gave it.
     */
    override fun showLoadingProgress(show: Boolean) {
        requireViews().progress.isVisible = show
        if (isShowingError) {
            requireViews().errorLayout.root.isVisible = !show
        } else {
            requireViews().moneybackRview.isVisible = !show
        }
    }

    /**
     * Shows a long-duration snackbar built from its own layout; a null message keeps that layout's
     * default text.
     */
    override fun showKkmAlertSnackbar(message: String?) {
        SnackbarKkmNotConnectedBinding.inflate(layoutInflater).apply {
            message?.let { noHeader.text = it }
        }.root.let {
            CustomLayoutSnackbar.make(requireViews().root, Snackbar.LENGTH_LONG, it).show()
        }
    }

    /**
     * Shows or hides the activity's progress dialog; with no listener attached, nothing happens.
     */
    override fun showProgressBar(show: Boolean) {
        when (show) {
            true -> mListener?.showProgressDialog()
            else -> mListener?.hideProgressDialog()
        } ?: return
    }

    /**
     * Adapter callbacks pass only the row position to the presenter; the clicked View argument is
     * unused.
     */
    override fun plusButtonClicked(v: View, position: Int) {
        mPresenter.onIncClicked(position)
    }

    override fun minusButtonClicked(v: View, position: Int) {
        mPresenter.onDecClicked(position)
    }

    override fun onQuantityChanged(quantity: BigDecimal, position: Int) {
        mPresenter.quantityChanged(quantity, position)
    }

    override fun onAddCodeClick(position: Int) {
        mPresenter.onAddMarkingCodeClick(position)
    }

    override fun onRemoveCodeClick(position: Int) {
        mPresenter.onRemoveMarkingCodeClick(position)
    }

    override fun onOpenListClick(position: Int) {
        mPresenter.onOpenMarkingCodesListClick(position)
    }

    /**
     * Only the icon changes; the visibility of the comment item is handled by setScreenState.
     */
    override fun updateCommentMenu(commentIsEmpty: Boolean) {
        requireViews().iToolbar.toolbar.menu.findItem(R.id.action_comment).setIcon(
                if (commentIsEmpty) R.drawable.ic_empty_comment_icon else R.drawable.ic_nonempty_comment_icon
        )
    }

    override fun updateChequeMenu(contactIsEmpty: Boolean) {
        requireViews().iToolbar.toolbar.menu.findItem(R.id.action_digicheque).setIcon(
            if (contactIsEmpty) R.drawable.ic_digicheque_black else R.drawable.ic_digicheque_blue
        )
    }

    /**
     * Setting the flag as well as the item lets setScreenState show the item again once an error
     * state ends.
     */
    override fun showChequeMenu() {
        isDigitChequeMenuRequired = true
        requireViews().iToolbar.toolbar.menu.findItem(R.id.action_digicheque).isVisible = true
    }

    override fun openCommentScreen(comment: String?) {
        coordinator.openCommentScreen(comment)
    }

    override fun openDigitalChequeScreen(data: DigitalChequeData) {
        coordinator.openDigitalChequeScreen(data)
    }

    override fun openCardReturnScreen(sum: BigDecimal?, index: String, comment: String?, contact: Contact) {
        coordinator.openCardReturnScreen(sum, index, comment, contact)
    }

    /**
     * Does nothing when the fragment has no context. Dismissing the dialog without a button press
     * does not notify the presenter.
     */
    override fun showWarningDialog(title: String?, description: String, positiveTitle: String, negativeTitle: String?) {
        context?.run {
            provideSimpleDialog(this, title, description, positiveTitle, negativeTitle, object : SimpleDialogButtonListener {
                override fun onNegative(dialogInterface: DialogInterface, which: Int) {
                    getPresenter().onWarningDialogNegativeClick()
                }
                override fun onPositive(dialogInterface: DialogInterface, which: Int) {
                    getPresenter().onWarningDialogPositiveClick()
                }
                override fun onDismiss(dialogInterface: DialogInterface) {}
            }).show()
        }
    }

    override fun showKkmAuthDialog(infoData: KktAtolOnlineInfoData) {
        coordinator.openKkmAuthDialog(infoData)
    }

    /**
     * Cancelling the print closes the screen through the coordinator, the same way closeScreen
     * does.
     */
    override fun showCancelPrint() {
        coordinator.closeScreen()
    }

    override fun openFinishReturnScreen(viewModel: RecentChequeModel?, fiscalApiOutcome: FiscalApiOutcome?) {
        coordinator.openFinishReturnScreen(viewModel, fiscalApiOutcome)
    }

    override fun openRetailProcessingScreen() {
        coordinator.openRetailProcessingScreen()
    }

    override fun openMarkingScannerScreen(id: BaseId, trackingType: TrackingType, scannerMode: MarkingScannerMode) {
        coordinator.openMarkingScannerScreen(id, trackingType, scannerMode)
    }

    override fun openMarkingCodesListScreen() {
        coordinator.openSalesReturnMarkingCodeListScreen()
    }

    override fun openWaitingForReturnValidationScreen()  {
        coordinator.openWaitForReturnValidationScreen()
    }

    override fun openSettings() {
        coordinator.openSettings()
    }

    /**
     * Informational only: OK just dismisses the dialog and nothing is reported to the presenter.
     */
    override fun showQrDisableAlertDialog() {
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.create_moneyback_qr_disable_title)
                .setMessage(R.string.create_moneyback_qr_disable_text)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun goToMixedRefund(demandId: BaseId, comment: String?, contact: Contact) {
        coordinator.goToMixedRefund(demandId, comment, contact)
    }

    /**
     * Has no effect on this screen; toolbar item visibility is handled by showChequeMenu and
     * setScreenState.
     */
    override fun setMenuButtonEnabled(isEnabled: Boolean) {
        //do nothing
    }

    private fun disableRecyclerItemAnimation() {
        (requireViews().moneybackRview.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
    }

    /**
     * Throws NullPointerException when no view exists, for example if a presenter callback arrives
     * after onDestroyView.
     */
    private fun requireViews(): FragmentCreateMoneybackBinding = views!!

    companion object {
        const val DEMAND_INDEX = "index"
    }

    /**
     * The presenter's onDestroy runs after the fragment's own; the view side was already released
     * in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        getPresenter().onDestroy()
    }
}
