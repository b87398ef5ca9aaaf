/*
 * Defines the contract between the device-selection screen and its presenter. The view opens ATOL
 * Online login and info dialogs and closes itself with a result code. The presenter receives
 * lifecycle hooks, button clicks and the outcomes of returned activity results.
 */
package com.evdano.mobile.pos.view.connection.connect

import android.content.Context
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData

interface ConnectProtocol {

    interface ConnectView : BaseView<ConnectPresenter> {
        fun openAtolOnlineLoginDialog(authData: KktAtolOnlineAuthData?)
        fun openAtolOnlineInfoDialog(infoData: KktAtolOnlineAuthData)
        fun closeScreen(resultCode: Int)
    }

    interface ConnectPresenter: Presenter {
        fun subscribe(context: Context?)
        fun onRecreate(view: BaseView<*>)
        fun onAtolOnlineButtonClicked()
        /**
         * infoData is null when the returned result carried no usable auth data.
         */
        fun onKktAuthDataProceed(infoData: KktAtolOnlineAuthData?)
        fun onKktConnectByOnline()
        fun onReturnFromAtolOnlineSettings()
    }
}
