/*
 * Hosts the two-step onboarding for registering the cash register, swapping one fragment at a time
 * into the content frame. It starts on the time-settings screen, and the fragments move the flow
 * on through the activity interface: showScreen, startRegistration or closeOnboarding. The back
 * button does nothing here, so leaving happens only through those calls.
 */
package com.evdano.mobile.pos.view.onboarding.kktregistration

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.common.BaseFragment
import com.evdano.mobile.pos.view.onboarding.kktregistration.kktreg.KktRegOnboardingInviteFragment
import com.evdano.mobile.pos.view.onboarding.kktregistration.timesettings.KktRegOnboardingTimeFragment
import com.evdano.mobile.pos.view.settings.orangebox.KktRegistrationActivity

class KktRegOnboardingActivity : BaseActivity(), KktRegOnboardingActivityInterface {

    private var title: TextView? = null
    /**
     * Set by setFragment and never saved to the instance state, so after recreation it reads
     * TIME_SETTINGS again whichever fragment was restored.
     */
    private var currentOnboardingScreen = KktRegOnboardingScreenType.TIME_SETTINGS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity)

        // Back press is ignored during onboarding
        setOnBackPressedHandler { }

        title = findViewById(R.id.main_field_toolbar_title)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // On recreation the fragment manager restores the last fragment, so adding one here would
        // stack a duplicate.
        if (savedInstanceState == null) {
            showScreen(currentOnboardingScreen)
        }
    }

    /**
     * The when covers both enum values, so every screen type maps to a fragment.
     */
    override fun showScreen(onboardingScreenType: KktRegOnboardingScreenType) = when (onboardingScreenType) {
        KktRegOnboardingScreenType.TIME_SETTINGS -> setFragment(
            KktRegOnboardingTimeFragment.newInstance(),
            onboardingScreenType
        )
        KktRegOnboardingScreenType.KKT_REGISTRATION_ON_BOARDING -> setFragment(
            KktRegOnboardingInviteFragment.newInstance(),
            onboardingScreenType
        )
    }

    private fun setFragment(
        fragment: BaseFragment<KktRegOnboardingActivityInterface>,
        onboardingScreenType: KktRegOnboardingScreenType
    ) {
        val transaction = supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out);
        // The enum name is used as the fragment tag, for example "TIME_SETTINGS".
        transaction?.replace(R.id.content_frame, fragment, onboardingScreenType.name)
        transaction?.commit()

        currentOnboardingScreen = onboardingScreenType
    }

    override fun setActivityTitle(t: String?) {
        title?.text = t
    }

    override fun startRegistration() {
        val intent = Intent(this, KktRegistrationActivity::class.java)
        val bundle = Bundle().apply {
            putInt("kkt_registration_screen", 1)
        }
        intent.putExtras(bundle)
        // This activity finishes before the registration activity starts, so going back from
        // registration does not come back to onboarding.
        this.finish()
        startActivity(intent)
    }

    override fun closeOnboarding() {
        this.finish()
    }
}
