package com.evdano.mobile.pos.view.main.markingScanner

import android.app.Activity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.esp.tspiot.EsmService

/**
 * Tapping a marked product opens the marking scanner, and a code from the hardware scanner is checked and sold;
 * in a store that checks codes through PIoT, by the ESM service on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class MarkingSaleTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Before
    fun markedProduct() {
        program.server.rows("retailstore").first().addProperty("markingEnabled", true)
        // A marked product carries its GTIN among its barcodes.
        program.server.rows("entity/assortment").add(JsonParser.parseString("""{"meta": {"id": "p-shoes", "type": "product"},
            "id": "p-shoes", "syncId": "p-shoes", "name": "Sneakers", "code": "3001", "barcodes": ["04600000000053"],
            "salePrices": [{"value": 350000, "priceType": "Sale price"}], "trackingType": "SHOES", "vat": 20, "vatEnabled": true,
            "uom": "pcs", "soldByWeight": false, "stock": 3, "reserve": 0, "paymentItemType": "GOOD"}""").asJsonObject)
    }

    @Test
    fun `a marking code scanned for a marked product adds it to the cheque`() {
        val main = program.login()
        program.tap(program.list(main.window.decorView), "Sneakers")
        scan(main, code("ABCDEFGHIJKLM"))
        program.waitFor { program.texts(main.window.decorView).takeIf { "Оплатить 3 500,00" in it } }
        // on the receipt, a code that was not checked shows no verification status
        main.findViewById<View>(R.id.basketButton).performClick()
        program.settle()
        assertFalse(program.list(main.window.decorView).getChildAt(0).findViewById<View>(R.id.goods_list_item_verification_status).isShown)
    }

    @Test
    fun `in a store that checks codes through PIoT, a code that the ESM service finds in circulation is sold`() {
        // The store checks shoe codes with Chestny Znak through the ESM app on the device (PIoT).
        program.server.rows("retailstore").first().apply {
            addProperty("sendMarksToChestnyZnak", true)
            add("piotSettings", JsonParser.parseString("""{"mode": "esp"}"""))
        }
        program.server.seeded("legalinformation").getAsJsonArray("chestnyZnakTrackingRules")
            .add(JsonParser.parseString("""{"trackingType": "SHOES", "packagingType": ["PIECE"]}"""))
        EsmService.codes[EsmService.cis(code("NEW0000000001"))] = EsmService.Status.IN_CIRCULATION
        val main = program.login()
        program.connectKkt(main)
        // Codes are checked on the KKT too, in an open shift.
        program.drawer(main, R.id.nav_shift_3)
        program.switchShift(main)
        program.drawer(main, R.id.nav_sale)
        program.tap(program.list(main.window.decorView), "Sneakers")
        scan(main, code("NEW0000000001"))
        program.waitFor { program.texts(main.window.decorView).takeIf { "Оплатить 3 500,00" in it } }
        // The app reports each code check to the backend: here the ESM service's answer.
        val check = program.waitFor { program.server.rows("analytics").firstOrNull { it["type"].asString == "cis_check" } }
            .getAsJsonArray("properties").associate { it.asJsonObject["name"].asString to it.asJsonObject["value"].asString }
        assertEquals(listOf("OK", "esp", "Код проверен"), listOf(check["state"], check["piot_type"], check["description"]))

        main.findViewById<View>(R.id.sale_btn_pay).performClick()
        program.settle()
        program.returnResult(program.payCash(main, "3500"), main)
        val processing = program.next(main)
        program.finished(processing)
        program.returnResult(processing, main)
        val sale = program.waitFor { program.server.rows("entity/retaildemand").firstOrNull() }
        assertEquals("010460000000005321NEW0000000001",
            sale.getAsJsonObject("positions").getAsJsonArray("rows")[0].asJsonObject.getAsJsonArray("marks")[0].asJsonObject["cis"].asString)
    }

    /** A shoe code: GTIN, serial, then after group separators the check key and its crypto tail. */
    private fun code(serial: String) = "0104600000000053" + "21" + serial + "\u001d" + "91" + "EE06" + "\u001d" + "92" + "A".repeat(44)

    /** The hardware scanner types the code; a group separator is F8 on it. */
    private fun scan(main: Activity, code: String) {
        program.waitFor { main.findViewById<View>(R.id.dialog_marking_view_pager)?.takeIf { it.isShown } }
        val keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
        for (c in code) {
            if (c == '\u001d') listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_F8)) }
            else keys.getEvents(charArrayOf(c)).forEach { main.dispatchKeyEvent(it) }
        }
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
    }
}
