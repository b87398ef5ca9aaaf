/*
 * Contract for the tax-system step: the view shows a given tax code as checked, and the presenter
 * receives the user's choice.
 */
package com.evdano.mobile.pos.view.settings.orangebox.taxsystem

import com.evdano.mobile.pos.model.dto.kktregistration.KktRegistrationTaxCode
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationTaxSystemProtocol {

    interface KktRegTaxSystemView : KktRegBaseProtocol.KktRegBaseView {
        fun setField(taxCodeSystem: KktRegistrationTaxCode)
    }

    interface KktRegTaxSystemPresenter : KktRegBaseProtocol.KktRegBasePresenter {
        fun onCheckedClicked(checkedTax: KktRegistrationTaxCode)
    }
}
