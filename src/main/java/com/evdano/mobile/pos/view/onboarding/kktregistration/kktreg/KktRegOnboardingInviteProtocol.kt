/*
 * Contracts for the screen with start and later buttons: the presenter takes both taps, and the
 * view answers by starting registration or closing onboarding, on top of the base onboarding
 * contracts.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.kktreg

import com.evdano.mobile.pos.view.onboarding.kktregistration.base.KktRegOnboardingBaseProtocol

class KktRegOnboardingInviteProtocol {

    interface OnboardingKktRegFinishPresenter : KktRegOnboardingBaseProtocol.OnboardingKktRegBasePresenter {
        fun onStartRegistrationClicked()
        fun onLaterClicked()
    }

    interface OnboardingKktRegFinishView : KktRegOnboardingBaseProtocol.OnboardingKktRegBaseView {
        fun startRegistration()
        fun closeOnboarding()
    }
}
