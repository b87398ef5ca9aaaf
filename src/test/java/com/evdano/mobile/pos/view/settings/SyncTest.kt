package com.evdano.mobile.pos.view.settings

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 33: a later start only uploads; the sync button in the settings brings what the server added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class SyncTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a product added on the server comes into the catalogue with the manual sync, not at a later start`() {
        val first = program.login()
        // the first start's full sync has brought the whole seeded catalogue before the server gets the new product
        program.waitFor { program.texts(program.list(first.window.decorView)).takeIf { "Still water 0.5 l" in it } }
        first.finish()
        program.server.rows("entity/assortment").add(JsonParser.parseString("""{"meta": {"id": "p-milk", "type": "product"},
            "id": "p-milk", "syncId": "p-milk", "name": "Oat milk 1 l", "code": "1003", "barcodes": ["4600000000042"],
            "salePrices": [{"value": 15000, "priceType": "Sale price"}], "vat": 20, "vatEnabled": true, "uom": "pcs",
            "soldByWeight": false, "stock": 10, "reserve": 0, "paymentItemType": "GOOD"}""").asJsonObject)

        val main = program.open(MainActivity::class.java, null)
        val atStart = program.texts(program.list(main.window.decorView))
        assertFalse(atStart.toString(), "Oat milk 1 l" in atStart || "Rye bread" !in atStart)

        val drawer = main.findViewById<NavigationView>(R.id.nav_view).menu
        drawer.performIdentifierAction(R.id.nav_settings2, 0)
        program.waitFor { main.findViewById<View>(R.id.sync_button)?.takeIf { it.isShown } }.performClick()
        program.settle()
        drawer.performIdentifierAction(R.id.nav_sale, 0)
        program.waitFor { program.texts(program.list(main.window.decorView)).takeIf { "Oat milk 1 l" in it } }
    }
}
