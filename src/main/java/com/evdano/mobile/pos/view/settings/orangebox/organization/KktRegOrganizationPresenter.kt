/*
 * Holds the INN and organization name for the organization step, seeded from
 * KktRegistrationDataManager, and keeps the view's continue button in step with them. Text changes
 * only update the local copies. The shared registration data is written only when the next button
 * is clicked, just before routing to the payment place screen.
 */
package com.evdano.mobile.pos.view.settings.orangebox.organization

import android.text.TextUtils
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegOrganizationPresenter : KktRegBasePresenter(),
        KktRegistrationOrganizationProtocol.KktRegOrganizationPresenter {

    private var view: KktRegistrationOrganizationProtocol.KktRegOrganizationView? = null
    /**
     * Read once when the presenter is built, so a presenter created after earlier entry starts
     * with the stored values.
     */
    private var inn: String? = KktRegistrationDataManager.kktRegistrationData.companyINN
    private var organizationName: String? = KktRegistrationDataManager.kktRegistrationData.organizationData.orgName

    override fun onTextChanged(inn: String, organizationName: String) {
        this.inn = inn
        this.organizationName = organizationName
        view?.setContinueButtonEnabled(validate(inn, organizationName))
    }

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        view = v as? KktRegistrationOrganizationProtocol.KktRegOrganizationView
    }

    override fun subscribe() {
        super.subscribe()

        view?.setFields(inn ?: "", organizationName ?: "")
        view?.setContinueButtonEnabled(validate(inn ?: "", organizationName ?: ""))
    }

    override fun onNextButtonClicked() {
        // Leaves without saving or navigating if either value is still null, which can only happen
        // before the first text change when the stored data was null.
        val organizationName = organizationName ?: return
        val inn = inn ?: return

        with(KktRegistrationDataManager.kktRegistrationData) {
            companyINN = inn
            organizationData.orgName = organizationName
        }

        KktRegistrationRouter.navigateOn(KktRegistrationScreenType.PAYMENT_PLACE)
    }

    /**
     * A null or empty string fails; e.g. INN "7701" with an empty name gives false.
     */
    private fun validate(inn: String?, organizationName: String?): Boolean {
        return !TextUtils.isEmpty(inn) && !TextUtils.isEmpty(organizationName)
    }
}
