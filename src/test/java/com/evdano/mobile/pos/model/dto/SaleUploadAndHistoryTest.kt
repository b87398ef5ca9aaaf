/*
 * Sends one sale through the sync API to a stub backend started from a seed file, then reads it
 * back through PosRemoteApi and checks how refusals reach the screen. Both Retrofit services share
 * one OkHttp client whose HeadersInterceptor carries the credentials, so setUp must first fetch a
 * token with basic credentials, then switch to that token and a cashier login before the sale is
 * sent. setUp blocks until the upload completes, so each test starts with sale-1 stored, and side
 * effects are checked on the stub's own rows.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.api_impl.posapi.endpoints.SyncPosApi
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.GiftCardPayment
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.SyncActionPosition
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.api.remote.HeadersInterceptor
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.model.mappers.BonusMetaTODomainMapper
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.DemandTODomainMapper
import com.evdano.mobile.pos.model.mappers.EnvironmentTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.MetaTODomainMapper
import com.evdano.mobile.pos.model.mappers.PackTODomainMapper
import com.evdano.mobile.pos.model.mappers.PositionTODomainMapper
import com.evdano.mobile.pos.model.mappers.QrTransactionTODomainMapper
import com.evdano.mobile.pos.model.mappers.ReceiptTODomainMapper
import com.evdano.mobile.pos.utils.Error
import com.evdano.mobile.pos.utils.parseConnectionError
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.PosStubServer
import java.math.BigDecimal
import java.util.Base64
import java.util.Date

// A sale the sync sends, read back through PosRemoteApi as the history screens read it, and the backend's refusal
class SaleUploadAndHistoryTest {

    /**
     * One interceptor instance serves every call, so setAuth changes the headers of all later
     * requests; the second test uses this to switch cashier midway.
     */
    private val headers = HeadersInterceptor()
    private val client = OkHttpClient.Builder().addInterceptor(headers).build()
    private lateinit var server: PosStubServer
    private lateinit var api: PosRemoteApi
    private lateinit var sync: SyncPosApi
    private lateinit var token: TokenTO

    @Before
    fun setUp() {
        server = PosStubServer.fromFile("stubs/stubserver/seed.json")
        // The port is not fixed; it is read back from the stub on the next line to build the base
        // URL.
        server.start(0)
        val host = "https://localhost:${server.port()}"
        val retrofit = Retrofit.Builder().baseUrl(host).client(client).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        api = retrofit.create(PosRemoteApi::class.java)
        sync = retrofit.create(SyncPosApi::class.java)
        // Basic credentials, Base64-encoded, must be in place before getToken on the next line.
        headers.setAuth(Base64.getEncoder().encodeToString("admin@shop:secret".toByteArray()))
        // body()!! fails setUp at once if the token answer has no body, before any sale is sent.
        token = runBlocking { api.getToken("store-1").body()!! }
        headers.setAuth(token.token, "anna@shop")
        val apiUrl = object : IGetApiUrlUC {
            // The mappers build entity hrefs from this URL, so they point at the stub's API path
            // on the same host.
            override fun execute() = "$host${PosStubServer.API}"
        }
        val meta = MetaTODomainMapper()
        val demands = DemandTODomainMapper(MetaMapper(), meta, apiUrl, PositionTODomainMapper(meta, apiUrl, PackTODomainMapper()),
            EnvironmentTODomainMapper(), ReceiptTODomainMapper(), CardPaymentInfoTODomainMapper(), QrTransactionTODomainMapper(),
            BonusMetaTODomainMapper())
        fun position(price: Int, quantity: Int, vat: Int) = SyncActionPosition(null, productId = BaseId("", "tea", "product"),
            quantity = BigDecimal(quantity), price = BigDecimal(price), discount = BigDecimal.ZERO, vat = BigDecimal(vat),
            vatEnabled = true, reserve = null, marks = null, pack = null)
        // 9000 + 5400: 12000 in cash, 400 from a gift card and 2000 on the buyer's credit
        sync.createDemand(demands.toTO(SyncAction.Demand("store-1", null, BaseId("", "sale-1", "retaildemand"),
            BaseId("", "shift-1", "retailshift"), "", Date(0), null, BaseId("cashier-1", "", "employee"), BaseId("", "cp-2", "counterparty"),
            listOf(position(4500, 2, 20), position(5400, 1, 10)), BigDecimal(12000), BigDecimal.ZERO, BigDecimal.ZERO, true, null,
            Environment("phone", "android", null, null, null), null, null, null, null, null, null, BigDecimal.ZERO, BigDecimal.ZERO,
            BigDecimal.ZERO, BigDecimal.ZERO, UploadingStatus(), listOf(GiftCardPayment(id = BaseId("gc-1", "", "giftcard"),
                number = "GC-0001", paymentSum = BigDecimal(400))), BigDecimal(2000)))).blockingAwait()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun `a sent sale keeps its debt and gift card payment and reads back with its positions, sums, store and cashier`() {
        // blockingFirst waits for the first emitted sale, so the assertions see the stub's answer.
        val sale = api.getRetailDemand("sale-1").blockingFirst()

        // The debt is read from the stub's counterparty row, not from the sale: it reads 3500 once
        // the sale with 2000 on credit is recorded.
        assertEquals(BigDecimal(3500), server.rows("entity/counterparty").single { it.get("id").asString == "cp-2" }
            .get("debtAmount").asBigDecimal)
        // The gift card's balance likewise comes from the stub's rows and reads 600 after the 400
        // paid with it.
        assertEquals(BigDecimal(600), server.rows("giftcard").first().get("currentBalance").asBigDecimal)
        assertEquals(listOf("GC-0001" to BigDecimal(400)), sale.giftCards!!.map { it.name to it.paymentSum })
        assertEquals(BigDecimal(2000), sale.debtSum)
        assertEquals(2, sale.positions.rows.size)
        // 4500 × 2 + 5400 × 1 = 14400, returned with two decimals; BigDecimal equals checks scale,
        // hence "14400.00".
        assertEquals(BigDecimal("14400.00"), sale.sum)
        assertEquals(BigDecimal(12000), sale.cashSum)
        // VAT is taken out of prices that include it: 9000 × 20 / 120 = 1500 and 5400 × 10 / 110 ≈
        // 490.91, 1990.91 together; compareTo ignores scale.
        assertEquals(0, BigDecimal("1990.91").compareTo(sale.vatSum))
        assertEquals("Main street shop", sale.retailStore.name)
        assertEquals("Ivanova", sale.cashier.lastName)
        assertEquals("retaildemand", sale.meta.type)
    }

    @Test
    fun `a refused read shows the backend's message, a lost connection says so`() {
        // A read that succeeds becomes BaseError("read"), so an unexpected load fails the message
        // checks; errors go through parseConnectionError, and the cast fails if it yields another
        // Error type.
        fun read(id: String) = api.getRetailDemand(id).map<Error> { Error.BaseError("read") }
            .onErrorReturn(::parseConnectionError).blockingFirst() as Error.BaseError

        // sale-2 was never sent, so the stub's not-found message must reach the caller as is.
        assertEquals("Not found: entity/retaildemand/sale-2", read("sale-2").message)
        // The token stays but the login changes to one the stub does not know, so even the stored
        // sale is refused.
        headers.setAuth(token.token, "stranger@shop")
        assertEquals("Unknown cashier stranger@shop", read("sale-1").message)
        // With the stub stopped nothing can connect, and parseConnectionError returns its own
        // network-error text instead of a backend message.
        server.stop()
        assertEquals("Ошибка подключения к сети интернет", read("sale-1").message)
    }
}
