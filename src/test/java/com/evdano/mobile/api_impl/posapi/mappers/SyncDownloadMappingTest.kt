/*
 * Tests the download side of sync without Robolectric. A PosStubServer is seeded from the shared
 * seed file, edited in memory to turn marking__ru on and to add a Juice folder under Drinks. Setup
 * attaches store-1 as an admin to obtain a token and then builds a Retrofit SyncPosApi for the
 * mappers to read from. A second test uses dynamic proxies to check that DownloadProductFoldersUC
 * writes nothing to IDataRepository when its remote call throws.
 */
package com.evdano.mobile.api_impl.posapi.mappers

import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.usecases.DownloadProductFoldersUC
import com.evdano.mobile.api_impl.posapi.endpoints.SyncPosApi
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.api.remote.HeadersInterceptor
import com.evdano.mobile.pos.model.dto.TokenTO
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.poscore.local.IDataRepository
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.PosStubServer
import java.io.File
import java.lang.reflect.Proxy
import java.util.Base64

/** What the sync downloads from the backend (configuration, catalogue folders) as the domain the store keeps. */
class SyncDownloadMappingTest {

    /**
     * One interceptor instance is shared by every request. Its credentials are switched from admin
     * to token between calls, and each request picks up whichever value is set at that moment.
     */
    private val headers = HeadersInterceptor()
    private lateinit var server: PosStubServer
    private lateinit var sync: SyncPosApi

    @Before
    fun setUp() {
        val seed = JsonParser.parseString(File("stubs/stubserver/seed.json").readText()).asJsonObject
        // Turning the flag on in the seed makes the later isMarkingRuActive assertion depend on
        // the response rather than on a default.
        seed.getAsJsonObject("configuration").getAsJsonObject("marking__ru").addProperty("active", true)
        // The added folder references folder-drinks as its parent. The test later expects a Drinks
        // folder with no parent in the listing.
        seed.getAsJsonObject("collections").getAsJsonArray("entity/productfolder").add(JsonParser.parseString(
            """{"meta":{"id":"folder-juice","type":"productfolder"},"id":"folder-juice","name":"Juice","namepath":"Drinks",
               "path":"Drinks","productFolder":{"meta":{"id":"folder-drinks","type":"productfolder"}}}"""))
        server = PosStubServer(seed)
        server.start(0)
        val client = OkHttpClient.Builder().addInterceptor(headers).build()
        val host = "https://localhost:${server.port()}"
        // Base64-encoded basic credentials authorise only the admin attach call.
        headers.setAuth(Base64.getEncoder().encodeToString("admin@shop:secret".toByteArray()))
        // Attaching store-1 returns a TokenTO; the response is closed by use after its body is
        // read.
        val token = client.newCall(Request.Builder().url("$host${PosStubServer.API}/admin/attach/store-1")
            .post("{}".toRequestBody()).build()).execute().use { Gson().fromJson(it.body!!.string(), TokenTO::class.java) }
        // From here on, requests carry the store token and the cashier's login instead of the
        // admin credentials.
        headers.setAuth(token.token, "anna@shop")
        sync = Retrofit.Builder().baseUrl(host).client(client).addConverterFactory(GsonConverterFactory.create())
            .build().create(SyncPosApi::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun `configuration and folders arrive under the domain's names`() = runBlocking {
        val configuration = ConfigurationTOMapper(OnlineFiscalizationTOMapper()).toDomain(sync.getConfiguration())
        assertTrue(configuration.isMarkingRuActive)
        assertTrue(configuration.lastUpdated != null)

        val folders = ProductFolderResponseTOMapper(MetaMapper()).toProductFoldersDomain(sync.getProductFolders())
        val juice = folders.single { it.name == "Juice" }
        assertEquals("Drinks", juice.namePath)
        // The parent folder's meta becomes a BaseId with an empty first field, the parent's id and
        // the type "productfolder".
        assertEquals(BaseId("", "folder-drinks", "productfolder"), juice.parentProductFolderId)
        assertEquals(null, folders.single { it.name == "Drinks" }.parentProductFolderId)
    }

    @Test
    fun `stored folders stay when the folder request fails`() = runBlocking {
        // Every method on this proxy throws, so any remote call the use case makes fails.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SyncPosApiRepository::class.java)) { _, _, _ ->
            throw IllegalStateException("no network")
        } as SyncPosApiRepository
        val stored = mutableListOf<String>()
        // Records the name of each method called on the data repository and returns Unit.
        val data = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDataRepository::class.java)) { _, m, _ ->
            stored += m.name
            Unit
        } as IDataRepository

        assertTrue(runCatching { DownloadProductFoldersUC(api, data).execute() }.isFailure)
        // An empty list means nothing was saved or cleared before the failure surfaced.
        assertEquals(emptyList<String>(), stored)
    }
}
