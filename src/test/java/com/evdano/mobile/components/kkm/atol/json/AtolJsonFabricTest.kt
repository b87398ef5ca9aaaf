/*
 * Builds sale tasks with AtolJsonFabric from a two-line cheque, then parses the JSON string it
 * produces back into a JsonObject. Each test reads fields of the task the register would receive.
 * Amounts go in as kopecks and come out in roubles with two decimals, and positions keep their
 * order. The non-cash details block appears when the cheque carries non-cash information and is
 * absent for a cash-only cheque without it.
 */
package com.evdano.mobile.components.kkm.atol.json

import com.evdano.mobile.components.common.utils.mapTaxRate
import com.evdano.mobile.components.kkm.atol.json.mappers.NoCashInformationMapper
import com.evdano.mobile.components.kkm.model.CashierKkm
import com.evdano.mobile.components.kkm.model.ChequePosition
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.components.kkm.model.NoCashInformation
import com.evdano.mobile.components.kkm.model.ProductOperationType
import com.evdano.mobile.domain.QrPaymentInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.math.BigDecimal
import java.util.Date

// The ATOL sale task built from a cheque: payments, positions with their tax, buyer and cashier
class AtolJsonFabricTest {

    private val gson = Gson()

    private fun cheque(cash: String, noCash: String, byAdvance: String = "0", noCashInfo: NoCashInformation? = null) =
        KkmChequeData.OperationWithPositions(
            cash = BigDecimal(cash), noCash = BigDecimal(noCash), byAdvance = BigDecimal(byAdvance),
            timestamp = Date(), externalId = "ext-1", electronically = false, noCashInformation = noCashInfo
        ).apply {
            // Milk 2 × 55.50 = 111.00 at rate 20 plus bread 1 × 30 = 30 at rate 3 gives the 141.00
            // total. Rate 3 is not one of the mapped rates, so bread goes out with tax none.
            positions.add(ChequePosition().apply { name = "Milk"; price = BigDecimal("55.50"); quantity = BigDecimal("2"); taxRate = 20 })
            positions.add(ChequePosition().apply { name = "Bread"; price = BigDecimal("30"); quantity = BigDecimal.ONE; taxRate = 3 })
        }

    /**
     * Fixes the cashier, who has a tax number, and the remaining arguments, so only the operation
     * type and the cheque vary between tests.
     */
    private fun sale(data: KkmChequeData, type: ProductOperationType = ProductOperationType.SELL): JsonObject =
        gson.fromJson(
            AtolJsonFabric(gson).provideProductOperationRequest(
                type, CashierKkm("Ivanova Anna", "123456789012"), data, null, false, true, false, emptyMap()
            ), JsonObject::class.java
        )

    @Test
    fun `a mixed payment sale sends cash and card in roubles, each position with its tax and the cashier`() {
        val task = sale(cheque(cash = "5000", noCash = "9100", noCashInfo = NoCashInformation(BigDecimal("9100"), 1, "RRN42")))

        assertEquals("sell", task["type"].asString)
        val payments = task.getAsJsonArray("payments").map { it.asJsonObject }
        // Cash 5000 and card 9100 kopecks come out as 50.00 and 91.00, with the cash entry first.
        assertEquals(listOf("cash" to BigDecimal("50.00"), "electronically" to BigDecimal("91.00")),
            payments.map { it["type"].asString to it["sum"].asBigDecimal })
        val items = task.getAsJsonArray("items").map { it.asJsonObject }
        assertEquals(listOf("Milk", "Bread"), items.map { it["name"].asString })
        assertEquals(BigDecimal("111.00"), items[0]["amount"].asBigDecimal)
        assertEquals(listOf("vat20", "none"), items.map { it.getAsJsonObject("tax")["type"].asString })
        assertEquals(BigDecimal("141.00"), task["total"].asBigDecimal)
        assertEquals("Ivanova Anna", task.getAsJsonObject("operator")["name"].asString)
        val addInfo = task.getAsJsonArray("paymentsAddInfo")[0].asJsonObject
        // The details carry the card part as 91.0 in roubles, and the reference number becomes the
        // electronic payment id.
        assertEquals(91.0, addInfo["sum"].asDouble, 0.0)
        assertEquals("RRN42", addInfo["electronicallyId"].asString)
    }

    @Test
    fun `a QR payment's non-cash details name the fast payment system, not a bank card`() {
        // The non-cash information is built from a QR payment alone, with no card details passed
        // in.
        val noCashInfo = NoCashInformationMapper().toNoCashInformation(BigDecimal("14100"), null,
            QrPaymentInfo("QR-7", null, null, null, BigDecimal("14100")))
        val addInfo = sale(cheque(cash = "0", noCash = "14100", noCashInfo = noCashInfo)).getAsJsonArray("paymentsAddInfo")[0].asJsonObject

        // Method 2 marks the fast payment system, and the QR payment's id becomes the electronic
        // id.
        assertEquals(2, addInfo["paymentMethod"].asInt)
        assertEquals("QR-7", addInfo["electronicallyId"].asString)
    }

    @Test
    fun `a cheque paid in full by advance sends only the prepaid entry`() {
        // A return paid wholly by advance: zero cash and zero card produce no entries, and 14100
        // kopecks of advance become one prepaid entry of 141.00.
        val payments = sale(cheque(cash = "0", noCash = "0", byAdvance = "14100"), ProductOperationType.SELL_RETURN)
            .getAsJsonArray("payments").map { it.asJsonObject }

        assertEquals(listOf("prepaid" to BigDecimal("141.00")), payments.map { it["type"].asString to it["sum"].asBigDecimal })
    }

    @Test
    fun `tax rates map to the device's names and an unknown rate to none`() {
        // Rate 120 has a name of its own, vat120, while 77 matches no known rate and falls back to
        // none.
        assertEquals(listOf("vat0", "vat10", "vat20", "vat120", "none"), listOf(0, 10, 20, 120, 77).map { it.mapTaxRate().atolValue })
        // A cash-only cheque without non-cash information has no paymentsAddInfo key at all,
        // rather than an empty array.
        assertFalse(sale(cheque("14100", "0")).has("paymentsAddInfo"))
    }
}
