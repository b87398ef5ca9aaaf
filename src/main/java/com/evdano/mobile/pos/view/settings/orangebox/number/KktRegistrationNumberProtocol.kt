/*
 * Defines the view and presenter contracts for the number screen, each adding one call to its base
 * contract.
 */
package com.evdano.mobile.pos.view.settings.orangebox.number

import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationNumberProtocol {

    interface KktRegNumberView : KktRegBaseProtocol.KktRegBaseView {
        fun setField(rnm: String)
    }

    interface KktRegNumberPresenter : KktRegBaseProtocol.KktRegBasePresenter {
        fun onTextChanged(rnm: String)
    }
}
