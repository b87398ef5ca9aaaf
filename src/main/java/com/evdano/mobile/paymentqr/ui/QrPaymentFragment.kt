/*
 * Shows a payment QR code and its total in a dialog that cannot be cancelled, all driven by a view
 * model. The feature's dependency subcomponent is built from the application and injects the
 * coordinator in onCreate, before any flow that uses it is collected. A model watcher applies view
 * states to the toolbar title, the QR image and the total, and turns the shared progress dialog on
 * or off. Three flows, collected only while the view is resumed, turn side effects into snackbars,
 * progress changes and coordinator navigation. Relogin results from the coordinator are fed back
 * to the view model as wishes.
 */
package com.evdano.mobile.paymentqr.ui

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviDialogFragmentNoneDagger
import com.evdano.mobile.mvibase.diHolder
import com.evdano.mobile.paymentqr.di.FeaturePaymentQrSubcomponent
import com.evdano.mobile.paymentqr.di.FeaturePaymentQrSubcomponentProvider
import com.evdano.mobile.paymentqr.ui.coordinator.IQrPaymentCoordinator
import com.evdano.mobile.paymentqr.ui.mvi.SideEffect
import com.evdano.mobile.paymentqr.ui.mvi.Wish
import com.evdano.mobile.pos.common.lockScreenOrientation
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import com.evdano.mobile.posui.ext.showErrorSnackbar
import com.evdano.paymentqr.R
import com.evdano.mobile.pos.databinding.FragmentQrPaymentBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class QrPaymentFragment :
    BaseMviDialogFragmentNoneDagger<QrPaymentViewModel, QrPaymentViewState, Wish, FragmentQrPaymentBinding>(),
    NoActivityToolbar {

    @Inject
    lateinit var coordinator: IQrPaymentCoordinator

    /**
     * Built lazily on first access; the cast throws ClassCastException if the application does not
     * implement the provider interface.
     */
    private val component by diHolder<FeaturePaymentQrSubcomponent> {
        (requireActivity().application as FeaturePaymentQrSubcomponentProvider).providePaymentQr().create()
    }

    override val viewModel by viewModels<QrPaymentViewModel>()

    private var progressDialog: ProgressDialog? = null

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?): FragmentQrPaymentBinding {
        return FragmentQrPaymentBinding.inflate(inflater, container, false)
    }

    override fun observeViewState(): Flow<QrPaymentViewState> {
        return viewModel.qrPaymentViewState
    }

    override fun provideModelWatcher(): ModelWatcher<QrPaymentViewState> = modelWatcher<QrPaymentViewState> {
        type<QrPaymentViewState.Initializing> {
            QrPaymentViewState.Initializing::title {
                binding.iToolbar.toolbar.title = it
            }
            // Shown as soon as the watcher is built
            showProgressBar(true)
        }
        type<QrPaymentViewState.Ready> {
            QrPaymentViewState.Ready::title {
                binding.iToolbar.toolbar.title = it
            }
            // The identity selector fires whenever a Ready value differs from the previous one, so
            // every new Ready state hides the progress dialog.
            watch({ it }) {
                showProgressBar(false)
            }
            QrPaymentViewState.Ready::qrCode {
                binding.qrCodeIv.setImageBitmap(it)
            }
            QrPaymentViewState.Ready::amount {
                binding.totalTv.text = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, since the coordinator is lateinit and reading it
        // uninjected throws.
        component.inject(this)
        // Turning off cancellation and installing an empty back handler leaves only the cancel
        // button and view model navigation as ways out of the screen.
        isCancelable = false
        setOnBackPressedHandler {
            // Ничего не делаем
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closing is routed through the view model rather than dismissing directly, so it answers
        // with ExitOnCancellation.
        binding.cancelBtn.setThrottleOnClickListener {
            sendWish(Wish.CloseScreen)
        }
        bindViewModelEvents()
    }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle stops collection below RESUMED and restarts it on resume, so
            // snackbars and progress changes only touch a visible UI.
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    when (command) {
                        is SideEffect.UiCommand.ReauthError,
                        is SideEffect.UiCommand.NetworkError -> {
                            requireActivity().showErrorSnackbar(getString(R.string.qr_payment_impossible_offline))
                        }
                        is SideEffect.UiCommand.ZeroSumError -> {
                            requireActivity().showErrorSnackbar(getString(R.string.qr_payment_positive_sum_required))
                        }
                        is SideEffect.UiCommand.ApiError -> {
                            // Falls back to the generic retry text when the server message is
                            // null.
                            requireActivity().showErrorSnackbar(command.message ?: getString(R.string.qr_payment_error_retry))
                        }
                        is SideEffect.UiCommand.RejectedError -> {
                            requireActivity().showErrorSnackbar(getString(R.string.qr_payment_rejected))
                        }
                        is SideEffect.UiCommand.ContactError -> {
                            requireActivity().showErrorSnackbar(getString(R.string.qr_payment_contact_error))
                        }
                        is SideEffect.UiCommand.UnknownError -> {
                            requireActivity().showErrorSnackbar(getString(R.string.qr_payment_error_retry))
                        }
                        is SideEffect.UiCommand.ShowProgress -> {
                            showProgressBar(true)
                        }
                        is SideEffect.UiCommand.HideProgress -> {
                            showProgressBar(false)
                        }
                    }
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Each navigation side effect maps to exactly one coordinator call: relogin,
            // processing or finish.
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { navigation ->
                    when (navigation) {
                        is SideEffect.Navigation.GoToRelogin -> {
                            coordinator.relogin()
                        }
                        is SideEffect.Navigation.ExitOnSuccess -> {
                            coordinator.openProcessing()
                        }
                        is SideEffect.Navigation.ExitOnCancellation -> {
                            coordinator.finish()
                        }
                    }
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A true relogin result becomes SuccessfulReauth and false becomes UnsuccessfulReauth,
            // which lets the view model retry or give up.
            coordinator.reloginResult
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect { reloginResult ->
                    sendWish(
                        if (reloginResult) {
                            Wish.SuccessfulReauth
                        } else {
                            Wish.UnsuccessfulReauth
                        }
                    )
                }
        }
    }

    /**
     * Both the watcher and the UiCommand flow call this, so a single dialog instance serves both
     * sources.
     */
    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    private fun showProgressDialog() {
        // Nothing is shown while the activity is finishing, which keeps a dialog off a window that
        // is going away.
        if (!requireActivity().isFinishing) {
            requireActivity().lockScreenOrientation(true)
            // The first call creates the dialog and later calls re-show the same instance, so
            // repeated ShowProgress commands never stack dialogs.
            if (progressDialog == null) {
                progressDialog = ProgressDialog(requireContext()).apply {
                    isIndeterminate = true
                    setMessage(null)
                    setOnCancelListener(null)
                    setCancelable(false)
                    // show() runs before the window is touched; after that the background is made
                    // transparent and the default content is replaced by the custom spinner
                    // layout.
                    show()
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setContentView(R.layout.progressbar_layout_2)
                }
            } else {
                progressDialog!!.show()
            }
        }
    }

    private fun hideProgressDialog() {
        // dismiss keeps the instance for later reuse, and the orientation is unlocked even if the
        // dialog was never created.
        progressDialog?.dismiss()
        requireActivity().lockScreenOrientation(false)
    }
}
