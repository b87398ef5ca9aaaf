/*
 * The callback the onboarding fragment uses to ask its host to leave onboarding.
 */
package com.evdano.mobile.pos.view.onboarding

import com.evdano.mobile.pos.common.BaseFragmentInterface

interface OnboardingActivityInterface : BaseFragmentInterface {
    fun closeAndProceed()
}
