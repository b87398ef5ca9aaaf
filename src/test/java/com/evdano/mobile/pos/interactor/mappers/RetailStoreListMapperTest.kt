/*
 * Runs RetailStoreListMapper on store lists from two sources: a Retrofit PosRemoteApi call to a
 * local PosStubServer seeded from a JSON file, and JSON parsed directly with Gson. The first test
 * follows the whole login path, from the basic auth header through Retrofit and RxJava to the
 * mapper. The second pins the mapping from each markingSellingMode string to a CodeValidationMode.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.api_impl.posapi.mappers.settings.AdvanceVatTOMapper
import com.evdano.mobile.api_impl.posapi.mappers.settings.OrganisationToMapper
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.api.remote.HeadersInterceptor
import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.model.dto.RetailStoreList
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.PosStubServer
import java.util.Base64

/** The store list that login shows: read from the stub backend with basic auth, mapped to domain stores. */
class RetailStoreListMapperTest {

    private val mapper = RetailStoreListMapper(MetaMapper(), OrganisationToMapper(AdvanceVatTOMapper()))

    @Test
    fun `login lists the stores with their cashiers and organisation`() {
        val server = PosStubServer.fromFile("stubs/stubserver/seed.json")
        // The base URL is built from the port the server reports through port(), not from a fixed
        // number.
        server.start(0)
        try {
            // The header value is the Base64 of login and password joined by a colon;
            // HeadersInterceptor adds the Basic prefix.
            val headers = HeadersInterceptor().apply { setAuth(Base64.getEncoder().encodeToString("admin@shop:secret".toByteArray())) }
            val api = Retrofit.Builder().baseUrl("https://localhost:${server.port()}")
                .client(OkHttpClient.Builder().addInterceptor(headers).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PosRemoteApi::class.java)

            // blockingFirst waits for the first emission of the Rx stream, and apply maps the
            // whole response to a list of domain stores in server order.
            val stores = mapper.apply(api.getRetailStoreList(null).blockingFirst())

            assertEquals(listOf("Main street shop", "Station kiosk"), stores.map { it.name })
            assertEquals(listOf("Ivanova Anna Cashier", "Petrov Boris Senior cashier"), stores[0].cashiers.map { it.name })
            assertEquals("anna@shop", stores[0].cashiers[0].uuid)
            assertEquals("Shop LLC", stores[0].organization?.name)
            assertEquals(Settings.CodeValidationMode.SALE_EVERYTHING, stores[1].codeValidationMode)
        } finally {
            // stop runs in finally, so a failed assertion does not leave the server running.
            server.stop()
        }
    }

    @Test
    fun `the store's marking mode sets how strictly codes are validated`() {
        // Builds a one-store list in which only markingSellingMode varies, and returns the
        // validation mode of the single mapped store.
        fun modeOf(mode: String) = mapper.apply(Gson().fromJson("""{"rows":[{"meta":{"id":"store-9","type":"retailstore"},"markingSellingMode":"$mode",
            "cashiers":{"rows":[]},"organization":{"name":"Shop LLC"},"advancePaymentEnabled":false,"offlineSaleMode":"","giftCardsEnabled":false}]}""",
            RetailStoreList::class.java))[0].codeValidationMode

        assertEquals(Settings.CodeValidationMode.VERIFIED_ONLY, modeOf("CORRECT_MARKS_ONLY"))
        assertEquals(Settings.CodeValidationMode.IGNORE_TIMED_OUT, modeOf("WITHOUT_ERRORS"))
        assertEquals(Settings.CodeValidationMode.SALE_EVERYTHING, modeOf("ALL"))
    }
}
