/*
 * Builds DataRepository3 by hand from real mappers plus proxy fakes for its interface
 * dependencies, then drives it through its public methods against Realm's default instance. All
 * the fakes share two collections. One is `values`, which they read and write through get, set and
 * execute calls. The other is `queued`, which records each saved sync action in call order.
 * Dispatchers.Unconfined keeps the repository's work on the calling thread inside runBlocking.
 * Each test fills the store through repository calls only, then checks stored rows, the drawer
 * total and the queue.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.api.IGetIncrementedNumberUC
import com.evdano.mobile.api.database.ISyncActionsRepository
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.AssortmentShort
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.Order
import com.evdano.mobile.domain.Position
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.SettingsDB
import com.evdano.mobile.domain.Shift
import com.evdano.mobile.domain.processing.CashPayment
import com.evdano.mobile.domain.processing.ProcessingData
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SalesPrice
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.WeightBarcodeSettings
import com.evdano.mobile.poscore.common.LegalInformationRealmMapper
import com.evdano.mobile.poscore.common.mappers.*
import com.evdano.mobile.poscore.common.mappers.actions.*
import com.evdano.mobile.poscore.common.mappers.actions.shift.CloseShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.actions.shift.OpenShiftActionMapper
import com.evdano.mobile.poscore.common.mappers.universaloperation.*
import com.evdano.mobile.poscore.dto.fastsync.FastSyncAction
import com.evdano.mobile.poscore.model.CounterpartyRealm
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import com.evdano.mobile.shared_debt.api.IUpdateCounterpartyDebtUC
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.util.Date

// The repository the running program binds to IDataRepository, over the in-memory Realm replacement: the catalogue
// found by a scanned code, the cash drawer, and counterparties kept up to date by the server's fast sync
// (Robolectric: the Realm models log through android.util.Log)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataRepository3Test {

    /**
     * Each fake appends here, so actions saved through different fake interfaces land in one list
     * in the order they were saved.
     */
    private val queued = mutableListOf<Any?>()
    /**
     * Property names lose their get or set prefix, so getCashInCashbox and setCashInCashbox both
     * use the key CashInCashbox.
     */
    private val values = mutableMapOf<String, Any?>("StoreId" to "store-1", "CashInCashbox" to BigDecimal.ZERO)

    // Interfaces whose implementations live in other packages: properties kept in `values`, saved actions in `queued`
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        when {
            // The saved argument is recorded and Unit is returned.
            m.name == "save" -> queued.add(args[0]).let { Unit }
            // A three-argument execute adds one to its first argument read as a number: "41" gives
            // "42", and text that is not a number counts as 0, giving "1".
            m.name == "execute" && args?.size == 3 -> ((args[0] as String).toIntOrNull() ?: 0).plus(1).toString()
            // Any other execute answers with whatever a test put under Settings, or null if
            // nothing was put there.
            m.name == "execute" -> values["Settings"]
            // A setter stores its first argument under the name without "set" and returns null.
            m.name.startsWith("set") -> values.put(m.name.removePrefix("set"), args[0]).let { null }
            // A getter returns the stored value for its name; a name nothing has stored yet gives
            // null.
            m.name.startsWith("get") -> values[m.name.removePrefix("get")]
            else -> null
        }
    } as T

    /**
     * JUnit creates a new instance of the class for each test, so the repository, its fakes and
     * both shared collections are rebuilt for every test.
     */
    private val repository: DataRepository3 = run {
        // Short-named mappers are built once because several of the mappers below take the same
        // instance.
        val id = IdMapper(); val sum = SumMapper(); val receipt = ReceiptRealmDomainMapper(); val env = EnvironmentRealmDomainMapper()
        val card = CardPaymentInfoMapper(); val qr = QrPaymentInfoMapper(); val shift = ShiftMapper(id); val upload = UploadStatusDomainMapper()
        val image = ImageMapper(); val bundle = BundleComponentMapper(id)
        val short = AssortmentShortMapper(id, image, bundle)
        val trackingCode = TrackingCodeRealmDomainMapper(TrackingTypeRealmDomainMapper(), MarkingCodeFormatRealmDomainMapper())
        // The position mapper is shared by both demand action mappers passed further down.
        val actionPosition = SyncActionPositionMapper(id, ShortTrackingCodeMapper(), trackingCode)
        val giftCardRealm = GiftCardPaymentRealmDomainMapper(id)
        // This refund mapper goes into AdvanceRealmDomainMapper and is also passed to the
        // repository on its own, so both use one instance.
        val advanceRefund = AdvanceRefundRealmDomainMapper(id, sum, shift, upload, env, receipt, card, qr)
        // Arguments are positional, so their order must match DataRepository3's constructor; the
        // two operation mappers built by reflection get their parameters from mapperOf, one level
        // after another.
        DataRepository3(
            Gson(), LegalInformationRealmMapper(TrackingCodeRealmMapper()), Dispatchers.Unconfined,
            CurrentShiftMapper(id, ShiftFiscalParamsMapper()), AuditEventMapper(CashierMapper(id, com.evdano.mobile.poscore.common.mappers.tomapper.ImageMapper())),
            AssortmentMapper(id, SalesPriceMapper(), image, PackMapper(), bundle, NameValueMapper(), AlcoholMapper()),
            ProductFolderMapper(id), ConfigurationMapper(), card, id, sum, PositionDomainRealmMapper(short),
            CashOperationMapper(id, sum), ExpenseMapper(id, sum, env), shift,
            OrderDomainRealmMapper(id, CounterpartyShortDomainRealmMapper(id), PositionDomainRealmMapper(short)),
            CounterpartyRealmDomainMapper(id, DiscountInfoRealmDomainMapper(id)), DiscountRealmDomainMapper(id),
            giftCardRealm, GiftCardPaymentMapper(), ExpenseCashOutMapper(), fake<ISyncActionsRepository>(), upload,
            CounterpartyFastSyncFieldDomainRealmMapper(), CreateProductActionMapper(), OpenShiftActionMapper(),
            UpdateProductActionMapper(), CashInActionMapper(), CashOutActionMapper(), CreateCounterpartySyncActionMapper(id),
            DemandActionMapper(actionPosition, receipt, GiftCardPaymentMapper()), DemandActionMapper2(actionPosition, receipt, GiftCardPaymentMapper()),
            AdvanceSyncActionMapper(), AdvanceSyncActionMapper2(),
            DemandRefundActionMapper(id, actionPosition, env, receipt, qr, card),
            AdvanceRefundSyncActionMapper(id, sum, card, qr, env, receipt), CloseShiftActionMapper(),
            fake<IGetSettingsDBUC>(), fake<IDocumentNumbersRepo>(), fake<ICashierRepository>(), fake<IRetailStoreDataRepo>(),
            fake<IUpdateCounterpartyDebtUC>(),
            UniversalOperationDemandRefundRealmDomainMapper(id, UniversalOperationPositionRealmDomainMapper(short, trackingCode), card, qr, receipt),
            OperationRealmDemandMapper::class.java.constructors.single().let { it.newInstance(*it.parameterTypes.map(::mapperOf).toTypedArray()) as OperationRealmDemandMapper },
            AdvanceRealmDomainMapper(id, sum, shift, upload, receipt, card, qr, advanceRefund),
            DebtRepaymentRealmDomainMapper(id, sum, env, card, upload),
            OperationRealmDemandRefundMapper::class.java.constructors.single().let { it.newInstance(*it.parameterTypes.map(::mapperOf).toTypedArray()) as OperationRealmDemandRefundMapper },
            advanceRefund, OperationRealmDrawerCashOperationMapper(id, shift, sum, upload, env, receipt),
            HistoryOperationRealmDomainMapper(id, shift, sum), fake<IGetIncrementedNumberUC>()
        )
    }

    // Builds a mapper with an @Inject constructor from mappers that themselves take only an IdMapper or nothing
    private fun mapperOf(type: Class<*>): Any = type.constructors.single().let { c ->
        c.newInstance(*c.parameterTypes.map { mapperOf(it) }.toTypedArray())
    }

    @Before
    fun emptyStore() {
        // Each test gets its own named store, set as the default before it runs.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("data-repository3-test.db").build())
        // Deleting everything first means leftover products, orders or shifts can't change the
        // barcode matches, the drawer total or the open shift.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
    }

    /**
     * Builds product n with ids msn and syncn, one barcode and a retail price of 10; favorite only
     * marks it as a favourite.
     */
    private fun product(n: Int, barcode: String, favorite: Boolean = false) = BaseId("ms$n", "sync$n", "product").let {
        Assortment(index = it.generateIndex(), id = it, name = "Item $n", barcodes = listOf(barcode), paymentItemType = "GOOD",
            salesPrice = listOf(SalesPrice(BigDecimal("10"), "retail")), isFavoriteFlag = favorite)
    }

    @Test
    fun `a scanned EAN-13 with a leading zero also finds the 12-digit UPC product, favourites first, and nothing else`() = runBlocking {
        // The same code in its 12-digit UPC form and its zero-prefixed 13-digit form sit on two
        // products, with an unrelated third one.
        repository.saveAssortmentsBatch(listOf(
            product(1, "123456789012"), product(2, "0123456789012", favorite = true), product(3, "4600000000017")
        ))

        // Weight barcodes are off, so prefix 21 plays no part here.
        val found = repository.getAssortmentsByBarcode("0123456789012", false, WeightBarcodeSettings("21", false))
        // The favourite, Item 2, comes before Item 1 even though Item 1 was saved first.
        assertEquals(listOf("Item 2", "Item 1"), found.map { it.name })
        // and a 12-digit UPC finds the zero-prefixed EAN-13 form as well
        assertEquals(setOf("Item 1", "Item 2"), repository.getAssortmentsByBarcode("123456789012", false, WeightBarcodeSettings("21", false)).map { it.name }.toSet())
        // A code that equals no barcode in either form returns an empty list.
        assertTrue(repository.getAssortmentsByBarcode("999", false, WeightBarcodeSettings("21", false)).isEmpty())
    }

    @Test
    fun `a scanned EAN-13 starting with 1 finds its own product, not the one holding the 12 digits after the 1`() = runBlocking {
        // Item 1 holds 1234567890128 with its leading 1 removed, so only a leading 0 may be
        // dropped to reach the 12-digit form.
        repository.saveAssortmentsBatch(listOf(product(1, "234567890128"), product(2, "1234567890128")))

        assertEquals(listOf("Item 2"), repository.getAssortmentsByBarcode("1234567890128", false, WeightBarcodeSettings("21", false)).map { it.name })
    }

    @Test
    fun `an order paid partly by gift card keeps that payment when it is stored and read back`() = runBlocking {
        // Positionally, 100 is the cash part and 50 the gift-card part, which the asserts read
        // back, of a total of 150.
        val order = Order(BaseId("ms9", "sync9", "customerorder"), "00009", null, "2026-12-01 10:00:00", true, false, null, null,
            emptyList(), null, BigDecimal("100"), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal("50"), BigDecimal.ZERO,
            BigDecimal("150"), false, false, false, false)
        repository.saveOrders(listOf(order))

        // getOrderByIndex returns an Rx type, and blockingGet waits for it on this thread.
        val stored = repository.getOrderByIndex(order.index).blockingGet()
        // compareTo ignores scale, so 50 and 50.00 both pass.
        assertEquals(0, BigDecimal("50").compareTo(stored.paidByGiftCard))
        assertEquals(0, BigDecimal("100").compareTo(stored.paidInCash))
    }

    @Test
    fun `an order read back rebuilds its sum from weighed positions rounded once, 12,5 and 12,5 giving 25`() = runBlocking {
        // Two positions of 0.5 at 25 are worth 12.5 each; rounding each one on its own would not
        // make 25, so the sum must come from rounding once.
        val order = Order(BaseId("ms8", "sync8", "customerorder"), "00008", null, "2026-12-01 10:00:00", true, false, null, null,
            List(2) { Position(_quantity = BigDecimal("0.5"), price = BigDecimal("25")) }, null, BigDecimal.ZERO, BigDecimal.ZERO,
            BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal("25"), false, false, false, false)
        repository.saveOrders(listOf(order))

        // BigDecimal equals compares scale as well, so the sum must come back as exactly 25, not
        // 25.0.
        assertEquals(BigDecimal("25"), repository.getOrderByIndex(order.index).blockingGet().sum)
    }

    /**
     * A drawer operation paid only in cash, tied to a shift with blank ids and numbered 0000n.
     */
    private fun cash(type: EntityType, n: Int, amount: String) = BaseId("ms$n", "sync$n", type.apiValue).let {
        CashOperation(it, it.generateIndex(), BaseId("", "", "retailshift"), "0000$n", Date(), ComplexSum(cash = BigDecimal(amount)), "")
    }

    @Test
    fun `cash in and cash out open a shift when none is open, move the drawer total and are queued for upload`() = runBlocking {
        // Each save is awaited before the next one starts, so the queue order is fixed: 500 in,
        // then 200 out.
        repository.saveCashOperation(EntityType.DRAWER_CASH_IN, false, "Anna", "uid-1", cash(EntityType.DRAWER_CASH_IN, 1, "500")).blockingGet()
        repository.saveCashOperation(EntityType.DRAWER_CASH_OUT, false, "Anna", "uid-1", cash(EntityType.DRAWER_CASH_OUT, 2, "200")).blockingGet()

        // The drawer starts at 0 in values, so 500 in and 200 out leave 300.
        assertEquals(0, BigDecimal("300").compareTo(repository.getCashSumInCashbox()))
        // OpenShift comes first because no shift was open when the cash-in came.
        assertEquals(listOf(SyncAction.OpenShift::class, SyncAction.CashIn::class, SyncAction.CashOut::class), queued.map { it!!::class })
        // The cash-out finds the shift the cash-in opened, so a second shift is not opened.
        assertEquals(1, (queued.filterIsInstance<SyncAction.OpenShift>()).size)
        // A null closed time means the shift is still open.
        assertTrue(repository.getShift()!!.closed == null)
        assertEquals(listOf(BigDecimal("500")), repository.getOpenedCashIns().map { it.sum!!.cash })
        assertEquals(listOf("Anna"), repository.getOpenedCashOuts().map { it.cashierName })
    }

    @Test
    fun `the server's fast sync inserts a counterparty, patches it when sent by its ms id alone, and deletes it`() = runBlocking {
        val id = BaseId("ms7", "sync7", "counterparty")
        // The first action carries the full id with a name and a phone.
        repository.applyFastSyncActions(listOf(FastSyncAction.InsertOrUpdate(id, listOf(
            FastSyncFieldDiff(CounterpartyFastSyncField.NAME, "Ivan"), FastSyncFieldDiff(CounterpartyFastSyncField.PHONE, "79001234567")
        ))), CounterpartyRealm::class)
        // The second action has the ms id and a blank sync id, and sends only a new name; it
        // should update the same counterparty and keep the phone.
        repository.applyFastSyncActions(listOf(FastSyncAction.InsertOrUpdate(BaseId("ms7", "", "counterparty"), listOf(
            FastSyncFieldDiff(CounterpartyFastSyncField.NAME, "Ivan Petrov")
        ))), CounterpartyRealm::class)

        // The lookup uses the full id's index, so the patch must have reached that row and not
        // made a new one.
        val stored = repository.getCounterparty(id.generateIndex())!!
        assertEquals("Ivan Petrov", stored.mainInfo.name)
        assertEquals("79001234567", stored.mainInfo.phone)
        assertEquals(id, stored.mainInfo.id)

        // Delete with the same id must remove the row, so the lookup then gives null.
        repository.applyFastSyncActions(listOf(FastSyncAction.Delete(id)), CounterpartyRealm::class)
        assertNull(repository.getCounterparty(id.generateIndex()))
    }

    @Test
    fun `finishing a sale numbers it, keeps it in the open shift, adds its cash to the drawer, takes stock and queues it`() = runBlocking {
        // The fakes' one-argument execute hands back these settings.
        values["Settings"] = SettingsDB(codeValidationMode = Settings.CodeValidationMode.SALE_EVERYTHING,
            doRequireFioToCreateCounterparty = false, doRequirePhoneToCreateCounterparty = false, doRequireEmailToCreateCounterparty = false,
            doRequireBirthDateToCreateCounterparty = false, doRequireSexToCreateCounterparty = false,
            doRequireDiscountCardNumberToCreateCounterparty = false, sendMarksToChestnyZnak = false,
            remoteCodeValidationMode = Settings.RemoteCodeValidationMode.ALL, tobaccoMrpControlType = Settings.TobaccoMrpControlType.USER_PRICE,
            sendMarksToChestnyZnakOnCloud = false, advancePayment = AdvancePayment.Disabled,
            chestnyLocalValidationMode = Settings.ChestnyLocalValidationMode.ONLINE_ONLY)
        // Last sale number: the test expects the sale to be named 42 and 42 to be stored back, as
        // the fakes' three-argument execute gives from "41".
        values["DemandLastNum"] = "41"
        // Tea starts with 10 in stock, so selling 2 should leave 8.
        val tea = product(1, "4600000000017").copy(stock = BigDecimal("10"))
        repository.saveAssortmentsBatch(listOf(tea))
        // The shift is opened first so the sale has an open shift to join; blockingAwait waits
        // until it is done.
        repository.openShift(Shift(BaseId("", "shift1", "retailshift"), "7", Date(), null, null, null), "uid-1").blockingAwait()
        // Two teas at 10 make a sale of 20.
        val sale = Operation.Demand(BaseId("", "sale1", "retaildemand"), null, null, null, null, null, null, null, null,
            positions = listOf(Position(productShort = AssortmentShort(tea), _quantity = BigDecimal("2"), price = BigDecimal("10"), product = tea)),
            isPayerVat = false)

        // Paid fully in cash, 20 with no change, by cashier Anna.
        val finished = repository.finishCurrentOperation(sale, ComplexSum(cash = BigDecimal("20")), BaseId("", "cashier1", "employee"), "Anna",
            Contact.NONE, ProcessingData(CashPayment(BigDecimal("20"), BigDecimal.ZERO), null, null, null, null),
            Environment(null, null, null, null, null), null, null)

        assertEquals("42", finished.name)
        assertEquals("42", values["DemandLastNum"])
        // The drawer began at 0, so the 20 in cash makes the total 20.
        assertEquals(0, BigDecimal("20").compareTo(repository.getCashSumInCashbox()))
        assertEquals(0, BigDecimal("8").compareTo(repository.getAssortmentByIndex(tea.index).stock))
        assertEquals(listOf("42"), repository.getOpenedDemands().map { it.name })
        // single fails unless exactly one demand action was queued.
        val action = queued.filterIsInstance<SyncAction.Demand>().single()
        assertEquals(0, BigDecimal("20").compareTo(action.cashSum))
        // The queued action must name the product that was sold.
        assertEquals(listOf(tea.id), action.positions.map { it.productId })
    }
}
