/*
 * Declares the view and presenter contract for the fiscal storage close screen on top of the
 * shared registration protocol.
 */
package com.evdano.mobile.pos.view.settings.orangebox.fnscreen

import android.content.Context
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseProtocol

interface FnProtocol {

    interface FnView: KktRegBaseProtocol.KktRegBaseView {

        fun hideError()

        fun showWarningDialog()

    }

    interface  FnPresenter: KktRegBaseProtocol.KktRegBasePresenter {
        fun subscribe(context: Context?)

        fun onDialogBtnOkClick()
    }

}
