package stubserver

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.api.ISynchronizeUC
import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.api.datacontracts.ISyncTimestampRepository
import com.evdano.mobile.api_impl.database.RoomTrackingCodeValidationLoggingRepository
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.api.remote.IGetHostUC
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.pos.model.api.remote.GetApiUrlUC
import com.evdano.mobile.pos.model.api.remote.GetHostUC
import com.evdano.mobile.pos.ISyncPreferences
import com.evdano.mobile.pos.common.ActivityContextHolder
import com.evdano.mobile.pos.repository.ChestnyCodeValidationFailRepository
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.repository.SyncTimestampRepository
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.poscore.local.LocalDebtCounterpartiesRepository
import com.evdano.mobile.shared_debt.api.ILocalDebtCounterpartiesRepository
import com.evdano.mobile.settings.remote.ICredentialsRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.Base64

// A full sync through the app's SynchronizeUC, joined as AppComponent's modules join it, against the backend
// replacement reached through the alternate-server setting: the seeded catalogue lands in the Realm replacement
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullSyncTest {

    private val server = PosStubServer.fromFile("stubs/stubserver/seed.json").apply { start(0) }

    @After
    fun tearDown() = server.stop()

    private fun nothing(type: Class<*>) = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null }

    @Test
    fun `a full sync after attaching to a store fills the store's Realm with the seeded catalogue`() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val holder = ActivityContextHolder::class.java.declaredConstructors.single().let { it.isAccessible = true; it.newInstance(app) }
        val graph = AppGraph(mapOf(
            Context::class.java to app, ActivityContextHolder::class.java to holder,
            // GsonModule's plain Gson. On Android, Gson reflects into java.time; on this JVM that takes
            // `--add-opens java.base/java.time=ALL-UNNAMED` in surefire's argLine: until the pom has it, the one
            // LocalDateTime field the sync reads (MinPriceInfoTrackingRuleTO.allowDateTime) is read as ISO text
            Gson::class.java to GsonBuilder().registerTypeAdapter(LocalDateTime::class.java,
                JsonDeserializer { json, _, _ -> LocalDateTime.parse(json.asString) }).create(),
            // The current sale (pos.model.logic.ChequeRepository) and the code validation state, both still out of the
            // build: the sync only empties them
            IChequeRepository::class.java to nothing(IChequeRepository::class.java),
            ICodeValidationStateRepository::class.java to nothing(ICodeValidationStateRepository::class.java),
            // bound in pos.di.module's RepositoryModuleInner and UseCaseModuleInner, still out of the build
            IGetHostUC::class.java to GetHostUC::class.java, IGetApiUrlUC::class.java to GetApiUrlUC::class.java,
            ISyncTimestampRepository::class.java to { g: AppGraph -> SyncTimestampRepository(g.get(ISyncPreferences::class.java)) },
            ILocalDebtCounterpartiesRepository::class.java to LocalDebtCounterpartiesRepository::class.java,
            IChestnyCodeValidationFailRepository::class.java to { g: AppGraph ->
                ChestnyCodeValidationFailRepository(g.get(RoomTrackingCodeValidationLoggingRepository::class.java))
            },
        ))
        graph.get(ILocalSettingsRepo::class.java).apply {
            alterServerUrl = "localhost:${server.port()}"
            flagUseAlterServer = true
        }
        val token = graph.get(RemoteApiManager::class.java)
            .getBasicAuthApiInterface(Base64.getEncoder().encodeToString("admin@shop:secret".toByteArray()))
            .getToken("store-1").body()!!
        graph.get(ICredentialsRepository::class.java).apply { this.token = token.token; uid = token.uid }
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("store-1.db").build())

        graph.get(ISynchronizeUC::class.java).execute(ISynchronizeUC.SyncType.Full(), ISynchronizeUC.SyncSource.Auth)

        val data = graph.get(IDataRepository::class.java)
        val catalogue = data.getAssortments("", 0, 100).data
        assertEquals(setOf("Still water 0.5 l", "Apple juice 1 l", "Rye bread", "Cheese by weight"), catalogue.map { it.name }.toSet())
        assertEquals(listOf("Drinks", "Bakery"), data.getChildrenProductFolders(null).map { it.name })
        assertEquals(setOf("Bakery -10%", "Loyalty card 5%"), data.getDiscounts().map { it.name }.toSet())
        assertEquals(setOf("Olga Smirnova", "Cafe Corner LLC"), data.getCounterpartiesList(null, null, 100).data.map { it.mainInfo.name }.toSet())
        assertEquals(0, BigDecimal("4500").compareTo(catalogue.single { it.name == "Still water 0.5 l" }.salesPrice.single().value))
    }
}
