/*
 * Holds the presenter logic shared by the registration screens. It captures its view in onCreate
 * and enables continue only while every given text is non-empty. On next it navigates to the
 * screen type given at construction. Back runs the router's previous-screen action, or, when there
 * is none, discards the collected data and closes the activity.
 */
package com.evdano.mobile.pos.view.settings.orangebox.base

import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.RegScreenState

open class KktRegBasePresenter(private val nextScreenType: KktRegistrationScreenType? = null) : BasePresenter(null), KktRegBaseProtocol.KktRegBasePresenter {

    private var baseView: KktRegBaseProtocol.KktRegBaseView? = null

    override fun onCreate(v: BaseView<*>) {
        super.onCreate(v)
        // The view passed in must implement KktRegBaseView, otherwise this cast throws
        // ClassCastException.
        baseView = v as KktRegBaseProtocol.KktRegBaseView
    }

    override fun onTextChanged(vararg strings: String) {
        // For example, ("abc", "") disables the button. all() on an empty vararg is true, so a
        // call with no strings enables it.
        baseView?.setContinueButtonEnabled(strings.all { it.isNotEmpty() })
    }

    override fun onNextButtonClicked() {
        // With the default null screen type this does nothing, so subclasses without one must
        // override it to move on.
        nextScreenType?.let { KktRegistrationRouter.navigateOn(it, RegScreenState.NONE) }
    }

    override fun onBackButtonClicked() {
        val backAction = KktRegistrationRouter.previouslyScreenAction()
        // The fallback runs when the router returns no action, so leaving the first screen clears
        // the data before the activity finishes.
        backAction?.invoke() ?: run {
            KktRegistrationDataManager.clearData()
            KktRegistrationRouter.finishActivity()
        }
    }
}
