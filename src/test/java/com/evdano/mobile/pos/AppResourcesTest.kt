/*
 * Loads strings, plurals and booleans through the application's resources under Robolectric, to
 * check formats, Russian plural forms and screen-dependent flags. Qualifiers come either from
 * @Config on a test or from RuntimeEnvironment.setQualifiers partway through one.
 */
package com.evdano.mobile.pos

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's resources (src/main/res, compiled by aapt) load through the app's R, as the code reads them
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {

    /**
     * A getter, so each use asks the application context again after setQualifiers has changed the
     * configuration.
     */
    private val resources get() = ApplicationProvider.getApplicationContext<Application>().resources

    @Test
    @Config(qualifiers = "ru")
    fun `formatted strings and Russian plurals take the arguments the code passes`() {
        assertEquals(
            "Не отправлено в ОФД документов: 3, первый № 17 от 01.02.2025",
            resources.getString(R.string.kkt_has_unsended_docs, 3, 17, "01.02.2025")
        )
        // Russian plural rules put 2 in the few form and 5 in the many form; the count is passed
        // twice, once to pick the form and once as its format argument.
        assertEquals("2 дня назад", resources.getQuantityString(R.plurals.marking_piot_days_ago, 2, 2))
        assertEquals("5 дней назад", resources.getQuantityString(R.plurals.marking_piot_days_ago, 5, 5))
    }

    @Test
    fun `layout flags follow the screen`() {
        RuntimeEnvironment.setQualifiers("sw800dp-w1280dp-h800dp-land")
        assertTrue(resources.getBoolean(R.bool.isTabletAndLandscape))
        assertTrue(resources.getBoolean(R.bool.isDialogThemeRes))
        assertFalse(resources.getBoolean(R.bool.isTabletAndPortrait))

        RuntimeEnvironment.setQualifiers("w360dp-h640dp-port")
        assertFalse(resources.getBoolean(R.bool.isTablet))
        assertFalse(resources.getBoolean(R.bool.isLandscape))
    }
}
