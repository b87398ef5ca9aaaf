package com.evdano.mobile.pos

import android.os.Looper
import com.evdano.mobile.pos.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program as the manifest joins it: PosMobileApp (hosted) builds the Dagger graph, the launcher MainActivity
 * starts, and with nobody logged in its view model sends it on to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class StartTest {

    @Test
    fun startsToTheLoginScreenWhenNobodyIsLoggedIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var next = shadowOf(activity).nextStartedActivity
        repeat(40) {
            if (next != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }
}
