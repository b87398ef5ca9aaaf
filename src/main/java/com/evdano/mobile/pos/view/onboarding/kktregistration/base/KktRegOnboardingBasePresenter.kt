/*
 * Default presenter for the onboarding screens: next-button clicks do nothing unless overridden,
 * and the cast in onCreate fails unless it gets a non-null base onboarding view.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.base

import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView

open class KktRegOnboardingBasePresenter : BasePresenter(null), KktRegOnboardingBaseProtocol.OnboardingKktRegBasePresenter {

    private lateinit var onboardingBaseView: KktRegOnboardingBaseProtocol.OnboardingKktRegBaseView

    override fun onNextButtonClicked() {}

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        onboardingBaseView = v as KktRegOnboardingBaseProtocol.OnboardingKktRegBaseView
    }
}
