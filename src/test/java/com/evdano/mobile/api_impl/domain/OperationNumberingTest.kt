/*
 * Tests IsNumberToRewriteUC, which decides from a local number, a server number and their dates
 * whether an operation number kept on the device must be renumbered. It also tests two paths that
 * copy a newer server number into local storage. SaveDocumentNumbersSettingsUC does this on
 * DocumentNumbersRepo, and both RemoteWithLocalSettingsApplier variants do it on Settings and
 * SettingsRealm. Company settings and document numbers read the same "settings" SharedPreferences
 * file.
 */
package com.evdano.mobile.api_impl.domain

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.pos.interactor.mappers.RemoteWithLocalSettingsApplier
import com.evdano.mobile.poscore.common.mappers.RemoteWithLocalSettingsApplier as RealmSettingsApplier
import com.evdano.mobile.poscore.model.Settings
import com.evdano.mobile.poscore.model.SettingsRealm
import com.evdano.mobile.settings.domain.SaveDocumentNumbersSettingsUC
import com.evdano.mobile.settings.mappers.SettingsDiscountStrategyMapper
import com.evdano.mobile.settings.remote.CompanySettingsRepo
import com.evdano.mobile.settings.remote.DocumentNumbersRepo
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.GregorianCalendar

// Whether sales kept offline must be renumbered after the server's last number comes down in a sync
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OperationNumberingTest {

    private val companySettings = CompanySettingsRepo(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE),
        SettingsDiscountStrategyMapper()
    )
    /**
     * Numbering that restarts each year is read from companySettings, so setting
     * isOperationNumberingYearly changes the answers that follow.
     */
    private val isNumberToRewrite = IsNumberToRewriteUC(ParseCounterUC(), companySettings)
    /**
     * GregorianCalendar months are zero-based, so 11 and 0 give December and January of
     * consecutive years.
     */
    private val december = GregorianCalendar(2025, 11, 30).time
    private val january = GregorianCalendar(2026, 0, 2).time

    @Test
    fun `a local number at or below the server's, or under another prefix, is rewritten`() {
        // Local "00005" against server "00005" is rewritten, as is "00004". "00007", above the
        // server's 5, is kept.
        assertTrue(isNumberToRewrite.execute("00005", december, "00005", december))
        assertTrue(isNumberToRewrite.execute("00004", december, "00005", december))
        assertFalse(isNumberToRewrite.execute("00007", december, "00005", december))
        // Differing prefixes force a rewrite even though 7 is above 5.
        assertTrue(isNumberToRewrite.execute("A-00007", december, "B-00005", december))
        // A local number with no digits is rewritten against a numeric server number, but not when
        // the server number is the same text.
        assertTrue(isNumberToRewrite.execute("draft", december, "00005", december))
        assertFalse(isNumberToRewrite.execute("draft", december, "draft", december))
    }

    @Test
    fun `a server number from a later year forces a rewrite only when numbering restarts yearly`() {
        // Without yearly numbering the year change is ignored, and local 7 above server 1 is kept.
        assertFalse(isNumberToRewrite.execute("00007", december, "00001", january))
        companySettings.isOperationNumberingYearly = true
        assertTrue(isNumberToRewrite.execute("00007", december, "00001", january))
        // When the local date is also in the later year, the year check does not apply and 7 above
        // 1 keeps the local number.
        assertFalse(isNumberToRewrite.execute("00007", january, "00001", january))
    }

    @Test
    fun `a later sync's advance refund number replaces the one kept on the device`() = runBlocking {
        val numbers = DocumentNumbersRepo(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("settings", Context.MODE_PRIVATE)
        )
        // Seeds an older local advance refund number and date so the sync has something to
        // replace.
        numbers.advanceRefundLastNum = "00004"
        numbers.advanceRefundLastDate = december
        // Plain Gson parsing of an entry with entity "advancepaymentreturn" supplies the server's
        // advance refund number.
        val settings = Gson().fromJson(
            """{"lastOperationNames":[{"entity":"advancepaymentreturn","name":"00005","moment":"2026-01-02 10:00:00"}]}""",
            StoreSettings::class.java
        )
        SaveDocumentNumbersSettingsUC(numbers).execute(settings, ignoreStoreSettings = true)
        assertEquals("00005", numbers.advanceRefundLastNum)
    }

    @Test
    fun `a sync's newer advance refund number and date replace the local ones in the stored settings`() {
        val local = Settings().apply { retailAdvanceReturnNum = "00004"; retailAdvanceReturnDate = december }
        // apply changes the local settings in place; here the remote number and date, which are
        // later, overwrite both local fields.
        RemoteWithLocalSettingsApplier().apply(local, Settings().apply { retailAdvanceReturnNum = "00005"; retailAdvanceReturnDate = january })
        assertEquals("00005" to january, local.retailAdvanceReturnNum to local.retailAdvanceReturnDate)

        val localRealm = SettingsRealm().apply { retailAdvanceReturnNum = "00004"; retailAdvanceReturnDate = december }
        // The same rule is checked on the Realm settings model through its own applier.
        RealmSettingsApplier().apply(localRealm, SettingsRealm().apply { retailAdvanceReturnNum = "00005"; retailAdvanceReturnDate = january })
        assertEquals("00005" to january, localRealm.retailAdvanceReturnNum to localRealm.retailAdvanceReturnDate)
    }
}
