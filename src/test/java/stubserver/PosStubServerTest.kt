package stubserver

import com.evdano.mobile.api_impl.posapi.endpoints.SyncPosApi
import com.evdano.mobile.pos.api.remote.HeadersInterceptor
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.ErrorList
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailOperationsListTO
import com.evdano.mobile.pos.model.dto.RetailStoreList
import com.evdano.mobile.pos.model.dto.ShiftTO
import com.evdano.mobile.pos.model.dto.TokenTO
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.math.BigDecimal
import java.util.Base64

/** The stub backend over TLS, called with the app's own auth headers, sync interface and DTOs. */
class PosStubServerTest {

    private val gson = Gson()
    private val headers = HeadersInterceptor()
    private val client = OkHttpClient.Builder().addInterceptor(headers).build()
    private lateinit var server: PosStubServer
    private lateinit var host: String
    private lateinit var sync: SyncPosApi

    @Before
    fun setUp() {
        server = PosStubServer.fromFile("stubs/stubserver/seed.json")
        server.start(0)
        host = "https://localhost:${server.port()}"
        sync = Retrofit.Builder().baseUrl(host).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(SyncPosApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun `login lists the stores and attaches to one, and a wrong password is refused`() {
        headers.setAuth(basic("admin@shop", "wrong"))
        call("GET", "/admin/retailstore").use {
            assertEquals(401, it.code)
            assertEquals("Wrong login or password", gson.fromJson(it.body!!.string(), ErrorList::class.java).errors[0].error)
        }

        headers.setAuth(basic("admin@shop", "secret"))
        val stores = read(call("GET", "/admin/retailstore"), RetailStoreList::class.java)
        assertEquals(listOf("Main street shop", "Station kiosk"), stores.rows.map { it.name })
        val token = read(call("POST", "/admin/attach/store-2", "{}"), TokenTO::class.java)

        headers.setAuth(token.token, token.uid)
        assertEquals("Station kiosk", runBlocking { sync.getRetailStoreSettings() }.name)
    }

    @Test
    fun `what the sync sends is kept and read back, and lists page to their end`() {
        headers.setAuth(basic("admin@shop", "secret"))
        val token = read(call("POST", "/admin/attach/store-1", "{}"), TokenTO::class.java)
        headers.setAuth(token.token, "anna@shop")
        val api = "$host${PosStubServer.API}"
        val shift = """"retailShift":{"meta":{"href":"$api/entity/retailshift/syncid/shift-1"}},"openmoment":"2026-12-15 09:00:00""""

        sync.openShift(gson.fromJson("{$shift}", ShiftTO::class.java), "anna@shop").blockingAwait()
        sync.createDemand(gson.fromJson("""{"meta":{"href":"$api/entity/retaildemand/syncid/sale-1"},"cashSum":14400,
            "positions":[{"quantity":2,"price":4500,"discount":0,"vat":20},{"quantity":1,"price":6000,"discount":10,"vat":10}]}""",
            RetailDemandTO::class.java)).blockingAwait()
        sync.closeShift(gson.fromJson("""{$shift,"closemoment":"2026-12-15 21:00:00"}""", ShiftTO::class.java), "anna@shop")
            .blockingAwait()
        assertEquals("2026-12-15 21:00:00", server.rows("retailshift").single().get("closemoment").asString)

        val sale = read(call("GET", "/entity/retailoperation?offset=0&limit=10&search="), RetailOperationsListTO::class.java)
            .rows.single()
        assertEquals("00001", sale.name)
        assertEquals(BigDecimal("14400.00"), sale.sum)
        assertEquals("Main street shop", sale.retailStore.name)

        sync.createCounterparty(gson.fromJson("""{"meta":{"href":"$api/entity/counterparty/syncid/cp-new"},"name":"New buyer"}""",
            CounterpartyTO::class.java)).blockingAwait()
        val names = mutableListOf<String?>()
        var offset: String? = ""
        while (offset != null) {
            val page = runBlocking { sync.getCounterpartyList(offset!!) }
            names += page.rows.map { it.name }
            offset = page.meta.nextHref?.substringAfter("offsetId=")
        }
        assertEquals(listOf("Olga Smirnova", "Cafe Corner LLC", "New buyer"), names)

        headers.setAuth(token.token, "stranger@shop")
        call("GET", "/entity/retaildemand/sale-1").use { assertEquals(403, it.code) }
    }

    private fun call(method: String, path: String, json: String? = null): Response = client.newCall(
        Request.Builder().url("$host${PosStubServer.API}$path").method(method, json?.toRequestBody()).build()
    ).execute()

    private fun <T> read(response: Response, type: Class<T>): T = response.use {
        assertEquals(200, it.code)
        gson.fromJson(it.body!!.string(), type)
    }

    private fun basic(login: String, password: String) =
        Base64.getEncoder().encodeToString("$login:$password".toByteArray())
}
