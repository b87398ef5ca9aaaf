/*
 * Validates the ATOL Online form, stores the last login and asks the device manager to save and
 * connect an ATOL Online HTTP API device, then reports the outcome to the view. The expected order
 * is: onCreate(view) binds the view, subscribe(context) stores the context and fills the form,
 * then onActionPerform submits. The form is filled from the passed infoData or, failing that, from
 * the stored atolOnlineSettings. The connection call is added to mSubscription, and its result
 * drives the view's progress, success and failure callbacks. Tax systems come from the database
 * settings and are mapped to lowercase string codes before sending.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolonline.settings

import android.content.Context
import android.text.TextUtils

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineAuthorizeData
import com.evdano.mobile.components.kkm.model.atolonlinemodel.AtolOnlineInfoData
import com.evdano.mobile.domain.TaxSystem
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Utils
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineAuthData
import com.evdano.mobile.pos.model.kkt.KktAtolOnlineInfoData
import com.evdano.mobile.pos.repository.ISettingsRepository

class AtolOnlineSettingsPresenter(
        private var infoData: KktAtolOnlineInfoData?,
        private val authData: KktAtolOnlineAuthData,
        private val kkmPrefHelper: IKkmPrefHelper,
        private val kkmDeviceManager: IKkmDeviceManager,
        private val atolOnlineSettings: IAtolOnlineSettings,
        private val settingsRepository: ISettingsRepository
) : BasePresenter(null), AtolOnlineProtocol.AtolOnlinePresenter {
    /**
     * Set only by subscribe(context); onActionPerform does nothing while it is null.
     */
    private var context: Context? = null
    private var view: AtolOnlineProtocol.AtolOnlineView? = null

    override fun onCreate(view: BaseView<*>?) {
        super.onCreate(view)
        // A view of another type leaves this null, so every view?. callback is then skipped.
        this.view = view as? AtolOnlineProtocol.AtolOnlineView
    }

    override fun subscribe(context: Context) {
        this.context = context
        subscribe()
    }

    override fun subscribe() {
        super.subscribe()
        // The local copy of the mutable property allows the smart cast to non-null.
        val infoData = infoData
        if (infoData != null) {
            view?.let {
                it.setInfoData(infoData)
            }
        } else {
            // Nothing passed in: fall back to the stored ATOL Online settings
            atolOnlineSettings.info?.let {
                // The stored taxCode is shown in the inn field.
                val data = KktAtolOnlineInfoData(
                        address = it.address,
                        email = it.email,
                        groupCode = it.groupCode,
                        inn = it.taxCode
                )
                // Cached, so a later subscribe after the view is recreated refills the form from
                // this value instead of reading the settings again.
                this.infoData = data
                view?.let { view ->
                    view.setInfoData(data)
                }
            }
        }
    }

    override fun onActionPerform(inn: String?, email: String?, groupCode: String?, address: String?) {
        val validate = validate(inn, email, groupCode, address)
        if (!validate.first) {
            // Only the first failing rule's message is shown, and nothing is saved or sent.
            view?.showError(validate.second)
        } else {
            // The login is stored before connecting, so it is kept even when the connection fails.
            kkmPrefHelper.atolOnlineLastLogin = authData.login
            context?.let {
                // groupCode and address are non-null here because TextUtils.isEmpty also rejects
                // null; the !! on inn and email depend on the Utils checks rejecting null.
                // AtolOnlineInfoData takes positional arguments: groupCode, inn, default tax
                // system, address, email, false, orders tax system. Either tax system may be null.
                mSubscription.add(
                        kkmDeviceManager.saveAndTryConnect(
                                KkmDeviceType.ATOL_ONLINE,
                                KkmConnectionDescription.HttpApi(
                                        KkmConnectionDescription.HttpApi.ApiSettings.AtolOnline(
                                                AtolOnlineAuthorizeData(
                                                        login = authData.login,
                                                        password = authData.password
                                                ),
                                                AtolOnlineInfoData(
                                                        groupCode!!,
                                                        inn!!,
                                                        getDefaultTaxSystem(),
                                                        address!!,
                                                        email!!,
                                                        false,
                                                        getOrdersTaxSystem()
                                                ),
                                                null
                                        )
                                )
                        )
                                .doOnSubscribe {
                                    view?.showProgressBar(true)
                                }
                                .doFinally {
                                    // doFinally hides the progress after either success or error.
                                    view?.showProgressBar(false)
                                }
                                .subscribe(
                                        {
                                            view?.onAuthSuccess()
                                        },
                                        {
                                            // A throwable without a message produces an empty
                                            // error text.
                                            view?.onAuthFailed(it.message ?: "")
                                        }
                                )
                )
            }
        }
    }

    /**
     * Checks run in the order inn, email, group code, address, and the first failure returns false
     * with its message; when all pass the result is true with null. Example: with a valid inn, a
     * 70-character email that passes Utils.isEmail fails because 70 > 64, and a 256-character
     * address passes while a 257-character one fails.
     */
    private fun validate(inn: String?, email: String?, groupCode: String?, address: String?): Pair<Boolean, String?> {
        if (!Utils.isInnLengthValid(inn)) {
            return false to "Неверный формат ИНН"
        }

        if (!Utils.isEmail(email)) {
            return false to "Неверный формат адреса электронной почты"
        } else if (email?.length ?: 0 > MAX_EMAIL_LENGTH) {
            return false to "Неверный формат адреса электронной почты"
        }

        if (TextUtils.isEmpty(groupCode)) {
            return false to "Неверный формат кода группы"
        } else if (groupCode?.length ?: 65 > MAX_GROUP_CODE_LENGTH) {
            return false to "Неверный формат кода группы"
        }

        if (TextUtils.isEmpty(address)) {
            return false to "Неверный формат места расчетов"
        } else if (address?.length ?: 257 > MAX_ADDRESS_LENGTH) {
            return false to "Неверный формат места расчетов"
        }

        return true to null
    }

    /**
     * When getDbSettings returns null, the default tax system is sent as null.
     */
    private fun getDefaultTaxSystem(): String? {
        return mapTaxSystem(settingsRepository.getDbSettings()?.defaultTaxSystem)
    }

    private fun getOrdersTaxSystem(): String? {
        return mapTaxSystem(settingsRepository.getDbSettings()?.ordersTaxSystem)
    }

    /**
     * Example: USN_INCOME maps to usn_income, while a null or unlisted value maps to null.
     */
    private fun mapTaxSystem(taxSystem: TaxSystem?): String? {
        return when (taxSystem) {
            TaxSystem.OSN -> "osn"
            TaxSystem.USN_INCOME -> "usn_income"
            TaxSystem.USN_INCOME_OUTCOME -> "usn_income_outcome"
            TaxSystem.ESHN -> "esn"
            TaxSystem.ENVD -> "envd"
            TaxSystem.PATENT -> "patent"
            else -> null
        }
    }
}

/**
 * Top-level inclusive maximum lengths used by validate, so a value exactly at the limit passes.
 */
const val MAX_EMAIL_LENGTH = 64
const val MAX_ADDRESS_LENGTH = 256
const val MAX_GROUP_CODE_LENGTH = 64
