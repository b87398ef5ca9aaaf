/*
 * Shows the device time zone and the current date and time, lets the user open the system date
 * settings, and moves on to the next onboarding screen. The presenter is created and registered in
 * onCreate, subscribed at the end of onCreateView once the text views are found, refreshed in
 * onResume, and unsubscribed by the base onDestroy. Text reaches the screen only through
 * setDateTimeFields, and the continue button goes through the presenter, which calls back
 * nextScreen.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration.timesettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.onboarding.kktregistration.KktRegOnboardingScreenType
import com.evdano.mobile.pos.view.onboarding.kktregistration.base.KktRegOnboardingBaseFragment

class KktRegOnboardingTimeFragment : KktRegOnboardingBaseFragment(), KktRegOnboardingTimeProtocol.OnboardingKktRegTimeView {

    private var presenter: KktRegOnboardingTimeProtocol.OnboardingKktRegTimePresenter? = null
    private var btnSetDateTime: Button? = null
    private var btnContinue: Button? = null
    private var tvTimeZone: TextView? = null
    private var tvDateTime: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = KktRegOnboardingTimePresenter()
        setPresenter(presenter as KktRegOnboardingTimePresenter)
        presenter?.onCreate((this as KktRegOnboardingTimeProtocol.OnboardingKktRegTimeView))
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here shows any change made in the system date settings as soon as the user
        // returns, instead of after the next periodic tick.
        presenter?.updateDateTime()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)

        val rootView = inflater.inflate(R.layout.fragment_onboarding_kkt_reg_time, container, false)

        mListener?.setActivityTitle(getString(R.string.onboarding_kkt_reg_time_title))

        btnSetDateTime = rootView?.findViewById(R.id.onboarding_kkt_reg_set_datetime_btn)
        btnSetDateTime?.setOnClickListener {
            // No result is read back from the settings screen; the refresh in onResume picks up
            // any change.
            startActivity(Intent(android.provider.Settings.ACTION_DATE_SETTINGS))
        }

        btnContinue = rootView?.findViewById(R.id.onboarding_kkt_reg_continue_btn)
        btnContinue?.setOnClickListener {
            presenter?.onNextButtonClicked()
        }

        tvTimeZone = rootView?.findViewById(R.id.onboarding_kkt_reg_timezone_tv)
        tvDateTime = rootView?.findViewById(R.id.onboarding_kkt_reg_datetime_tv)
        presenter?.subscribe()
        return rootView
    }

    override fun setDateTimeFields(timeZone: String, dateTime: String) {
        // Safe calls skip the update when the text views are not bound yet.
        tvTimeZone?.text = timeZone
        tvDateTime?.text = dateTime
    }

    override fun nextScreen(onboardingScreenType: KktRegOnboardingScreenType) {
        mListener?.showScreen(onboardingScreenType)
    }

    companion object {
        fun newInstance(): KktRegOnboardingTimeFragment {
            return KktRegOnboardingTimeFragment()
        }
    }

}
