/*
 * Shows a screen with two buttons: one starts registration, the other closes onboarding. The
 * fragment creates its presenter in onCreate, registers it with the base class so onDestroy can
 * unsubscribe it, and binds itself as the view. Button taps go to the presenter, which calls back
 * startRegistration or closeOnboarding, and those pass the request on to the hosting listener.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.kktreg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.onboarding.kktregistration.base.KktRegOnboardingBaseFragment

class KktRegOnboardingInviteFragment : KktRegOnboardingBaseFragment(), KktRegOnboardingInviteProtocol.OnboardingKktRegFinishView {

    private var presenter: KktRegOnboardingInviteProtocol.OnboardingKktRegFinishPresenter? = null
    private var btnLater: Button? = null
    private var btnStartReg: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = KktRegOnboardingInvitePresenter()
        // The cast is needed because setPresenter takes the base presenter class rather than the
        // protocol interface.
        setPresenter(presenter as KktRegOnboardingInvitePresenter)
        presenter?.onCreate(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        val rootView = inflater.inflate(R.layout.fragment_onboarding_kkt_reg_invite, container, false)

        mListener?.setActivityTitle(getString(R.string.settings_register_kkt))

        btnLater = rootView?.findViewById(R.id.onboarding_kkt_reg_continue_btn)
        btnLater?.setOnClickListener {
            presenter?.onLaterClicked()
        }

        btnStartReg = rootView?.findViewById(R.id.onboarding_kkt_reg_start_btn)
        btnStartReg?.setOnClickListener {
            presenter?.onStartRegistrationClicked()
        }
        // Runs each time the view is created, while the matching unsubscribe runs only in the base
        // onDestroy.
        presenter?.subscribe()
        return rootView
    }

    override fun startRegistration() {
        // Does nothing if no listener is attached.
        mListener?.startRegistration()
    }

    override fun closeOnboarding() {
        mListener?.closeOnboarding()
    }

    companion object {
        fun newInstance(): KktRegOnboardingInviteFragment = KktRegOnboardingInviteFragment()
    }

}
