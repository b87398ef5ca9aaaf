package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.api.remote.HeadersInterceptor
import com.evdano.mobile.pos.api.remote.PosRemoteApi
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

// A sale kept by the backend, read back through PosRemoteApi as the history screens read it, and the backend's refusal
class OperationHistoryReadTest {

    private val headers = HeadersInterceptor()
    private val client = OkHttpClient.Builder().addInterceptor(headers).build()
    private lateinit var server: PosStubServer
    private lateinit var api: PosRemoteApi
    private lateinit var token: TokenTO

    @Before
    fun setUp() {
        server = PosStubServer.fromFile("stubs/stubserver/seed.json")
        server.start(0)
        val host = "https://localhost:${server.port()}"
        api = Retrofit.Builder().baseUrl(host).client(client).addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(PosRemoteApi::class.java)
        headers.setAuth(Base64.getEncoder().encodeToString("admin@shop:secret".toByteArray()))
        token = runBlocking { api.getToken("store-1").body()!! }
        headers.setAuth(token.token, "anna@shop")
        val sale = """{"meta":{"href":"$host${PosStubServer.API}/entity/retaildemand/syncid/sale-1"},"cashSum":14400,
            "noCashSum":0,"qrSum":0,"vatEnabled":true,"retailShift":{"meta":{"href":"$host/shift"}},
            "positions":[{"quantity":2,"price":4500,"discount":0,"vat":20},{"quantity":1,"price":6000,"discount":10,"vat":10}]}"""
        client.newCall(Request.Builder().url("$host${PosStubServer.API}/entity/retaildemand")
            .post(sale.toRequestBody()).build()).execute().close()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun `a kept sale reads back with its positions, sums, store and cashier`() {
        val sale = api.getRetailDemand("sale-1").blockingFirst()

        assertEquals("00001", sale.name)
        assertEquals(2, sale.positions.rows.size)
        assertEquals(BigDecimal("14400.00"), sale.sum)
        assertEquals(BigDecimal("14400"), sale.cashSum)
        assertEquals(0, BigDecimal("1990.91").compareTo(sale.vatSum))
        assertEquals("Main street shop", sale.retailStore.name)
        assertEquals("Ivanova", sale.cashier.lastName)
        assertEquals("retaildemand", sale.meta.type)
    }

    @Test
    fun `a refused read shows the backend's message, a lost connection says so`() {
        fun read(id: String) = api.getRetailDemand(id).map<Error> { Error.BaseError("read") }
            .onErrorReturn(::parseConnectionError).blockingFirst() as Error.BaseError

        assertEquals("Not found: entity/retaildemand/sale-2", read("sale-2").message)
        headers.setAuth(token.token, "stranger@shop")
        assertEquals("Unknown cashier stranger@shop", read("sale-1").message)
        server.stop()
        assertEquals("Ошибка подключения к сети интернет", read("sale-1").message)
    }
}
