/*
 * Declares the view and presenter contracts every registration screen implements: views toggle
 * continue and handle back, and presenters react to text input, next and back.
 */
package com.evdano.mobile.pos.view.settings.orangebox.base

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter

interface KktRegBaseProtocol {

    interface KktRegBaseView: BaseView<KktRegBasePresenter> {
        fun setContinueButtonEnabled(enabled: Boolean)
        fun onBackButtonPressed()
        /**
         * The empty default lets implementers skip it.
         */
        fun showMainScreen() {
            // override in activities or fragments
        }
    }

    interface KktRegBasePresenter: Presenter {
        fun onTextChanged(vararg strings: String)
        fun onNextButtonClicked()
        fun onBackButtonClicked()
    }

}
