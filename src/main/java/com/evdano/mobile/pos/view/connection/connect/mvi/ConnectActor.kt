/*
 * Turns user wishes on the device connection screen into flows of effects for the reducer and the
 * side-effect mapping. bootstrap runs on the State.Init state: it reads the stored login and
 * password to build the starting auth data, and it picks the device buttons by connection type.
 * act then handles each wish, and two of its branches read the Ready state. Every branch emits one
 * effect, except auth data proceeding, which emits two in a fixed order.
 */
package com.evdano.mobile.pos.view.connection.connect.mvi

import android.app.Activity
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.view.connection.ConnectionActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ConnectActor @Inject constructor(
    private val atolOnlineSettings: IAtolOnlineSettings
) {

    /**
     * ReturnFromAtolOnlineSettings and ButtonClicked call state.requireReady() because they read
     * atolOnlineAuthData, which only the Ready state carries.
     */
    fun act(state: State, wish: Wish): Flow<Effect> = when (wish) {
        Wish.KktConnectByOnline -> onKktConnectByOnline()
        Wish.Back -> flowOf(Effect.Back)
        is Wish.KktAuthDataProceed -> onKktAuthDataProceed(wish)
        Wish.ReturnFromAtolOnlineSettings -> onReturnFromAtolOnlineSettings(state.requireReady())
        is Wish.ButtonClicked -> onButtonClicked(wish, state.requireReady())
    }

    fun bootstrap(state: State): Flow<Effect> {
        val atolOnlineAuthData = atolOnlineSettings.run {
            val login = login
            val password = password
            // Auth data exists only when both login and password are stored; if either is null the
            // whole chain yields null and Ready starts without saved credentials.
            if (login != null && password != null) {
                AtolOnlineAuthorizeData(login, password)
            } else null
        }?.run {
            KktAtolOnlineAuthData(login, password)
        }
        // The cast requires state to be State.Init; KKT_CONNECTION yields the two ATOL buttons,
        // and any other type yields the three acquiring buttons.
        val deviceButtons = when ((state as State.Init).connectionType) {
            ConnectionActivity.ConnectionType.KKT_CONNECTION -> listOf(DeviceButton.ATOL, DeviceButton.ATOL_ONLINE)
            else -> listOf(DeviceButton.SBER, DeviceButton.GALTATRA, DeviceButton.PBF)
        }
        return flowOf(
            Effect.GotInitData(
                deviceButtons,
                atolOnlineAuthData
            )
        )
    }

    /**
     * Emits the storing effect before the dialog effect, and both carry the same infoData.
     */
    private fun onKktAuthDataProceed(wish: Wish.KktAuthDataProceed): Flow<Effect> = flowOf(
        Effect.KktAuthDataProceed(wish.infoData),
        Effect.OpenAtolOnlineInfoDataDialog(wish.infoData)
    )


    private fun onButtonClicked(
        wish: Wish.ButtonClicked,
        state: State.Ready
    ): Flow<Effect> = when (wish.deviceButton) {
        DeviceButton.PBF -> Effect.OpenIpDataDialog(AcquiringType.PBF)
        DeviceButton.SBER -> Effect.OpenIpDataDialog(AcquiringType.SBER)
        DeviceButton.ATOL -> Effect.OpenConnectDialog.Kkm(KkmDeviceType.ATOL)
        DeviceButton.GALTATRA -> Effect.OpenConnectDialog.Acquiring(AcquiringType.GALTATRA)
        // The login dialog is prefilled from the Ready state's auth data, which is null when
        // bootstrap found no complete stored credentials.
        DeviceButton.ATOL_ONLINE -> Effect.OpenAtolOnlineLoginDialog(state.atolOnlineAuthData)
    }.run { flowOf<Effect>(this) }

    private fun onKktConnectByOnline(): Flow<Effect> {
        // Closes the screen and reports Activity.RESULT_OK as the result code.
        return flowOf(
            Effect.CloseScreen(Activity.RESULT_OK),
        )
    }

    /**
     * After returning from the settings screen, the login dialog reopens with the auth data
     * currently held in state.
     */
    private fun onReturnFromAtolOnlineSettings(state: State.Ready): Flow<Effect> =
        flowOf(Effect.OpenAtolOnlineLoginDialog(state.atolOnlineAuthData))
}
