/*
 * Hosts the onboarding flow full screen, with no title bar, toolbar or action bar. On first
 * creation it places an OnboardingFragment in the content frame. A back press and the fragment's
 * close and Finish buttons all end in closeAndProceed, which opens MainActivity and finishes this
 * screen.
 */
package com.evdano.mobile.pos.view.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.widget.Toolbar
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity

class OnboardingActivity : BaseActivity(), OnboardingActivityInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.base_activity)
        setOnBackPressedHandler {closeAndProceed()}
        supportActionBar?.hide()
        findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        // The fragment is only added when there is no saved state, because after recreation the
        // fragment manager restores the existing one and adding it again would stack a second
        // copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
            replace(R.id.content_frame, OnboardingFragment(), "cheque")
            commit()
        }
    }

    override fun closeAndProceed() {
        this.startActivity(Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        // Finishing removes onboarding from the stack, so backing out of MainActivity does not
        // return here.
        this.finish()
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {}

    override fun showReauthDialog() {}
    override fun setActivityTitle(title: String) {}

}
