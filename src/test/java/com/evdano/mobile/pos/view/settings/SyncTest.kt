package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.MainActivity
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The sync button in the settings of the screen the login opened uploads a sale kept while the backend was
 * down and brings what the server added and changed; a later start only uploads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class SyncTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    private fun product(id: String, name: String) = JsonParser.parseString("""{"meta": {"id": "$id", "type": "product"},
        "id": "$id", "syncId": "$id", "name": "$name", "code": "$id", "salePrices": [{"value": 15000, "priceType": "Sale price"}],
        "vat": 20, "vatEnabled": true, "uom": "pcs", "soldByWeight": false, "stock": 10, "reserve": 0, "paymentItemType": "GOOD"}""").asJsonObject

    private fun catalogue(main: MainActivity) = program.texts(program.list(main.window.decorView))

    /** Taps Sync in the settings and waits for the spinner that the sync shows over the screen to close. */
    private fun sync(main: MainActivity) {
        program.drawer(main, R.id.nav_settings2)
        program.press(main, R.id.sync_button)
        program.waitFor { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
    }

    @Test
    fun `the settings' sync brings the new product and price and uploads the sale kept offline, a later start only uploads`() {
        val main = program.login()
        // the first start's full sync has brought the whole seeded catalogue before the server changes
        program.waitFor { catalogue(main).takeIf { "Still water 0.5 l" in it } }
        program.server.rows("entity/assortment").add(product("p-milk", "Oat milk 1 l"))
        program.server.rows("entity/assortment").first { it["id"].asString == "p-juice" }
            .getAsJsonArray("salePrices")[0].asJsonObject.addProperty("value", 12500)
        sync(main)
        program.drawer(main, R.id.nav_sale)
        program.waitFor { catalogue(main).takeIf { "Oat milk 1 l" in it && "125,00" in it } }

        program.connectKkt(main)
        val port = program.server.port()
        program.server.stop()
        program.choosePayment(main, "Rye bread")
        val cash = program.payCash(main, "100")
        val processing = program.next(cash)
        program.finished(processing)
        program.returnResult(processing, cash)
        val finish = program.next(cash)
        program.tap(finish.window.decorView, finish.getString(R.string.finish_operation_new_sale))
        program.returnResult(finish, cash)
        program.returnResult(cash, main)
        program.server.start(port)
        assertTrue(program.server.rows("entity/retaildemand").isEmpty())
        sync(main)
        assertEquals(6000.0, program.server.rows("entity/retaildemand").single()["sum"].asDouble, 0.0)

        program.server.rows("entity/assortment").add(product("p-rusk", "Rye rusks"))
        main.finish()
        program.closeFinished()
        val later = program.open(MainActivity::class.java, null)
        assertFalse(catalogue(later).toString(), "Rye rusks" in catalogue(later))
    }
}
