/*
 * Defines the contract between the reason screen and its presenter: the view receives warnings and
 * count updates, and the presenter handles loading and the three reason clicks.
 */
package com.evdano.mobile.pos.view.settings.orangebox.reason

import android.content.Context

import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface KktRegistrationReasonProtocol {

    interface KktRegReasonView: KktRegBaseProtocol.KktRegBaseView  {
        fun showWarning(show: Boolean, errorMessage: String?)
        fun updateView(countMessage:String?, isAutonomous:Boolean)
    }

    interface KktRegReasonPresenter: KktRegBaseProtocol.KktRegBasePresenter {
        fun subscribe(context: Context)
        fun onChangeOrganizationClicked()
        fun onChangeOfdClicked()
        fun onChangeFiscalMode()
    }
}
