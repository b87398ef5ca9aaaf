/*
 * Defines the contract between the login form and its presenter: subscribe with a view and
 * context, then tryLogin with the raw field text. The view gets prefill values and one result:
 * failure text, success, or credentials.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login

import android.content.Context

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData

interface AtolOnlineLoginProtocol {
    interface AtolOnlineLoginView: BaseView<AtolOnlineLoginPresenter> {
        fun setLogin(login: String)
        fun setPassword(password: String)

        fun onAuthFailed(login: String)
        fun onAuthSuccess()
        fun onActionPerform(kktAtolOnlineAuthData: KktAtolOnlineAuthData)
    }

    interface AtolOnlineLoginPresenter: Presenter {
        fun subscribe(view: AtolOnlineLoginView, context: Context)
        fun tryLogin(login: String?, password: String?)
    }
}
