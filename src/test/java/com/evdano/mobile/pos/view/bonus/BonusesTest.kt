/*
 * Drives the whole app in Robolectric through one bonus spend. It seeds the fake server with a
 * store flag, a bonus program and a customer holding 40 points, adds a 120,00 product, attaches
 * the customer and opens the bonus screen. After the first save it reads the code the server
 * recorded for the customer's phone, types it and saves again, expecting 40 points off the sum to
 * pay. The program is closed after each test.
 */
package com.evdano.mobile.pos.view.bonus

import android.view.View
import com.evdano.mobile.pos.HostedPosMobileApp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.RunningProgram
import com.evdano.mobile.posui.widgets.inputfields.PosInputFieldWidget
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A customer in the bonus program pays part of the cheque with points, confirmed by the code sent by SMS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedPosMobileApp::class)
class BonusesTest {

    private val program = RunningProgram()

    @After
    fun tearDown() = program.close()

    @Test
    fun `spending points, confirmed by the customer's SMS code, lowers the sum to pay`() {
        program.server.rows("retailstore").first().addProperty("isOnlineDiscount", true)
        // Its meta id bp-1 must match the bonusProgram link on the customer seeded below, or the
        // customer has no program to spend from.
        program.server.rows("entity/bonusprogram").add(JsonParser.parseString("""{"meta": {"id": "bp-1", "type": "bonusprogram"},
            "id": "bp-1", "name": "Points", "earnPercent": 5, "maxPaidPercent": 50, "verifySpending": true}""").asJsonObject)
        program.server.rows("entity/counterparty").add(JsonParser.parseString("""{"meta": {"id": "cp-3", "type": "counterparty"},
            "id": "cp-3", "syncId": "cp-3", "name": "Ivan Loyal", "companyType": "individual", "phone": "+79990000003",
            "salesAmount": 0, "bonusPoints": 40, "debtAmount": 0, "bonusProgram": {"meta": {"id": "bp-1", "type": "bonusprogram"}}}""").asJsonObject)
        val main = program.login()
        val root = main.window.decorView
        program.tap(program.list(root), "Apple juice 1 l")
        program.tap(root, "Оплатить 120,00")
        program.waitFor { main.findViewById<View>(R.id.cheque_customer_btn)?.takeIf { it.isShown } }.performClick()
        // Only a direct child of the list counts, so the click lands on the whole customer row and
        // not on a nested text inside it.
        program.waitFor {
            val customers = program.list(root)
            program.views(customers).firstOrNull { it.parent === customers && "Ivan Loyal" in program.texts(it) }
        }.performClick()

        // The bonuses screen opens with the server's recalculation: 5 % of 120,00 to earn, or up to half of it to pay.
        program.waitFor { main.findViewById<View>(R.id.spending_btn)?.takeIf { it.isShown } }.performClick()
        program.settle()
        // The spend is the smaller of the customer's 40 points and 50 % of 120,00, which is 60, so
        // 40 comes off and 120,00 − 40 = 80,00 remains; earning is 5 % of 120,00 = 6.
        assertTrue(program.texts(root).toString(), program.texts(root).containsAll(listOf("Списание баллов", "+6 балла", "-40 балла", "Итого со скидкой", "80,00")))
        program.views(root).first { it.id == R.id.action_save && it.isShown }.performClick()

        // The newest code request the server received; its phone and code are what the customer
        // would get by SMS.
        val sms = program.waitFor { program.server.rows("rpc/bonus/verificationcode").lastOrNull() }
        assertEquals("+79990000003", sms.get("phone").asString)
        program.waitFor { main.findViewById<PosInputFieldWidget>(R.id.code_edit)?.takeIf { it.isShown } }.text = sms.get("code").asString
        program.settle()
        program.views(root).first { it.id == R.id.action_save && it.isShown }.performClick()
        program.waitFor { program.texts(root).takeIf { it.containsAll(listOf("Будет списано 40 балла", "К оплате 80,00")) } }
    }
}
