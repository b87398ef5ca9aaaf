/*
 * Declares the contract between the digital cheque dialog and its presenter. The view offers
 * setters for the contact field, type selector, paper-check layout and error state, plus
 * closeScreen to return the chosen Contact. The presenter gets subscribe with a Context and one
 * callback for each user action: type switch, text edit, check toggle, save and character
 * deletion.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.digitalcheque

import android.content.Context

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter

interface DigitalChequeProtocol {
    interface DigitalChequeView : BaseView<DigitalChequePresenter> {
        fun setContactText(text: String? = null)
        fun setContactHint(hint: String?)
        fun setContactSelection(type: ContactType)
        fun setNoneButtonVisibility(isVisible: Boolean)
        fun setContactFieldVisibility(isVisible: Boolean)
        fun setCheckLayoutVisibility(isVisible: Boolean)
        fun toggleElectronicContract(enable: Boolean)
        fun setInputType(type: ContactType)
        fun setInputFieldTitle(title: String)
        fun toggleContactError(isOn: Boolean)
        /**
         * Receives the final Contact only after the presenter has validated it.
         */
        fun closeScreen(contact: Contact)
    }

    interface DigitalChequePresenter : Presenter {
        fun subscribe(context: Context)
        fun onSwitchChanged(type: ContactType)
        fun onContactChanged(contact: String)
        fun onCheckSwitchChanged(checked: Boolean)
        fun onActionSave()
        fun onDeleteChar()
    }
}
