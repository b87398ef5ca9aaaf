/*
 * Shared base for the registration onboarding screens: it keeps the presenter a subclass hands to
 * setPresenter, returns it from getPresenter, and unsubscribes it in onDestroy, so each subclass
 * must register its presenter in onCreate for that cleanup to happen.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.base

import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.view.onboarding.kktregistration.KktRegOnboardingActivityInterface

abstract class KktRegOnboardingBaseFragment : BaseFragment<KktRegOnboardingActivityInterface>(),
                                              KktRegOnboardingBaseProtocol.OnboardingKktRegBaseView {

    private var onboardingBasePresenter: KktRegOnboardingBaseProtocol.OnboardingKktRegBasePresenter? = null

    @Deprecated("Deprecated in Java")
    override fun setPresenter(presenterOnboarding: KktRegOnboardingBasePresenter) {
        onboardingBasePresenter = presenterOnboarding
    }

    override fun getPresenter(): Presenter? {
        return onboardingBasePresenter
    }

    override fun showProgressBar(show: Boolean) {}


    override fun showError(error: String) {}

    override fun onDestroy() {
        super.onDestroy()
        // Null-safe, so a fragment destroyed without a registered presenter just skips the
        // unsubscribe.
        presenter?.unsubscribe()
    }
}
