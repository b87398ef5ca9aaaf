/*
 * Starts the stub backend when the test instance is made, writes its localhost port into the app's
 * local settings with the alternate-server flag, fetches store-1's token with basic auth and
 * stores token and uid in the credentials repository. It then names the default Realm after the
 * store, runs a full sync and reads the results back through the data repository. Every service is
 * fetched from the same AppGraph built on the Robolectric application.
 */
package stubserver

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.api.ISynchronizeUC
import com.evdano.mobile.localsettings.ILocalSettingsRepo
import com.evdano.mobile.pos.api.remote.RemoteApiManager
import com.evdano.mobile.poscore.local.IDataRepository
import com.evdano.mobile.settings.remote.ICredentialsRepository
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Base64

// A full sync through the app's SynchronizeUC, joined as AppComponent's modules join it, against the backend
// replacement reached through the alternate-server setting: the seeded catalogue lands in the Realm replacement
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullSyncTest {

    /**
     * start(0) leaves the choice of port to the server; port() is read wherever the address is
     * needed, and tearDown stops the server after each test.
     */
    private val server = PosStubServer.fromFile("stubs/stubserver/seed.json").apply { start(0) }

    @After
    fun tearDown() = server.stop()

    @Test
    fun `a full sync after attaching to a store fills the store's Realm with the seeded catalogue`() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val graph = AppGraph.of(app)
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
        assertEquals(setOf("Still water 0.5 l", "Apple juice 1 l", "Rye bread", "Cheese by weight", "Kvass 1.5 l", "Draught kvass",
            "Buckwheat 900 g", "Black tea 100 g"), catalogue.map { it.name }.toSet())
        assertEquals(listOf("Drinks", "Bakery", "Groceries"), data.getChildrenProductFolders(null).map { it.name })
        assertEquals(setOf("Bakery -10%", "Loyalty card 5%"), data.getDiscounts().map { it.name }.toSet())
        assertEquals(setOf("Olga Smirnova", "Cafe Corner LLC"), data.getCounterpartiesList(null, null, 100).data.map { it.mainInfo.name }.toSet())
        // compareTo ignores scale, so 4500 also matches 4500.00; single() requires exactly one
        // sales price.
        assertEquals(0, BigDecimal("4500").compareTo(catalogue.single { it.name == "Still water 0.5 l" }.salesPrice.single().value))
    }
}
