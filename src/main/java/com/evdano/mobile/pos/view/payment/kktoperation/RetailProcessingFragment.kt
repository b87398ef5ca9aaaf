/*
 * Shows the progress and result screen for processing a retail cheque. In onCreate, a presenter is
 * built from the processing data held by the cheque repository. The presenter pushes ViewState
 * objects to render, which toggles the status text, loader, error block, buttons and messages on
 * the UI thread. Button clicks, dialog answers, back presses and activity results go back to the
 * presenter, while final outcomes (success, cancel, error, auth dialogs) go to the host listener.
 * The presenter must exist before onViewCreated subscribes it, and it is unsubscribed in
 * onDestroy.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.datacart.ICashierRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.navigation.IAppCoordinator
import com.evdano.mobile.navigation.OpenSettings
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.dialogs.SimpleDialogButtonListener
import com.evdano.mobile.pos.common.dialogs.provideSimpleDialog
import com.evdano.mobile.pos.databinding.FragmentRetailProcessingBinding
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.view.payment.kktoperation.retailprocessingpresenterfactory.IRetailProcessingPresenterFactory
import com.evdano.mobile.posui.ext.ThrottleOnClickListenerImpl
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class RetailProcessingFragment : BaseFragment<KktOperationActivityInterface>(), RetailProcessingProtocol.View {

    private lateinit var binding: FragmentRetailProcessingBinding

    @Inject lateinit var retailProcessingPresenterFactory: IRetailProcessingPresenterFactory

    private lateinit var presenter: RetailProcessingProtocol.Presenter
    @Inject lateinit var moduleConfiguration: ModuleConfiguration
    @Inject lateinit var appCoordinator: IAppCoordinator
    @Inject lateinit var chequeRepository: IChequeRepository
    @Inject lateinit var settingsRepository: ISettingsRepository
    @Inject lateinit var cashierRepository: ICashierRepository

    /**
     * Reset on every render; it is true only while the current state is FiscalApiPending, and then
     * onBackpressed does nothing.
     */
    private var isFiscalApiPending: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory and repositories below are ready
        // when the presenter is built.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The non-null assertion throws if the cheque repository holds no processing data when the
        // fragment is created; the presenter keeps that data for the fragment's life.
        val processingData = chequeRepository.processingData!!
        presenter = retailProcessingPresenterFactory.create(processingData)
        presenter.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRetailProcessingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The error block, Cancel and Retry share one visibility, but render later sets Retry's
     * visibility again from otherButtonText, so Retry can stay hidden while the error block shows.
     */
    private fun setErrorVisibility(visibility: Int) {
        binding.errorRetailProcessing.root.visibility = visibility
        binding.buttonRetailProcessingCancel.visibility = visibility
        binding.buttonRetailProcessingRetry.visibility = visibility
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three buttons only forward to the presenter; the view decides nothing itself on
        // click.
        binding.buttonRetailProcessingRetry.setOnClickListener(object : ThrottleOnClickListenerImpl() {
            override fun onThrottleClick(v: View) {
                presenter.onRepeatClick()
            }
        })

        binding.buttonRetailProcessingCancel.setOnClickListener(object : ThrottleOnClickListenerImpl() {
            override fun onThrottleClick(v: View) {
                presenter.onCancelClick()
            }
        })

        binding.buttonRetailProcessingNew.setOnClickListener(object : ThrottleOnClickListenerImpl() {
            override fun onThrottleClick(v: View) {
                presenter.onProceedWithoutWaitingClick()
            }
        })

        setTitle(getString(R.string.retail_processing_title))

        // Subscribing last means a state rendered right away finds the listeners and title already
        // set.
        presenter.subscribe()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter stays subscribed from view creation until the fragment itself is
        // destroyed.
        presenter.unsubscribe()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request codes 5 or 6 with RESULT_OK trigger an online KKT reconnect; any other
        // result or code is ignored.
        if ((requestCode == 5 ||
                requestCode == 6)
            && resultCode == Activity.RESULT_OK
        ) {
            presenter.onOnlineKKtReconnect()
        }
    }

    override fun render(viewState: ViewState) {
        // The update is posted to the UI thread of the attached activity; if the fragment has no
        // activity, the state is dropped.
        activity?.runOnUiThread {
            isFiscalApiPending = viewState is ViewState.FiscalApiPending
            binding.tvRetailProcessingStatus.text = viewState.description
            // This shows either the error block or the loader, never both; the steps below then
            // adjust the individual buttons per state.
            setVisibleError(viewState.showError)
            binding.buttonRetailProcessingNew.apply {
                viewState.proceedButtonText?.let { text = it }
                visibility = if (viewState.showProceedButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.buttonRetailProcessingRetry.apply {
                // Retry shows only when the state has otherButtonText, and that text becomes its
                // label; a null hides the button.
                visibility = if (viewState.otherButtonText != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            binding.buttonRetailProcessingRetry.text = viewState.otherButtonText
            // A Validate state overrides all the visibility set above: only the loader remains,
            // the title is fixed, and the action bar shows a close icon as its up indicator.
            if (viewState is ViewState.Validate) {
                setTitle("Обработка кодов")
                binding.tvRetailProcessingStatus.visibility = View.GONE
                binding.loaderRetailProcessing.visibility = View.VISIBLE
                binding.buttonRetailProcessingRetry.visibility = View.GONE
                binding.buttonRetailProcessingCancel.visibility = View.GONE
                binding.buttonRetailProcessingNew.visibility = View.GONE
                activity!!.let { (it as AppCompatActivity).supportActionBar }?.setDisplayHomeAsUpEnabled(true)
                activity!!.let { (it as AppCompatActivity).supportActionBar }?.setHomeAsUpIndicator(R.drawable.ic_close_black)
            }
            // For any non-Error state, error is null and isNullOrBlank returns true, so the
            // secondary line is hidden and the main line takes errorMessage.
            val error = viewState as? ViewState.Error
            val isNeedPrintAdditionalError = error?.descriptionOfError.isNullOrBlank()

            // A non-blank error description takes the main line; otherwise the generic message does
            binding.tvRetailProcessingMessage.text = error
                ?.takeUnless { isNeedPrintAdditionalError }
                ?.descriptionOfError
                ?: viewState.errorMessage

            // The secondary line appears only for an Error state with a non-blank
            // descriptionOfError. For example, an Error with description "No paper" shows that
            // description on the main line and the generic errorMessage below it.
            binding.tvRetailProcessingSecondaryMessage.apply {
                text = viewState.errorMessage
                visibility = if (isNeedPrintAdditionalError) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setPresenter(presenter: RetailProcessingProtocol.Presenter) {
        this.presenter = presenter
    }

    override fun showError(error: String) {

    }

    /**
     * Positive and negative answers are forwarded to the presenter, while a dismissal without a
     * button press does nothing. No dialog is shown if the fragment has no context.
     */
    override fun showWarningDialog(
        title: String?,
        description: String,
        positiveTitle: String,
        negativeTitle: String?
    ) {
        context?.let {
            provideSimpleDialog(
                it,
                title,
                description,
                positiveTitle,
                negativeTitle,
                object : SimpleDialogButtonListener {
                    override fun onPositive(dialog: DialogInterface, id: Int) {
                        presenter.onWarningDialogPositiveClick()
                    }

                    override fun onNegative(dialog: DialogInterface, id: Int) {
                        presenter.onWarningDialogNegativeClick()
                    }

                    override fun onDismiss(dialog: DialogInterface) {}
                }
            ).show()
        }
    }

    override fun showProgressBar(show: Boolean) {

    }

    override fun getPresenter(): RetailProcessingProtocol.Presenter? {
        return presenter
    }

    override fun showKkmAuthDialog(infoData: KktAtolOnlineInfoData) {
        // Every navigation call goes through mListener, so each one is silently skipped while the
        // fragment is not attached to a listener.
        mListener?.showKkmAuthDialog(infoData)
    }

    /**
     * This and cancelScreen() lead to the same cancel close on the host.
     */
    override fun showCancelPrint() {
        mListener?.closeScreenWithCancel()
    }

    override fun cancelScreen() {
        mListener?.closeScreenWithCancel()
    }

    override fun closeScreen() {
        mListener?.closeScreen()
    }

    /**
     * The settings and cashier are read when the screen closes, so they reflect the repositories
     * at that moment, not at creation.
     */
    override fun closeScreen(returnData: SuccessData) {
        mListener?.closeScreenWithSuccess(
            returnData,
            settingsRepository.getDbSettings(),
            cashierRepository.requireCashier()
        )
    }

    override fun setTitle(title: String) {
        mListener?.setActivityTitle(title)
    }

    override fun cancelScreen(printError: String) {
        mListener?.closeScreenWithError(printError)
    }

    override fun showAuthDialog() {
        mListener?.showAuthDialog()
    }

    /**
     * Back acts like the Cancel button click, throttling included, except while the fiscal API
     * call is pending.
     */
    override fun onBackpressed() {
        if (!isFiscalApiPending) {
            binding.buttonRetailProcessingCancel.performClick()
        }
    }

    /**
     * After OpenSettings is sent to the coordinator, the existing MainActivity is brought to the
     * front and the activities above it are cleared, rather than a new instance being started.
     */
    override fun openSettings() {
        appCoordinator.send(OpenSettings)
        startActivity(
            Intent(requireContext(), MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        )
    }

    private fun setVisibleError(isVisible: Boolean) {
        setErrorVisibility(if (isVisible) View.VISIBLE else View.GONE)
        // The loader is visible exactly when the error block is hidden.
        binding.loaderRetailProcessing.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * No arguments are passed in; the fragment takes its input from the cheque repository in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(): RetailProcessingFragment {
            return RetailProcessingFragment()
        }
    }
}
