/*
 * Shows a QR code and amount for a payment in a dialog that cannot be cancelled, driven by the
 * view model through MVI. View state from the view model's qrPaymentViewState goes into the model
 * watcher, which toggles the activity's progress dialog and binds the bitmap and amount text. Two
 * one-off flows carry UI commands, which become snackbar messages or progress toggles, and
 * navigation events, which are handed to the coordinator. The coordinator's relogin result is sent
 * back as a wish, and all three flows are collected only while the view is at least RESUMED.
 */
package com.evdano.mobile.pos.view.payment.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.badoo.mvicore.ModelWatcher
import com.badoo.mvicore.modelWatcher
import com.evdano.mobile.mvibase.BaseMviDialogFragment
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.databinding.FragmentQrPaymentBinding
import com.evdano.mobile.pos.view.cheque.editor.showErrorSnackbar
import com.evdano.mobile.pos.view.payment.qr.coordinator.IQrPaymentCoordinator
import com.evdano.mobile.pos.view.payment.qr.data.SideEffect
import com.evdano.mobile.pos.view.payment.qr.data.Wish
import com.evdano.mobile.pos.view.payment.qr.viewstate.QrPaymentViewState
import com.evdano.mobile.pos.view.screenresult.QrPaymentResult
import com.evdano.mobile.posui.ext.setThrottleOnClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class QrPaymentFragment :
    BaseMviDialogFragment<QrPaymentViewModel, QrPaymentViewState, Wish, FragmentQrPaymentBinding>(),
    NoActivityToolbar {

    /**
     * Scoped to this fragment, so the view model survives configuration changes while the fragment
     * stays alive.
     */
    override val viewModel: QrPaymentViewModel by viewModels()

    /**
     * Must be injected before onViewCreated, because bindViewModelEvents reads it there and a
     * lateinit property throws if read unset.
     */
    @Inject
    lateinit var coordinator: IQrPaymentCoordinator

    override fun initToolbar() {
        // Takes the label of the navigation graph's current destination; with no destination or no
        // label, the title is set to null.
        binding.iToolbar.toolbar.title = findNavController().currentDestination?.label
    }

    override fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentQrPaymentBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks dismissal through the dialog itself, and the empty handler below also swallows
        // back presses, so the cancel button is the only exit the user triggers.
        isCancelable = false
        setOnBackPressedHandler {
            // заглушка для перехвата события нажатия кнопки назад
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throttled so quick repeated taps don't send several CloseScreen wishes.
        binding.cancelBtn.setThrottleOnClickListener {
            sendWish(Wish.CloseScreen)
        }
        // Runs here rather than in onCreate because the collectors are scoped to
        // viewLifecycleOwner, which exists only once the view is created.
        bindViewModelEvents()
    }

    override fun observeViewState(): Flow<QrPaymentViewState> {
        return viewModel.qrPaymentViewState
    }

    override fun provideModelWatcher(): ModelWatcher<QrPaymentViewState> {
        return modelWatcher {
            // objectType matches the Initializing singleton itself rather than a class of
            // instances.
            objectType<QrPaymentViewState.Initializing> {
                showProgressBar(true)
            }
            type<QrPaymentViewState.Ready> {
                // Watching the whole Ready state hides progress whenever a different Ready
                // arrives, while the property watchers below fire only when their own field
                // changes.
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
    }

    private fun bindViewModelEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // ReauthError and NetworkError share the offline text, and ApiError prefers the server
            // message, falling back to the retry text when it is null. The progress commands
            // return early from the lambda, so they never show a snackbar.
            viewModel.uiFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { command ->
                    val message = when (command) {
                        is SideEffect.UiCommand.ReauthError,
                        is SideEffect.UiCommand.NetworkError ->
                            getString(R.string.qr_payment_impossible_offline)
                        is SideEffect.UiCommand.ZeroSumError ->
                            getString(R.string.qr_payment_positive_sum_required)
                        is SideEffect.UiCommand.ApiError ->
                            command.message ?: getString(R.string.qr_payment_error_retry)
                        is SideEffect.UiCommand.RejectedError ->
                            getString(R.string.qr_payment_rejected)
                        is SideEffect.UiCommand.UnknownError ->
                            getString(R.string.qr_payment_error_retry)

                        is SideEffect.UiCommand.ShowProgress -> return@onEach showProgressBar(true)
                        is SideEffect.UiCommand.HideProgress -> return@onEach showProgressBar(false)
                    }
                    // Only the error branches reach this line.
                    showErrorSnackbar(message) // сообщим ошибку
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A success passes the payment identifiers to the coordinator as a QrPaymentResult, a
            // cancellation finishes with null, and GoRelogin starts reauthentication.
            viewModel.navigationFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { model ->
                    when (model) {
                        is SideEffect.Navigation.ExitOnSuccess -> coordinator.finish(
                            QrPaymentResult(
                                paymentId = model.paymentId,
                                acquiring = model.acquiring,
                                externalOperationId = model.externalOperationId,
                                externalAuthCode = model.externalAuthCode
                            )
                        )
                        is SideEffect.Navigation.GoRelogin -> coordinator.relogin()
                        is SideEffect.Navigation.ExitOnCancellation -> coordinator.finish(null)
                    }
                }
                .collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The coordinator's relogin outcome becomes a wish, so the view model decides how to
            // continue: true gives SuccessfulReauth, false gives UnsuccessfulReauth.
            coordinator.reloginResult.observeResult()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect {
                    sendWish(if (it) Wish.SuccessfulReauth else Wish.UnsuccessfulReauth)
                }
        }
    }

    /**
     * Progress is shown through the host activity's dialog, so the state watcher and UI commands
     * both toggle the same shared indicator.
     */
    private fun showProgressBar(isShow: Boolean) {
        if (isShow) {
            requireMainActivity().showProgressDialog()
        } else {
            requireMainActivity().hideProgressDialog()
        }
    }
}
