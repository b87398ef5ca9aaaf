/*
 * Callbacks that onboarding fragments use to move the flow on.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration

import com.evdano.mobile.pos.common.BaseFragmentInterface

interface KktRegOnboardingActivityInterface : BaseFragmentInterface {

    fun showScreen(onboardingScreenType: KktRegOnboardingScreenType)

    fun startRegistration()

    fun closeOnboarding()

}
