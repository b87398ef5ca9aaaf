/*
 * Hosts a Compose connection screen that turns user input and activity results into Wish messages
 * for ConnectViewModel. It turns the view model's SideEffect replies into calls on the hosting
 * ConnectionActivity. Back presses, device button clicks and results for request codes 5 and 6 all
 * go through sendWish. Side effects are collected only while the view is at least started. The
 * activity toolbar is hidden in onStart and shown again in onStop, so the screen expects
 * ConnectionActivity as its host.
 */
package com.evdano.mobile.pos.view.connection.connect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.mobile.mvibase.NoActivityToolbar
import com.evdano.mobile.mvibase.basefragment.BaseMviFragmentCompose
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.view.connection.ConnectionActivity
import com.evdano.mobile.pos.view.connection.connect.compose.ConnectScreen
import com.evdano.mobile.pos.view.connection.connect.compose.DeviceButtonsTypes
import com.evdano.mobile.pos.view.connection.connect.coordinator.IConnectCoordinator
import com.evdano.mobile.pos.view.connection.connect.mvi.SideEffect
import com.evdano.mobile.pos.view.connection.connect.mvi.Wish
import com.evdano.mobile.posui.compose.theme.PosTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class ConnectFragmentNew : BaseMviFragmentCompose<ConnectViewModel, ViewState, Wish>(),
    NoActivityToolbar {

    @Inject
    lateinit var coordinator: IConnectCoordinator

    override val viewModel: ConnectViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back is sent as a wish rather than handled here, so the view model decides what happens,
        // and the screen only closes when it emits SideEffect.Back.
        setOnBackPressedHandler {
            sendWish(Wish.Back)
        }
    }

    override fun observeViewState(): StateFlow<ViewState> = viewModel.viewState

    @Composable
    override fun ContentView(state: ViewState) {
        PosTheme {
            ConnectScreen(
                state = state,
                onButtonClick = { it: DeviceButtonsTypes -> sendWish(Wish.ButtonClicked(it.toDomain())) },
                onBackClick = { sendWish(Wish.Back) }
            )
        }
    }

    /**
     * The plain cast throws ClassCastException if the host is not ConnectionActivity.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as ConnectionActivity).hideToolbar()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK and RESULT_CANCELED are handled. Other result codes, and request codes
        // other than 5 and 6, are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // The "auth_data" extra is cast to a non-null type, so a null intent or a missing
                // extra throws instead of sending a wish.
                5 -> {
                    val authData =
                        (data?.extras?.getSerializable("auth_data") as KktAtolOnlineAuthData)
                    sendWish(Wish.KktAuthDataProceed(authData))
                }
                // Request 6 sends a different wish for each outcome: OK connects online, and a
                // cancel returns from the settings.
                6 -> {
                    sendWish(Wish.KktConnectByOnline)
                }
            }
            Activity.RESULT_CANCELED -> when (requestCode) {
                6 -> sendWish(Wish.ReturnFromAtolOnlineSettings)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and resumes on the next start.
            // Effects are handled only while the view is visible, and never after the view is
            // destroyed.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.observeSideEffectsInternal().filterIsInstance<SideEffect>().collect { sideEffect ->
                    when (sideEffect) {
                        is SideEffect.Back -> getConnectionActivity()?.closeScreen(Activity.RESULT_CANCELED)
                        is SideEffect.CloseScreen -> getConnectionActivity()?.closeScreen(sideEffect.resultCode)
                        is SideEffect.OpenAtolOnlineInfoDataDialog -> getConnectionActivity()?.openAtolOnlineInfoDataDialog(sideEffect.infoData)
                        is SideEffect.OpenAtolOnlineLoginDialog -> getConnectionActivity()?.openAtolOnlineLoginDialog(sideEffect.infoData)
                        is SideEffect.OpenConnectDialog -> {
                            // The device type is stored on the activity before the connect dialog
                            // opens, so the dialog sees the chosen type.
                            when (sideEffect) {
                                is SideEffect.OpenConnectDialog.Acquiring -> getConnectionActivity()?.setAcquiringDeviceType(sideEffect.acquiringType)
                                is SideEffect.OpenConnectDialog.Kkm -> getConnectionActivity()?.setKkmDeviceType(sideEffect.kkmDeviceType)
                            }
                            getConnectionActivity()?.openConnectDialog(ConnectionActivity.ConnectDialogType.CONNECT_TYPE)

                        }
                        is SideEffect.OpenIpDataDialog -> getConnectionActivity()?.openIpDataDialog(sideEffect.acquiringDeviceType)
                    }
                }
            }
        }
    }

    /**
     * Shows the toolbar again, undoing the hideToolbar call made in onStart.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as ConnectionActivity).showToolbar()
    }

    /**
     * Returns null for a different host activity, but requireActivity still throws if the fragment
     * is detached.
     */
    internal fun getConnectionActivity(): ConnectionActivity? =
        requireActivity() as? ConnectionActivity

    companion object {
        @JvmStatic
        fun newInstance(params: ConnectFragmentParams): ConnectFragmentNew {
            return ConnectFragmentNew().apply {
                // bundleOf accepts only types a Bundle can hold, so params must be such a type or
                // this throws IllegalArgumentException.
                arguments = bundleOf(
                    "params" to params
                )
            }
        }
    }

}
