/*
 * Hosts the KKT registration flow and hands screen changes to KktRegistrationRouter. On create it
 * picks a starting screen from an integer screen id, taken from the launch intent or from saved
 * state. It then initializes the router with its content frame, navigates, and subscribes to the
 * router, unsubscribing again on destroy. Fragments call back through
 * KktRegistrationActivityInterface to set the title, show or hide the back arrow, or return to the
 * main screen.
 */
package com.evdano.mobile.pos.view.settings.orangebox

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseActivity
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.model.dto.kktregistration.KktCorrectionReason
import com.evdano.mobile.pos.model.kktregistration.KktRegistrationDataManager
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBaseFragment

class KktRegistrationActivity: BaseActivity(), KktRegistrationActivityInterface {

    private var title: TextView? = null
    private var currentScreen = KktRegistrationScreenType.NUMBER
    private var screenState = RegScreenState.NONE
    /**
     * Selects which of the four flows runs. It holds one of the KKT_PARAMETERS_SCREEN_* values and
     * defaults to plain registration.
     */
    private var screenId = KKT_PARAMETERS_SCREEN_REGISTRATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity)

        // Back on the NUMBER screen closes the flow. On any other screen, the fragment tagged with
        // the screen's enum name handles it. If no KktRegBaseFragment has that tag, the press does
        // nothing.
        setOnBackPressedHandler {
            val currentScreenName = KktRegistrationRouter.getCurrentScreen().name
            if (currentScreenName == "NUMBER") {
                KktRegistrationRouter.finishActivity()
            } else {
                (supportFragmentManager.findFragmentByTag(currentScreenName) as? KktRegBaseFragment)?.onBackButtonPressed()
            }
        }

        title = findViewById(R.id.main_field_toolbar_title)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_icon)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The toolbar arrow reuses onBackPressed rather than navigating by itself.
        toolbar.setNavigationOnClickListener{ this.onBackPressed() }

        // A fresh launch reads the flow from the intent extra. After recreation, the screen, state
        // and id come from the bundle written in onSaveInstanceState.
        if (savedInstanceState == null) {
            screenId = intent.getIntExtra(KKT_REGISTRATION_SCREEN_TAG, KKT_PARAMETERS_SCREEN_REGISTRATION)
        } else {
            currentScreen = savedInstanceState.getSerializable(CURRENT_SCREEN_KEY) as KktRegistrationScreenType
            screenState = savedInstanceState.getSerializable(SCREEN_STATE_KEY) as RegScreenState
            screenId = savedInstanceState.getInt(SCREEN_ID_KEY)
        }

        // The router is given this activity and its container before any navigateOn call below.
        KktRegistrationRouter.initRouter(this, R.id.content_frame)
        // Runs on every create, restored or not. Example: id 3 records CHANGE_FN as the correction
        // reason, then starts at NUMBER like a plain registration. An id outside 1 to 4 navigates
        // nowhere.
        when (screenId) {
            KKT_PARAMETERS_SCREEN_REGISTRATION -> {
                currentScreen = KktRegistrationScreenType.NUMBER
                KktRegistrationRouter.navigateOn(currentScreen)
            }
            KKT_PARAMETERS_SCREEN_CORRECT_REGISTRATION -> {
                currentScreen = KktRegistrationScreenType.PARAMETERS
                screenState = RegScreenState.CORRECT_REGISTRATION_START
                KktRegistrationRouter.navigateOn(currentScreen, screenState)
            }
            KKT_PARAMETERS_SCREEN_NEW_FN -> {
                KktRegistrationDataManager.setKktCorrectionReason(KktCorrectionReason.CHANGE_FN)
                currentScreen = KktRegistrationScreenType.NUMBER
                KktRegistrationRouter.navigateOn(currentScreen)
            }
            KKT_PARAMETERS_SCREEN_CLOSE_FN -> {
                currentScreen = KktRegistrationScreenType.FN
                KktRegistrationRouter.navigateOn(currentScreen)
            }
        }
        // Subscribes only after the initial navigation; the subscription is released in onDestroy.
        KktRegistrationRouter.subscribe(this)
    }

    override fun showDisplayHomeAsUp(show: Boolean){
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    override fun onDestroy() {
        KktRegistrationRouter.unsubscribe()
        super.onDestroy()
    }

    override fun setActivityTitle(title: String) {
        this.title?.text = title
    }

    override fun showMainScreen() {
        val intent = Intent(baseContext, MainActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every activity in the task, this one included, so
        // MainActivity starts as the new root.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the router's current screen rather than the currentScreen field, so a screen
        // reached after the start is what gets stored.
        outState.putSerializable(CURRENT_SCREEN_KEY, KktRegistrationRouter.getCurrentScreen())
        outState.putSerializable(SCREEN_STATE_KEY, screenState)
        outState.putInt(SCREEN_ID_KEY, screenId)
        super.onSaveInstanceState(outState)
    }

}
