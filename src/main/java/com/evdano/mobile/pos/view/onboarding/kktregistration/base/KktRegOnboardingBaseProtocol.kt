/*
 * Base contracts for the onboarding screens: each presenter handles a next-button click, and each
 * view binds to the base presenter class.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.base

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter

interface KktRegOnboardingBaseProtocol {

    interface OnboardingKktRegBasePresenter : Presenter {
        fun onNextButtonClicked()
    }

    interface OnboardingKktRegBaseView : BaseView<KktRegOnboardingBasePresenter>
}
