/*
 * Turns the two button taps on this screen into view calls that start registration or close
 * onboarding. onCreate must get a view implementing the invite view interface or its cast fails;
 * before that, view is null and taps are ignored.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.kktreg

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.view.onboarding.kktregistration.base.KktRegOnboardingBasePresenter

class KktRegOnboardingInvitePresenter : KktRegOnboardingBasePresenter(), KktRegOnboardingInviteProtocol.OnboardingKktRegFinishPresenter {

    var view: KktRegOnboardingInviteProtocol.OnboardingKktRegFinishView? = null

    override fun onCreate(v: BaseView<*>?) {
        super.onCreate(v)
        view = v as KktRegOnboardingInviteProtocol.OnboardingKktRegFinishView
    }

    override fun onStartRegistrationClicked() {
        view?.startRegistration()
    }

    override fun onLaterClicked() {
        view?.closeOnboarding()
    }
}
