/*
 * Tests CodeScannerViewModel.Main with each collaborator replaced by a dynamic proxy, so a call a
 * test does not expect fails with an AssertionError naming the method. The catalogue fake records
 * each code it is asked for and answers from the catalogue map, which each test fills before
 * scanning. A scan calls onScanResult and then waits up to five seconds for the first event on
 * uiFlow, so each scan is judged by one UI event. That event is an item found, an item with a
 * weight quantity, a choice among matches, a create-product snackbar, or the code handed back for
 * product creation.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.feature_scanner.CodeScannerMode
import com.evdano.mobile.pos.view.main.codeScanner.CodeScannerViewModel.ScanUiEvent
import com.evdano.pos.components.trackingcodeparser.TrackingCodeParser
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Scanning a barcode on the sale screen (job: add a position by its code): the catalogue is searched
// by the scanned code and the screen is told what to add.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CodeScannerViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T whose every call goes to answer with the
     * method name and arguments; args is null for calls without parameters, and T must be an
     * interface, as Proxy requires.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args)
        } as T

    /**
     * Each code passed to the catalogue search, in order; tests compare it to show what was
     * searched and whether a search happened at all.
     */
    private val searched = mutableListOf<String>()
    /**
     * Barcode to matching items; a code absent from the map gives an empty list.
     */
    private var catalogue: Map<String, List<Assortment>> = emptyMap()

    /**
     * Settings handed out by the settings fake: code validation set to SALE_EVERYTHING and no
     * counterparty field required.
     */
    private val settings = SettingsDB(priceType = "retail", codeValidationMode = Settings.CodeValidationMode.SALE_EVERYTHING,
        doRequireFioToCreateCounterparty = false, doRequirePhoneToCreateCounterparty = false, doRequireEmailToCreateCounterparty = false,
        doRequireBirthDateToCreateCounterparty = false, doRequireSexToCreateCounterparty = false,
        doRequireDiscountCardNumberToCreateCounterparty = false, sendMarksToChestnyZnak = false,
        remoteCodeValidationMode = Settings.RemoteCodeValidationMode.ALL, tobaccoMrpControlType = Settings.TobaccoMrpControlType.USER_PRICE,
        sendMarksToChestnyZnakOnCloud = false, advancePayment = AdvancePayment.Disabled,
        chestnyLocalValidationMode = Settings.ChestnyLocalValidationMode.ONLINE_ONLY)

    /**
     * Index and id are built from the name, so items with different names differ, and an expected
     * event can be built from the same item.
     */
    private fun item(name: String, soldByWeight: Boolean = false) =
        Assortment(index = name, id = BaseId(name, "sync-$name", "product"), name = name, soldByWeight = soldByWeight)

    /**
     * Arguments follow the constructor's order. A fake that throws marks a dependency the scan
     * must not touch, and a fake returning null or Unit answers any call.
     */
    private fun scanner(mode: CodeScannerMode = CodeScannerMode.COMMON) = CodeScannerViewModel.Main(
        mode,
        fake { name, args ->
            if (name != "getAssortmentsByBarcode") throw AssertionError(name)
            // The scanned code is the first argument; Flowable.just emits the list once and
            // completes, so each search gives one answer.
            val code = args!![0] as String
            searched += code
            Flowable.just(catalogue[code].orEmpty())
        },
        fake { name, _ -> if (name == "isKktOnlineConnection") false else null },
        fake { name, _ -> throw AssertionError(name) },
        fake { name, _ -> if (name == "getDbSettings") settings else throw AssertionError(name) },
        TrackingCodeParser(),
        fake { _, _ -> null },
        fake { name, _ -> if (name == "isProductCreationEnabled") true else throw AssertionError(name) },
        fake { _, _ -> Unit },
        SavedStateHandle()
    )

    /**
     * onScanResult starts the work and the event comes later on uiFlow; first() takes one event,
     * and withTimeout turns a missing event into a failure after 5 000 ms instead of a hang.
     */
    private fun CodeScannerViewModel.scan(code: String, dialogAllowed: Boolean = true): ScanUiEvent {
        onScanResult(code, dialogAllowed)
        return runBlocking { withTimeout(5_000) { uiFlow.first() } }
    }

    @Test
    fun `a barcode of one catalogue item adds that item`() {
        val milk = item("Milk")
        catalogue = mapOf("4600000000017" to listOf(milk))

        assertEquals(ScanUiEvent.AssortmentFoundEvent(milk), scanner().scan("4600000000017"))
        // Exactly one search, with the code unchanged.
        assertEquals(listOf("4600000000017"), searched)
    }

    @Test
    fun `a weighed item takes its quantity from the weight barcode`() {
        val cheese = item("Cheese", soldByWeight = true)
        catalogue = mapOf("2012345012508" to listOf(cheese))

        // The catalogue is keyed by the full scanned code, so the search uses the code as scanned,
        // yet the event must carry the quantity 1.250 taken from that code instead of one piece.
        assertEquals(ScanUiEvent.AssortmentFoundCountEvent(cheese, BigDecimal("1.250")), scanner().scan("2012345012508"))
    }

    @Test
    fun `several matches ask the cashier to choose and no match offers to create the product`() {
        catalogue = mapOf("111" to listOf(item("A"), item("B")))
        // Two matches give a dialog event carrying the code, not an item.
        assertEquals(ScanUiEvent.MultipleDialogEvent("111"), scanner().scan("111"))

        // A fresh view model scans a code absent from the map: the empty result becomes a snackbar
        // with no result and a create button, as the fake enables product creation.
        val unknown = scanner().scan("222")
        assertTrue(unknown is ScanUiEvent.CustomSnackBarEvent)
        unknown as ScanUiEvent.CustomSnackBarEvent
        assertEquals(null, unknown.result)
        assertTrue(unknown.withCreateButton)
    }

    @Test
    fun `a leading group separator is dropped before the search and a product-creation scan only hands the code back`() {
        val tea = item("Tea")
        catalogue = mapOf("4600000000024" to listOf(tea))
        // Character 29 is the ASCII group separator; the search still receives the bare code, as
        // the next assertion checks.
        assertEquals(ScanUiEvent.AssortmentFoundEvent(tea), scanner().scan(29.toChar() + "4600000000024"))
        assertEquals(listOf("4600000000024"), searched)

        assertEquals(
            ScanUiEvent.CreateProductSnackBarEvent("4600000000031"),
            scanner(CodeScannerMode.CREATE_PRODUCT).scan("4600000000031")
        )
        // The list is unchanged after the CREATE_PRODUCT scan: in that mode the code comes back
        // without any catalogue search.
        assertEquals(listOf("4600000000024"), searched)
    }
}
