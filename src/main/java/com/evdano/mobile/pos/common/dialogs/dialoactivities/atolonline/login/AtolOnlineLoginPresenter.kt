/*
 * Checks the typed credentials and then either hands them back to the view or saves them and
 * starts a device connection through the device manager. subscribe stores the view and context and
 * fills the form: saved authData gives both fields, otherwise only the last remembered login is
 * filled. tryLogin depends on that stored state, since without a context neither error messages
 * nor the connection attempt happen. A non-null infoData is what selects the connect path over the
 * hand-back path.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.login

import android.content.Context

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData

import io.reactivex.rxkotlin.addTo

class AtolOnlineLoginPresenter(
    val authData: KktAtolOnlineAuthData?,
    val infoData: KktAtolOnlineInfoData?,
    val kkmPrefHelper: IKkmPrefHelper,
    val kkmDeviceManager: IKkmDeviceManager
) : BasePresenter(null), AtolOnlineLoginProtocol.AtolOnlineLoginPresenter {

    private var view: AtolOnlineLoginProtocol.AtolOnlineLoginView? = null
    private var context: Context? = null

    override fun subscribe(view: AtolOnlineLoginProtocol.AtolOnlineLoginView, context: Context) {
        this.view = view
        this.context = context

        // Existing authData takes priority and fills both fields; otherwise only the last saved
        // login is restored and the password stays empty.
        if (authData != null) {
            view.setLogin(authData.login)
            this.view?.setPassword(authData.password)
        } else {
            view.setLogin(kkmPrefHelper.atolOnlineLastLogin)
        }
    }

    override fun tryLogin(login: String?, password: String?) {
        // On false the reason has already been shown through showError.
        if (checkAuthorization(login, password))
            if (infoData == null) {
                // The non-null assertions hold because checkAuthorization rejected null and empty
                // values first.
                view?.onActionPerform(KktAtolOnlineAuthData(login!!, password!!))
            } else {
                // The login is stored before the attempt, so it is kept even when the connection
                // fails.
                kkmPrefHelper.atolOnlineLastLogin = login!!

                // With no subscribed context the whole connection attempt is skipped silently.
                context?.run {
                    kkmDeviceManager.saveAndTryConnect(
                        deviceType = KkmDeviceType.ATOL_ONLINE,
                        connectionDescription = KkmConnectionDescription.HttpApi(
                            settings = KkmConnectionDescription.HttpApi.ApiSettings.AtolOnline(
                                authData = AtolOnlineAuthorizeData(
                                    login,
                                    password!!
                                ),
                                infoData = AtolOnlineInfoData(
                                    groupCode = infoData.groupCode,
                                    taxCode = infoData.inn,
                                    address = infoData.address,
                                    email = infoData.email,
                                    isDebug = false
                                ),
                                token = null
                            )
                        )
                    ).doOnSubscribe {
                        // The progress dialog appears on subscription, and doFinally hides it
                        // after success, error or disposal alike.
                        view?.showProgressBar(true)
                    }.doFinally {
                        view?.showProgressBar(false)
                    }.subscribe(
                        {
                            view?.onAuthSuccess()
                        },
                        {
                            // A failure with no message becomes an empty string, so the view shows
                            // empty error text.
                            view?.onAuthFailed(it.message ?: "")
                        }
                    ).addTo(mSubscription)
                }
            }
    }

    /**
     * The first check that fails shows its message and stops. For example, empty login and empty
     * password show only the login message. A length of 100 passes and 101 fails.
     */
    private fun checkAuthorization(login: String?, password: String?): Boolean {
        if (login.isNullOrEmpty()) {
            context?.let { view?.showError(it.getString(R.string.error_auth_online_login_empty)) }
            return false
        }
        if (password.isNullOrEmpty()) {
            context?.let { view?.showError(it.getString(R.string.error_auth_online_password_empty)) }
            return false
        }
        if (login.length > 100) {
            context?.let { view?.showError(it.getString(R.string.error_auth_online_login_max_length)) }
            return false
        }
        if (password.length > 100) {
            context?.let { view?.showError(it.getString(R.string.error_auth_online_password_max_length)) }
            return false
        }
        return true
    }
}
