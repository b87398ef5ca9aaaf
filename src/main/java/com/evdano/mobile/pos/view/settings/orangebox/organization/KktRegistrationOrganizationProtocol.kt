/*
 * Declares the contract between the organization fragment and its presenter: the view can be
 * prefilled with both values, and the presenter receives both values after each edit.
 */
package com.evdano.mobile.pos.view.settings.orangebox.organization

import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationOrganizationProtocol {

    interface KktRegOrganizationView : KktRegBaseProtocol.KktRegBaseView {
        fun setFields(inn: String, organizationName: String)
    }

    interface KktRegOrganizationPresenter : KktRegBaseProtocol.KktRegBasePresenter {
        fun onTextChanged(inn: String, organizationName: String)
    }
}
