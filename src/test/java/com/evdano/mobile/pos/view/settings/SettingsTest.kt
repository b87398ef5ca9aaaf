/*
 * Tests the settings screen reached from the drawer of a logged-in MainActivity. shown() returns
 * the navigation fragment being displayed at that moment, so the tests know where a tap led by
 * checking its type. One test reads the presenter's private sync subscription holder to check that
 * watching stops when the settings move behind another screen and starts again on return. Another
 * builds a bare activity to check that a confirmation dialog is not restored after the activity is
 * re-created.
 */
package com.evdano.mobile.pos.view.settings

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import com.evdano.mobile.markingpiot.PiotDiagnosticsFragment
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.pos.common.dialogs.dialogfragments.SimpleFragmentDialog
import com.evdano.mobile.pos.common.dialogs.dialogfragments.showRx
import com.evdano.mobile.pos.view.settings.chestny_local_module.ChestnyLocalModuleFragment
import com.evdano.mobile.pos.view.settings.extended.ExtendedSettingsFragment
import com.google.android.material.navigation.NavigationView
import io.reactivex.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen from the drawer, its switches, and the screens it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class SettingsTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    /**
     * performIdentifierAction runs the drawer item without opening the drawer. settle lets the
     * navigation finish before the caller looks up views.
     */
    private fun settings(): MainActivity {
        val main = program.login()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_settings2, 0)
        program.settle()
        return main
    }

    /**
     * Destinations live in the child manager of the nav host, and its primaryNavigationFragment is
     * the current one. The !! fails the test if the host is missing.
     */
    private fun shown(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun `the catalogue view mode and the language chosen in settings apply, a group shows its own products, and extended settings open`() {
        val main = settings()
        // With no KKT or terminal connected, each part offers its connection and hides its operations (and emergency mode).
        assertEquals(listOf(true, false, false, true, false, false),
            listOf(R.id.connect_kkt_button, R.id.x_report, R.id.status_of_sending_report, R.id.connect_terminal, R.id.galtatra_test_connection, R.id.emergency_mode)
                .map { main.findViewById<View>(it).isShown })
        program.tap(main.findViewById(R.id.switch_catalog_view_mode), "Плитка")
        program.tap(main.findViewById(R.id.switch_language), "Узбекский")
        program.settle()
        // Choosing the language must set the application locales to the single tag "uz".
        assertEquals("uz", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        main.findViewById<View>(R.id.edit_extended).performClick()
        program.settle()
        assertTrue(shown(main) is ExtendedSettingsFragment)
        // The composed texts are also the failure message, so a failure shows what the screen
        // held.
        assertTrue(program.composeTexts(main.window.decorView).toString(), program.composeTexts(main.window.decorView).contains("Дополнительные способы оплаты"))

        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_sale, 0)
        program.settle()
        val catalogue = program.list(main.window.decorView)
        // The tile mode chosen earlier must give the catalogue a GridLayoutManager.
        assertTrue(catalogue.layoutManager is GridLayoutManager)
        program.tap(catalogue, "Bakery")
        val bakery = program.waitFor { program.texts(program.list(main.window.decorView)).takeIf { "Rye bread" in it } }
        // The group must show its own product and none of the three drinks.
        assertTrue(bakery.toString(), listOf("Still water 0.5 l", "Apple juice 1 l", "Kvass 1.5 l").none { it in bakery })
    }

    @Test
    fun `the marking module check and the PIoT diagnostics open from settings`() {
        val main = settings()
        // The controller is taken here so that popBackStack can return to settings later.
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment_content)
        main.findViewById<View>(R.id.chestny_local_module_full_check).performClick()
        program.settle()
        assertTrue(shown(main) is ChestnyLocalModuleFragment)
        assertTrue(program.composeTexts(main.window.decorView).contains("Нет связи с локальным модулем"))

        nav.popBackStack()
        program.settle()
        main.findViewById<View>(R.id.marking_piot_diagnostic_button).performClick()
        program.settle()
        assertTrue(shown(main) is PiotDiagnosticsFragment)
        // The ESM app that serves PIoT (its stand-in) is installed (label, value), answers, and gives its id.
        val texts = program.waitFor { program.composeTexts(main.window.decorView).takeIf { "tspiot-stand-in" in it } }
        // windowed(5) yields every run of five consecutive texts, so the check passes only if
        // these five appear next to each other and in this order.
        assertTrue(texts.toString(), listOf("ТС ПИоТ", "Установлен", "Установлен", "Отвечает", "Отвечает") in texts.windowed(5))
        // The connection's country, from the IP lookup that the stand-in answers with the seed's country.
        val country = program.waitFor { program.composeTexts(main.window.decorView).takeIf { "Страна" in it } }
        // The country is the text that comes right after the label "Страна".
        assertEquals("RU", country[country.indexOf("Страна") + 1])
    }

    @Test
    fun `settings behind a screen they opened stop watching the sync for their gone view and watch again on return`() {
        val main = settings()
        val presenter = (shown(main) as SettingsFragment2).mPresenter
        // Reads the private field by reflection, which ties the test to its name. The same
        // CompositeDisposable is read throughout, so its size reflects the subscriptions at each
        // moment.
        val watching = presenter.javaClass.getDeclaredField("synchronizeStatusSubscription").apply { isAccessible = true }.get(presenter) as CompositeDisposable
        main.findViewById<View>(R.id.edit_extended).performClick()
        program.settle()
        assertTrue(shown(main) is ExtendedSettingsFragment)
        // Once the settings view is gone behind extended settings, the holder must be empty.
        assertEquals(0, watching.size())

        Navigation.findNavController(main, R.id.nav_host_fragment_content).popBackStack()
        program.settle()
        assertTrue(shown(main) is SettingsFragment2)
        // Returning to settings must add exactly one subscription again, not keep any earlier one.
        assertEquals(1, watching.size())
    }

    @Test
    fun `a settings confirmation re-created with its screen closes rather than keep buttons that answer nobody`() {
        // A plain AppCompatActivity, so only the dialog itself is under test.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Subscribes without handlers, and idling the main looper runs the posted work that adds
        // the dialog fragment.
        SimpleFragmentDialog.showRx(screen.get().supportFragmentManager, "Clear the cheque", "Sync will clear the cheque", "Continue", "Cancel").subscribe()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.any { it is SimpleFragmentDialog })

        // recreate destroys the activity and builds it again with its saved fragments. After that,
        // no SimpleFragmentDialog may remain.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.get().supportFragmentManager.fragments.none { it is SimpleFragmentDialog })
    }
}
