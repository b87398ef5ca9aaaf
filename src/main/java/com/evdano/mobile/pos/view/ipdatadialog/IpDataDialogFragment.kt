/*
 * Hosts a Compose screen for entering an IP address and port for the given acquiring type, turning
 * each UI callback into a Wish sent to IpDataDialogViewModel. The acquiring type comes from the
 * arguments that newInstance sets, and it is sent as a Bootstrapping wish whenever the view is
 * created. While the view is started, side effects from the view model either reopen the connect
 * dialog or post a success result under REQUEST_KEY. The host activity must be a
 * ConnectionActivity, because the lifecycle hooks and the Back side effect cast to it.
 */
package com.evdano.mobile.pos.view.ipdatadialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.view.connection.ConnectionActivity
import com.evdano.mobile.pos.view.ipdatadialog.compose.IpDataDialogScreen
import com.evdano.mobile.pos.view.ipdatadialog.mvi.SideEffect
import com.evdano.mobile.pos.view.ipdatadialog.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class IpDataDialogFragment : BaseMviFragmentCompose<IpDataDialogViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    override val viewModel: IpDataDialogViewModel by viewModels()

    override fun initToolbar() {
        super<NoActivityToolbar>.initToolbar()
    }

    /**
     * Read from the arguments on every access, so it throws if the fragment was built without
     * newInstance or the stored value is not an AcquiringType.
     */
    private val acquiringType: AcquiringType
        get() = requireArguments().getSerializable(ARG_ACQUIRING_TYPE) as AcquiringType

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            IpDataDialogScreen(
                state = state,
                onBackClick = { viewModel.sendWish(Wish.Back) },
                onConfirmClick = { viewModel.sendWish(Wish.Confirm(requireActivity(), acquiringType)) },
                onIpChange = { viewModel.sendWish(Wish.ChangeIP(it)) },
                onPortChange = { viewModel.sendWish(Wish.ChangePort(it)) },
                onErrorDismiss = { viewModel.sendWish(Wish.CloseAlert) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, including after a configuration change, so bootstrapping
        // repeats each time the view is rebuilt.
        viewModel.sendWish(Wish.Bootstrapping(acquiringType))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as ConnectionActivity).hideToolbar()
    }


    override fun onStop() {
        super.onStop()
        (requireActivity() as ConnectionActivity).showToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarted on return, so side effects are
            // not handled while the fragment is stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeSideEffectsInternal()
                    .filterIsInstance<SideEffect>()
                    .collect { sideEffect: SideEffect ->
                        when (sideEffect) {
                            is SideEffect.Back -> (requireActivity() as ConnectionActivity).openConnectDialog(
                                ConnectionActivity.ConnectDialogType.CONNECT
                            )
                            is SideEffect.Close -> setFragmentResult(
                                REQUEST_KEY,
                                bundleOf(RESULT_ARG to RESULT_ARG_VALUE_SUCCESS)
                            )
                        }
                    }
            }
        }
    }

    override fun observeViewState(): StateFlow<ViewState> {
        return viewModel.viewState
    }

    companion object {
        private const val ARG_ACQUIRING_TYPE = "ARG_ACQUIRING_TYPE"
        const val REQUEST_KEY = "IpDataDialogFragment"
        const val RESULT_ARG = "RESULT_ARG"
        const val RESULT_ARG_VALUE_BACK = "RESULT_ARG_VALUE_BACK"
        const val RESULT_ARG_VALUE_SUCCESS = "RESULT_ARG_VALUE_SUCCESS"

        /**
         * Storing the type in the arguments lets it survive fragment recreation.
         */
        fun newInstance(acquiringType: AcquiringType): IpDataDialogFragment {
            val args = bundleOf(ARG_ACQUIRING_TYPE to acquiringType)
            return IpDataDialogFragment()
                .apply { arguments = args }
        }
    }
}
