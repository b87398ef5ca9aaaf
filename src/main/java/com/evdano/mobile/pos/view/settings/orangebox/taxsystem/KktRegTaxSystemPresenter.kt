/*
 * Keeps the tax-system choice in the shared registration data, in the taxCodeSystem map from tax
 * code to a Boolean flag. onCreate must run first to store the view, since subscribe and
 * onCheckedClicked talk to it. subscribe restores a stored choice into the view, and
 * onCheckedClicked writes a new one.
 */
package com.evdano.mobile.pos.view.settings.orangebox.taxsystem

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationTaxCode
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class KktRegTaxSystemPresenter : KktRegBasePresenter(), KktRegistrationTaxSystemProtocol.KktRegTaxSystemPresenter {

    private val kktRegistrationData by lazy {
        KktRegistrationDataManager.kktRegistrationData
    }
    private var view: KktRegistrationTaxSystemProtocol.KktRegTaxSystemView? = null

    override fun subscribe() {
        super.subscribe()
        // Example: {COMMON=true, PATENT=false} leaves one pair, so COMMON is checked and continue
        // enabled; zero or two true flags leave nothing checked and continue disabled.
        val checkedTaxes = kktRegistrationData.taxCodeSystem.toList().filter { p -> p.second }
        if (checkedTaxes.size == 1) {
            view?.setField(checkedTaxes.first().first)
            view?.setContinueButtonEnabled(true)
        } else {
            view?.setContinueButtonEnabled(false)
        }
    }

    override fun onCheckedClicked(checkedTax: KktRegistrationTaxCode) {
        view?.setContinueButtonEnabled(true)
        // Only keys already in the map are rewritten; if checkedTax is not a key, every flag ends
        // up false.
        for (tax in kktRegistrationData.taxCodeSystem.entries) {
            kktRegistrationData.taxCodeSystem[tax.key] = tax.key == checkedTax
        }
    }

    override fun onNextButtonClicked() {
        KktRegistrationRouter.navigateOn(KktRegistrationScreenType.FEATURES)
    }

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        // A null view or one not implementing the interface makes this cast throw.
        view = v as KktRegistrationTaxSystemProtocol.KktRegTaxSystemView
    }
}
