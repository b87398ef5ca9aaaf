/*
 * Runs the PBF client against a com.sun.net.httpserver server on loopback, on a port the system
 * picks. The server records each posted request and replies with an approved response. The handler
 * parses the JSON body and keeps every field of its request object except ecrInfo as strings. It
 * echoes the request's uid and numbers trxId by request count. Tests check the operation, amount,
 * uid and trxId the client sends, the kopeck rounding in the payment and refund mappers, and how a
 * reply without receiptData is read.
 */
package com.evdano.pos.components.pbfacquiring

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.pbf.mappers.PBFPaymentRequestResponseMapper
import com.evdano.mobile.acquiring.pbf.mappers.PBFRefundRequestResponseMapper
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.pos.interactor.mappers.CardPaymentInfoMapper
import com.evdano.mobile.poscore.model.CardPaymentInfoRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import com.evdano.pos.components.pbfacquiring.apimodel.EcrInfo
import com.evdano.pos.components.pbfacquiring.apimodel.PBFLastSlipRequest
import com.evdano.pos.components.pbfacquiring.apimodel.PBFSaleRequest
import com.evdano.pos.components.pbfacquiring.apimodel.reversalorefund.PBFReversalOrRefundRequest
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal
import java.net.InetSocketAddress

// A card payment through the PBF terminal's HTTP interface, against a terminal on this machine's loopback
class PBFTest {
    /**
     * One map per request, in arrival order, so index 0 is the first call of a test.
     */
    private val requests = mutableListOf<Map<String, String>>()
    /**
     * A JSON fragment spliced into every reply; setting it empty leaves receiptData out.
     */
    private var receiptData = ", \"receiptData\": \"slip\""
    /**
     * Port 0 lets the system choose a free port, which is read back through terminal.address.port.
     */
    private val terminal = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/1/ecr/transaction") { exchange ->
            val request = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString())
                .jsonObject.getValue("request").jsonObject
            // jsonPrimitive fails on a nested object, which is why ecrInfo is filtered out first.
            requests += request.filterKeys { it != "ecrInfo" }.mapValues { it.value.jsonPrimitive.content }
            // trxId is T-1 for a test's first request and T-2 for its second, since requests.size
            // counts them.
            val reply = """{"response": {"responseCode": "0", "responseDescription": "ОДОБРЕНО", "uid": "${requests.last()["uid"]}",
                "trxId": "T-${requests.size}", "authorizationCode": "A1", "referenceNumber": "R1"$receiptData}}"""
                .toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length is the byte count of the encoded reply, which differs from the
            // string length for the Cyrillic text.
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        // Started in the initializer, so each test instance has its own listening server, stopped
        // after the test.
        start()
    }

    @After
    fun stop() = terminal.stop(0)

    @Test
    fun `a sale gets the terminal's transaction id, and its reversal sends it back under a new uid`() = runBlocking {
        val pbf = PBF("127.0.0.1", terminal.address.port, EcrInfo("pos", "1", "Android"))
        // The amount goes as the string 150.00, and the client is expected to add a uid.
        val sale = pbf.sale(PBFSaleRequest("643", "150.00"))
        assertEquals("T-1" to "slip", sale.trxId to sale.receiptData)
        assertEquals("sale", requests[0]["operation"])
        assertEquals("150.00", requests[0]["amount"])
        assertNotNull(requests[0]["uid"])

        // The sale's trxId is passed back; comparing the two recorded uids shows the reversal went
        // out under a new one.
        val reversal = pbf.reversal(PBFReversalOrRefundRequest("643", "150.00", "R1", trxId = sale.trxId))
        assertEquals("0", reversal.responseCode)
        assertEquals("customerreversal" to "T-1", requests[1]["operation"] to requests[1]["trxId"])
        assertEquals(false, requests[1]["uid"] == requests[0]["uid"])
    }

    @Test
    fun `a card payment with a part of a kopeck asks the terminal for the kopecks the receipt shows`() = runBlocking {
        val pbf = PBF("127.0.0.1", terminal.address.port, EcrInfo("pos", "1", "Android"))
        // 10% off two at 83,61 leaves 15049.8 kopecks to pay, which the fiscal receipt shows as 150,50
        pbf.sale(PBFPaymentRequestResponseMapper().toRequest(AcquiringTransaction(BigDecimal("15049.8"), null)))
        // The .8 fraction is rounded up, and the amount reaches the terminal as the whole-kopeck
        // string 15050.
        assertEquals("15050", requests.single()["amount"])
        // the card payment kept with that sum is refunded by the same kopecks
        val paid = CardPaymentInfo("R1", "A1", AcquiringType.PBF.value, "T-1", BigDecimal("15049.8"), null)
        // The refund mapper applies the same rounding to the stored amount, so payment and refund
        // agree.
        assertEquals("15050", PBFRefundRequestResponseMapper().toRequest(paid).amount)
    }

    @Test
    fun `a Galtatra card payment kept with a part of a kopeck reads back as the kopecks paid`() {
        val paid = CardPaymentInfoRealm("R1", "A1", AcquiringType.GALTATRA.value, null, RealmBigDecimal(BigDecimal("15049.8")), null)
        // Here the amount reads back as the number 15050, where the PBF mappers build a string.
        assertEquals(15050, CardPaymentInfoMapper(null, null).apply(paid).amount)
    }

    @Test
    fun `a last slip reply without receipt data keeps the terminal's code and description`() = runBlocking {
        // Changes the shared reply before the request. Each test instance starts with the default,
        // so other tests are unaffected.
        receiptData = ""
        val slip = PBF("127.0.0.1", terminal.address.port, EcrInfo("pos", "1", "Android")).getLastSlip(PBFLastSlipRequest())
        assertEquals("0" to "ОДОБРЕНО", slip.responseCode to slip.responseDescription)
        // With the field absent from the JSON, receiptData is null while the code and description
        // still parse.
        assertNull(slip.receiptData)
    }
}
