/*
 * Checks two mappers: OrdersListDomainTOMapper on an orders list that Gson parses from JSON built
 * by order and position, and CloseShiftTODomainMapper on a SyncAction.CloseShift. In the orders
 * list each order differs from a plain one in a single field, so the orders that are dropped show
 * which fields exclude an order.
 */
package com.evdano.mobile.pos.model.mappers

import android.app.Application
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ShiftFiscalCheque
import com.evdano.mobile.domain.ShiftFiscalParamsData
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.model.dto.OrdersListTO
import com.evdano.mobile.pos.model.mappers.shift.CloseShiftTODomainMapper
import com.evdano.mobile.pos.model.mappers.shift.ShiftFiscalChequeTODomainMapper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

// What the sync reads from the backend's orders list, and what it sends when a shift is closed
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDataMappersTest {

    private val api = "https://localhost/api/posap/1.0"
    private val apiUrl = object : IGetApiUrlUC {
        override fun execute() = api
    }
    private val meta = MetaMapper()
    private val orders = OrdersListDomainTOMapper(meta, CounterpartyShortDomainTOMapper(meta), OrderStateMapper(),
        OnlinePositionDomainTOMapper(PaymentItemTypeMapper(), meta, BundleComponentTODomainMapper(meta), ImageTODomainMapper()))

    /**
     * When sum is null the "sum" key is left out of the JSON entirely rather than sent as null.
     */
    private fun order(name: String, agentType: String, sum: String?, vatEnabled: Boolean, vararg positions: String) =
        """{"meta":{"id":"$name","type":"customerorder"},"name":"$name","moment":"2026-12-15 10:00:00",
            "agent":{"meta":{"id":"a-$name","type":"$agentType"},"name":"Buyer"},${sum?.let { "\"sum\":\"$it\"," } ?: ""}
            "vatEnabled":$vatEnabled,"vatIncluded":false,"positions":[${positions.joinToString()}]}"""

    private fun position(price: String, discount: String = "0", vat: String = "0") =
        """{"metaTO":{},"assortment":{"meta":{"id":"p","type":"product"},"name":"Tea"},"quantity":1,"price":$price,
            "discount":$discount,"vat":$vat,"pdf":[]}"""

    @Test
    fun `orders list keeps sellable orders, grosses up prices without VAT and totals by whole units`() {
        val list = Gson().fromJson("""{"meta":{},"rows":[
            ${order("A", "counterparty", null, false, position("10.4"), position("10.4"))},
            ${order("B", "organization", "50", false, position("50"))},
            ${order("C", "counterparty", "50", false, position("50", discount = "-5"))},
            ${order("D", "counterparty", "150", true, position("100", vat = "20"))}]}""", OrdersListTO::class.java)

        val mapped = orders.toDomain(list)

        // B differs from A only in its organization agent and C in its negative discount; both are
        // dropped.
        assertEquals(listOf("A", "D"), mapped.map { it.name })
        // A has no sum, so it is totalled from its positions: two of 10.4 give 20, not 20.8.
        assertEquals(BigDecimal("20"), mapped[0].sum)
        // D's given sum of 150 is kept as sent.
        assertEquals(BigDecimal("150"), mapped[1].sum)
        // D has VAT on and vatIncluded false, so its price of 100 at 20 is grossed up to 100 × 1.2
        // = 120; compareTo ignores scale.
        assertEquals(0, BigDecimal("120").compareTo(mapped[1].positions.single().price))
    }

    @Test
    fun `closing a shift counts fiscal documents from opening to closing and sends a cashout only when made`() {
        val closer = CloseShiftTODomainMapper(apiUrl, ShiftFiscalChequeTODomainMapper())
        // Only the first argument, the fiscal document number, differs between the opening and
        // closing cheques.
        fun fiscal(number: Int) = ShiftFiscalParamsData(BigDecimal(number), "sign", Date(0), BigDecimal(7), "fn", "rn")
        fun close(cashout: BaseId?) = closer.toTO(SyncAction.CloseShift("store-1", BaseId("", "shift-1", "retailshift"), null,
            "7", Date(0), Date(0), ShiftFiscalCheque(fiscal(10), fiscal(15)), "anna", cashout, UploadingStatus()))

        val shift = close(null)
        // The shift is referenced by its sync id under the URL from apiUrl.
        assertEquals("$api/entity/retailshift/syncid/shift-1", shift.retailShift.meta.href)
        val cheque = shift.cheque!!
        assertEquals("10" to "15", cheque.start.fiscalDocNumber to cheque.end!!.fiscalDocNumber)
        // The count is inclusive: 15 − 10 + 1 = 6.
        assertEquals(BigDecimal(6), cheque.end!!.fiscalDocsTotal)
        // With no cashout the reference stays null.
        assertNull(shift.retailDrawerCashout)

        val withCashout = close(BaseId("", "out-1", "retaildrawercashout"))
        // A cashout's href is built like the shift's, from its type and sync id.
        assertEquals("$api/entity/retaildrawercashout/syncid/out-1", withCashout.retailDrawerCashout!!.meta.href)
    }
}
