package com.evdano.mobile.pos.view.main.markingScanner

import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 14: tapping a marked product opens the marking scanner, and a code from the hardware scanner is checked and sold. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class MarkingSaleTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `a marking code scanned for a marked product adds it to the cheque`() {
        program.server.rows("retailstore").first().addProperty("markingEnabled", true)
        // A marked product carries its GTIN among its barcodes.
        program.server.rows("entity/assortment").add(JsonParser.parseString("""{"meta": {"id": "p-shoes", "type": "product"},
            "id": "p-shoes", "syncId": "p-shoes", "name": "Sneakers", "code": "3001", "barcodes": ["04600000000053"],
            "salePrices": [{"value": 350000, "priceType": "Sale price"}], "trackingType": "SHOES", "vat": 20, "vatEnabled": true,
            "uom": "pcs", "soldByWeight": false, "stock": 3, "reserve": 0, "paymentItemType": "GOOD"}""").asJsonObject)
        val main = program.login()
        val root = main.window.decorView
        program.tap(program.list(root), "Sneakers")
        program.waitFor { main.findViewById<View>(R.id.dialog_marking_view_pager)?.takeIf { it.isShown } }

        // A shoe code: GTIN, serial, then after group separators (F8 on the scanner) the check key and its crypto tail.
        val code = "0104600000000053" + "21" + "ABCDEFGHIJKLM" + "\u001d" + "91" + "EE06" + "\u001d" + "92" + "A".repeat(44)
        val keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
        for (c in code) {
            if (c == '\u001d') listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_F8)) }
            else keys.getEvents(charArrayOf(c)).forEach { main.dispatchKeyEvent(it) }
        }
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
        program.waitFor { program.texts(root).takeIf { "Оплатить 3 500,00" in it } }
    }
}
