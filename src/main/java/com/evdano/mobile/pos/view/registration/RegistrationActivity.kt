/*
 * Sets up the base layout and toolbar, puts RegistrationFragment in content_frame on first
 * creation, and answers the fragment through RegistrationActivityInterface. Finishing returns
 * RESULT_OK with the credentials. Cancelling, including up from the form itself, returns
 * RESULT_CANCELED with no data.
 */
package com.evdano.mobile.pos.view.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.databinding.BaseActivityBinding

/**
 * Hosts RegistrationFragment (and SelectCountryFragment above it in content_frame). LoginActivity
 * starts it with the "email" extra and reads "uid" and "pwd" back from a RESULT_OK result.
 */
class RegistrationActivity : BaseActivity(), RegistrationActivityInterface {

    lateinit var binding: BaseActivityBinding

    companion object {
        const val EXTRA_EMAIL = "email"
        const val RESULT_UID = "uid"
        const val RESULT_PASSWORD = "pwd"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here before any other use; a setActivityTitle call before onCreate
        // would throw on the unset lateinit.
        binding = BaseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMain.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // After recreation the fragment manager restores RegistrationFragment itself, so replacing
        // it again would discard the restored fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.custom_fade_in, R.anim.custom_fade_out)
                .replace(R.id.content_frame, RegistrationFragment())
                .commit()
        }
    }

    override fun setActivityTitle(title: String?) {
        binding.appBarMain.mainFieldToolbarTitle.text = title
    }

    /**
     * Null when the launching intent carries no email extra.
     */
    override fun getInitialEmail(): String? = intent?.getStringExtra(EXTRA_EMAIL)

    override fun onFinishRegistration(email: String?, password: String?) {
        // The email goes back under the uid key.
        setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_UID, email).putExtra(RESULT_PASSWORD, password))
        finish()
    }

    override fun onCancelRegistration() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The country picker sits on the back stack above the form; up leaves it first.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            onCancelRegistration()
        }
        // Up is always reported as handled, so the default up navigation never runs.
        return true
    }
}
