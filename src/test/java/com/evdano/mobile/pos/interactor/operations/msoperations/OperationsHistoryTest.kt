/*
 * Checks that OperationsRepository reads back what the sync API sent to a local PosStubServer: the
 * operations list row, and the full sale with positions, payment parts, cashier and shift. setUp
 * logs in through StubLogin, opens shift 00007, maps a SyncAction.Demand to a transfer object and
 * sends it, then wires the repository with its history mappers, so each test starts with one sale
 * on the server. Rx main-thread work runs on the trampoline scheduler, so blocking calls finish on
 * the test thread, and tearDown stops the server and resets that hook. Later tests send a second
 * sale, or add a raw return row, before reading.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.api_impl.posapi.endpoints.SyncPosApi
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.SyncActionPosition
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.interactor.mappers.AdvanceRefundTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.AdvanceTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.RetailDebtRepaymentTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.RetailDemandHistoryTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.RetailDrawerCashHistoryTOCashOperationMapper
import com.evdano.mobile.pos.interactor.mappers.RetailOperationsListHistoryOperationMapper
import com.evdano.mobile.pos.interactor.mappers.RetailSalesReturnHistoryTODemandRefundMapper
import com.evdano.mobile.pos.interactor.mappers.ShiftTODomainMapper
import com.evdano.mobile.pos.interactor.mappers.UniversalOperationPositionTODomainMapper
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailShiftTO
import com.evdano.mobile.pos.model.dto.ShiftTO
import com.evdano.mobile.pos.model.mappers.AdvanceVatMapper
import com.evdano.mobile.pos.model.mappers.BonusMetaTODomainMapper
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper
import com.evdano.mobile.pos.model.mappers.DemandTODomainMapper
import com.evdano.mobile.pos.model.mappers.EnvironmentTODomainMapper
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import com.evdano.mobile.pos.model.mappers.MetaTODomainMapper
import com.evdano.mobile.pos.model.mappers.PackTODomainMapper
import com.evdano.mobile.pos.model.mappers.PositionTODomainMapper
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper
import com.evdano.mobile.pos.model.mappers.QrTransactionTODomainMapper
import com.evdano.mobile.pos.model.mappers.ReceiptTODomainMapper
import com.evdano.mobile.settings.mappers.TaxSystemMapper
import com.evdano.pos.components.trackingcodeparser.TrackingCodeParser
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.PosStubServer
import stubserver.StubLogin
import java.math.BigDecimal
import java.util.Date

// The history screens read a sale sent in an open shift back through OperationsRepository: the list row and the sale
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OperationsHistoryTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Seeded from the same file for each test instance; it is started in setUp and stopped in
     * tearDown.
     */
    private val server = PosStubServer.fromFile("stubs/stubserver/seed.json")
    private lateinit var operations: OperationsRepository
    private lateinit var sync: SyncPosApi
    /**
     * Kept so that a test can resend a copy of the sale with changed fields.
     */
    private lateinit var sale: RetailDemandTO

    @Before
    fun setUp() {
        // Work scheduled on the Android main thread runs at once on the calling thread instead, so
        // blockingFirst does not wait on the looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.start(0)
        val login = StubLogin(context, server)
        val remote = login.remote
        val credentials = login.credentials

        // Replaces the settings-based URL with the stub server's port and API path, so URLs the
        // mappers build point at the stub.
        val apiUrl = object : IGetApiUrlUC {
            override fun execute() = "https://localhost:${server.port()}${PosStubServer.API}"
        }
        val meta = MetaTODomainMapper()
        val demands = DemandTODomainMapper(MetaMapper(), meta, apiUrl, PositionTODomainMapper(meta, apiUrl, PackTODomainMapper()),
            EnvironmentTODomainMapper(), ReceiptTODomainMapper(), CardPaymentInfoTODomainMapper(), QrTransactionTODomainMapper(),
            BonusMetaTODomainMapper())
        // Quantity times price gives each line sum: 2 × 4500 = 9000 for water and 1 × 5400 for
        // bread.
        fun position(id: String, price: Int, quantity: Int) = SyncActionPosition(null, productId = BaseId(id, "", "product"),
            quantity = BigDecimal(quantity), price = BigDecimal(price), discount = BigDecimal.ZERO, vat = BigDecimal(20),
            vatEnabled = true, reserve = null, marks = null, pack = null)
        // Sync calls carry the token and uid taken from StubLogin's credentials.
        sync = remote.getApiInterface(credentials.token, credentials.uid) { it.create(SyncPosApi::class.java) }
        // The shift's meta URL ends in syncid/shift-1, the same id the sale points at, and 00007
        // is the shift name a test later reads back.
        sync.openShift(ShiftTO(RetailShiftTO().apply { this.meta = MetaTO("${apiUrl.execute()}/entity/retailshift/syncid/shift-1") },
            "00007", "2024-03-01 09:00:00"), "anna@shop").blockingAwait()
        // 9000 + 5400: 12400 in cash and 2000 on the buyer's credit
        sale = demands.toTO(SyncAction.Demand("store-1", null, BaseId("", "sale-1", "retaildemand"),
            BaseId("", "shift-1", "retailshift"), "", Date(0), null, BaseId("cashier-1", "", "employee"), BaseId("", "cp-2", "counterparty"),
            listOf(position("p-water", 4500, 2), position("p-bread", 5400, 1)), BigDecimal(12400), BigDecimal.ZERO, BigDecimal.ZERO, true, null,
            Environment("phone", "android", null, null, null), null, null, null, null, null, null, BigDecimal.ZERO, BigDecimal.ZERO,
            BigDecimal.ZERO, BigDecimal.ZERO, UploadingStatus(), emptyList(), BigDecimal(2000)))
        // blockingAwait makes sure the sale is on the server before any test reads the history.
        sync.createDemand(sale).blockingAwait()

        val metaMapper = MetaMapper()
        val cheque = ChequeTOReceiptMapper()
        val card = CardPaymentInfoTODomainMapper()
        val qr = QrPaymentInfoTODomainMapper()
        val shifts = ShiftTODomainMapper(metaMapper)
        val giftCards = GiftCardPaymentTODomainMapper(metaMapper)
        val positions = UniversalOperationPositionTODomainMapper(TrackingCodeParser(), metaMapper)
        // This mapper is passed twice: once into AdvanceTODomainMapper, and once directly to the
        // repository.
        val advanceRefunds = AdvanceRefundTODomainMapper(qr, cheque, metaMapper, AdvanceVatMapper(), TaxSystemMapper(), shifts, card)
        operations = OperationsRepository(remote,
            RetailDemandHistoryTODomainMapper(qr, card, shifts, giftCards, metaMapper, positions, cheque),
            RetailSalesReturnHistoryTODemandRefundMapper(qr, card, shifts, metaMapper, positions, cheque),
            AdvanceTODomainMapper(qr, AdvanceVatMapper(), TaxSystemMapper(), cheque, shifts, metaMapper, card, advanceRefunds),
            advanceRefunds,
            RetailDebtRepaymentTODomainMapper(metaMapper, card),
            RetailDrawerCashHistoryTOCashOperationMapper(metaMapper, shifts),
            RetailOperationsListHistoryOperationMapper(metaMapper, giftCards))
    }

    @After
    fun tearDown() {
        server.stop()
        // reset clears the scheduler handler, so tests run later do not inherit the trampoline.
        RxAndroidPlugins.reset()
    }

    @Test
    fun `a sent sale is listed with its sums and reads back with its cashier, positions and payment parts`() {
        // single also asserts that the sale sent in setUp is the only row listed.
        val row = operations.getRetailOperations(0, 10, "").blockingFirst().single()
        // The total of 14400 is the 12400 in cash plus the 2000 on credit, which matches the 9000
        // + 5400 of the positions.
        assertEquals(0, BigDecimal(14400).compareTo(row.totalSum!!.total))
        assertEquals(0, BigDecimal(2000).compareTo(row.totalSum!!.byDebt))

        val sale = operations.getDemand("sale-1").blockingFirst()
        assertEquals(2, sale.positions.size)
        assertEquals(0, BigDecimal(12400).compareTo(sale.totalSum!!.cash))
        assertEquals(0, BigDecimal(2000).compareTo(sale.totalSum!!.byDebt))
        assertEquals("Ivanova Anna", sale.cashierName)
        assertEquals("00007", sale.shift!!.name)
        // shiftIndex must equal the index generated from the shift's own id.
        assertEquals(sale.shift!!.id.generateIndex(), sale.shiftIndex)
    }

    @Test
    fun `a sale sent without a cash prepayment reads back with its cash`() {
        // A copy of the sale gets the new sync id sale-2 and a null prepaymentCash; its cash still
        // reads back as 12400, so the cash sum does not depend on that field.
        sync.createDemand(sale.copy(meta = MetaTO("https://localhost:${server.port()}${PosStubServer.API}/entity/retaildemand/syncid/sale-2"),
            prepaymentCash = null)).blockingAwait()

        val readBack = operations.getDemand("sale-2").blockingFirst()
        assertEquals(0, BigDecimal(12400).compareTo(readBack.totalSum!!.cash))
    }

    @Test
    fun `a return kept against the sale without an id of its own reads back with the id of its meta`() {
        // The return row is put straight into the server's store, linked to sale-1 only by its
        // demand id and with its id held only inside meta; reading the sale must still give the
        // return the sync id return-1.
        server.rows("entity/retailsalesreturn") += JsonParser.parseString("""{"meta": {"type": "retailsalesreturn", "id": "return-1",
            "idType": "sync"}, "name": "00001", "moment": "2024-03-01 10:00:00", "positions": {"rows": []}, "demand": {"id": "sale-1"}}""")
            .asJsonObject

        assertEquals("return-1", operations.getDemand("sale-1").blockingFirst().salesReturns.single().id?.syncId)
    }
}
