/*
 * Contracts for the time screen: on top of the base onboarding contracts, the presenter adds a
 * refresh request, and the view takes a time zone label and a date-time string to display plus a
 * screen type to move to.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.timesettings

import com.evdano.mobile.pos.view.onboarding.kktregistration.KktRegOnboardingScreenType
import com.evdano.mobile.pos.view.onboarding.kktregistration.base.KktRegOnboardingBaseProtocol

class KktRegOnboardingTimeProtocol {

    interface OnboardingKktRegTimePresenter : KktRegOnboardingBaseProtocol.OnboardingKktRegBasePresenter {
        fun updateDateTime()
    }

    interface OnboardingKktRegTimeView : KktRegOnboardingBaseProtocol.OnboardingKktRegBaseView {
        fun setDateTimeFields(timeZone: String, dateTime: String)
        fun nextScreen(onboardingScreenType: KktRegOnboardingScreenType)
    }
}
