/*
 * Declares the contract between the ATOL Online settings screen and its presenter: the presenter
 * fills and submits the form, and reports authorization success or failure back to the view.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings

import android.content.Context

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

interface AtolOnlineProtocol {
    interface AtolOnlineView : BaseView<AtolOnlinePresenter> {

        fun closeScreen()

        fun setInfoData(infoData: KktAtolOnlineInfoData)

        fun onAuthFailed(error: String)

        fun onAuthSuccess()
    }

    interface AtolOnlinePresenter : Presenter {
        fun subscribe(context: Context)
        fun onActionPerform(inn: String?, email: String?, groupCode: String?, address: String?)
    }
}
