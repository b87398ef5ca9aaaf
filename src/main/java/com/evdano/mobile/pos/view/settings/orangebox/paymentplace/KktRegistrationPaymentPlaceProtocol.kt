/*
 * Defines the calls between the payment-place fragment and its presenter: the view methods refresh
 * the two address fields and the switch, and the presenter methods receive user edits and switch
 * toggles.
 */
package com.evdano.mobile.pos.view.settings.orangebox.paymentplace

import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationPaymentPlaceProtocol {
    interface KktRegPaymentPlaceView : KktRegBaseProtocol.KktRegBaseView {
        /**
         * isOn is the switch state; when true, the place field is shown read-only.
         */
        fun setFields(address: String, realAddress: String, isOn: Boolean)
        fun setRealAddress(realAddress: String, isSwitchOn: Boolean)
    }

    interface KktRegPaymentPlacePresenter : KktRegBaseProtocol.KktRegBasePresenter {
        fun onTextChanged(address: String, realAddress: String)
        fun onSwitchChanged(isOn: Boolean)
    }
}
