/*
 * Contract between the OFD parameters view and its presenter. The view shows the provider title,
 * the picker dialog and the five fields. The presenter gets the picker choice and every text edit.
 */
package com.evdano.mobile.pos.view.settings.orangebox.ofdparameters

import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationOfdParametersProtocol {

    interface KktRegOfdParametersView : KktRegBaseProtocol.KktRegBaseView {
        fun setOfdTitle(ofdName: String)

        /**
         * currentItemId is the index in ofdList that the dialog marks as selected.
         */
        fun openSelectOfdDialog(ofdList: List<String>, currentItemId: Int)

        fun setFields(
            ofdName: String?,
            inn: String?,
            server: String?,
            port: String,
            email: String?
        )
    }

    interface KktRegOfdParametersPresenter : KktRegBaseProtocol.KktRegBasePresenter {
        fun onSelectOfdClicked()

        fun onOfdSelected(ofdName: String)

        /**
         * Called with all five current field values at once, not just the changed one.
         */
        fun onTextChanged(
            ofdName: String,
            inn: String,
            server: String,
            port: String,
            email: String
        )
    }

}
