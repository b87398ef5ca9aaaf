/*
 * Drives GetPiotDiagnosticsResultUC over a real PiotDiagnosticsRepository backed by Robolectric's
 * shared preferences: each test sets stored fields and checks the verdict read back from them. The
 * last test checks that PiotSellUC passes the ESM service's failure on to its caller. Both use
 * cases get Dispatchers.Unconfined, so under runBlocking they start on the test thread.
 */
package com.evdano.mobile.piot.uc

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.ip.IpCountry
import com.evdano.mobile.piot.IEspAidlRepository
import com.evdano.mobile.piot.data.PiotDiagnosticsRepository
import com.evdano.mobile.piot.mappers.IpCountryMapper
import com.evdano.mobile.piot.mappers.LocalModuleStatusDomainDtoMapper
import com.evdano.mobile.piot.models.LocalModuleInfo
import com.evdano.mobile.piot.models.LocalModuleStatus
import com.evdano.mobile.piot.models.PiotInfo
import com.evdano.mobile.piot.uc.IGetPiotDiagnosticsResultUC.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

// The marking diagnostics verdict, read back from what the last diagnostics run stored
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PiotDiagnosticsResultTest {

    /**
     * Robolectric gives each test a fresh application, so the first test starts with no stored
     * date even though every test uses the same preferences file.
     */
    private val repository = PiotDiagnosticsRepository(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("piot", Context.MODE_PRIVATE),
        IpCountryMapper(),
        LocalModuleStatusDomainDtoMapper()
    )
    private val getResult = GetPiotDiagnosticsResultUC(repository, Dispatchers.Unconfined)

    /**
     * Only the local module's status varies between calls; the other fields stay fixed in every
     * case here.
     */
    private fun piotInfo(status: LocalModuleStatus) = PiotInfo(
        "piot-1", "kkt-1", "fn-1", "7700000000", 30,
        LocalModuleInfo("1.0", status, 0, "token", "2030-01-01", "127.0.0.1", 5995, "login", "pass")
    )

    @Test
    fun `without a stored diagnostics date there is no verdict`() = runBlocking {
        // Installation alone is not enough: with no lastDiagnosticsDate stored, the verdict is
        // NoData.
        repository.isPiotInstalled = true
        assertEquals(Result.NoData, getResult.execute())
    }

    @Test
    fun `a stored run is Ok only with both modules installed, the local module ready and an accepted country`() = runBlocking {
        repository.lastDiagnosticsDate = Date()
        repository.isPiotInstalled = true
        repository.isChestnyLocalInstalled = true
        repository.piotInfo = piotInfo(LocalModuleStatus.READY)
        repository.connectionCountry = IpCountry.RU
        assertEquals(Result.Ok, getResult.execute())

        // The verdict is worked out from the repository on each execute, so changing one field and
        // calling again tests that field alone; UNKNOWN is accepted like RU.
        repository.connectionCountry = IpCountry.UNKNOWN
        assertEquals(Result.Ok, getResult.execute())

        repository.connectionCountry = IpCountry.DE
        assertEquals(Result.HasErrors, getResult.execute())

        // A country that was never stored counts as an error, as a foreign one does.
        repository.connectionCountry = null
        assertEquals(Result.HasErrors, getResult.execute())

        repository.connectionCountry = IpCountry.RU
        // Takes the first non-READY status in declaration order, so the case holds whichever other
        // statuses exist.
        repository.piotInfo = piotInfo(LocalModuleStatus.values().first { it != LocalModuleStatus.READY })
        assertEquals(Result.HasErrors, getResult.execute())
    }

    @Test
    fun `a marked sale the ESM service fails to take reaches the caller as that failure`() {
        val esm = object : IEspAidlRepository {
            override suspend fun provide() = null
            override suspend fun status() = TODO()
            override suspend fun getInfo() = null
            override suspend fun checkMarks(codes: ru.esp.esm.api.model.CodesCheckRequest) = TODO()
            override suspend fun sell(cisList: List<String>) = throw IllegalStateException("ESM unavailable")
            override suspend fun refund(cisList: List<String>) = TODO()
        }
        // assertThrows wants this exact type, so PiotSellUC has to let the IllegalStateException
        // through unwrapped.
        assertThrows(IllegalStateException::class.java) {
            runBlocking { PiotSellUC(esm, Dispatchers.Unconfined).execute(listOf("010460043993125621JgXJ5.T")) }
        }
    }
}
