/*
 * Tests the offline sync_actions store at two levels. The first test drives the DAO directly with
 * OpenShiftSyncActionRoom rows: it saves one, updates its uploading status, reads it back whole
 * with its embedded fiscal parameters, and deletes it by sync id. The second builds
 * RoomSyncActionsRepository from the domain–Room mappers plus a fixed store id and a silent
 * logger. It then checks that ReadSyncActionsUCNew orders a shift's actions and keeps only this
 * store's. The database is closed after each test.
 */
package com.evdano.mobile.api_impl.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.api_impl.database.di.DatabaseModule
import com.evdano.mobile.api_impl.database.mappers.AdvanceDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.AdvanceRefundDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CashInDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CashOutDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CreateCounterpartyDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.CreateProductDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DebtRepaymentRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionPositionDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionRefundDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.DemandSyncActionRefundPositionDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.GiftCardPaymentDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.UpdateProductDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.shift.CloseShiftDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.shift.OpenShiftDomainRoomMapper
import com.evdano.mobile.api_impl.database.mappers.shift.ShiftFiscalParamsDomainRoomMapper
import com.evdano.mobile.api_impl.domain.usecases.action.ReadSyncActionsUCNew
import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.shift.ShiftFiscalParamsDataRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.mappers.CardPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ComplexSumDomainRoomMapper
import com.evdano.mobile.core_room.mappers.EnvironmentDomainRoomMapper
import com.evdano.mobile.core_room.mappers.IdDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ImageDomainRoomMapper
import com.evdano.mobile.core_room.mappers.PackDomainRoomMapper
import com.evdano.mobile.core_room.mappers.QrPaymentInfoDomainRoomMapper
import com.evdano.mobile.core_room.mappers.QrTransactionDomainRoomMapper
import com.evdano.mobile.core_room.mappers.ReceiptDomainRoomMapper
import com.evdano.mobile.core_room.mappers.RecentChequeModelRoomMapper
import com.evdano.mobile.core_room.mappers.RecentChequeModelTypeRoomMapper
import com.evdano.mobile.core_room.mappers.TaxSystemDomainRoomMapper
import com.evdano.mobile.core_room.mappers.UploadingStatusDomainRoomMapper
import com.evdano.mobile.core_room.entities.UploadingStatusRoom
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.SyncAction
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import java.util.Date

// Offline actions wait in the sync_actions database until they are uploaded
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncActionsDatabaseTest {

    /**
     * Uses the app's own DatabaseModule provider, so the test runs against the same database setup
     * the app uses.
     */
    private val db = DatabaseModule.provideActionsRoom(ApplicationProvider.getApplicationContext())
    private val dao = db.syncActionsDao()

    @After
    fun close() = db.close()

    /**
     * Builds a store-1 shift opening with sync id shift-sync-1 and fixed fiscal parameters. The
     * first argument after the store id is the row key, which the first test sets to 0 on save and
     * to the stored _id on update.
     */
    private fun openShift(id: Long, status: UploadingStatusRoom) = OpenShiftSyncActionRoom(
        "store-1", id, IdRoom("", "shift-sync-1", "retailshift"), null, Date(1_000L),
        ShiftFiscalParamsDataRoom(BigDecimal("12"), "sign", Date(2_000L), BigDecimal("3"), "fn", "reg", BigDecimal("5")),
        null, "cashier-1", status
    )

    @Test
    fun `a queued shift opening is stored, marked uploaded, read back whole and removed by its sync id`() = runBlocking {
        // Queued as not uploaded, with no moment and no error.
        dao.save(openShift(0, UploadingStatusRoom(null, false, null)))
        val saved = dao.getAllOpenShift().single()
        // Rewrites the row under the _id the database assigned, marking it uploaded at moment
        // 5000.
        dao.updateOpenShift(openShift(saved._id, UploadingStatusRoom(5_000L, true, null)))

        val read = dao.getAllOpenShift().single()
        assertEquals("shift-sync-1", read.id.syncId)
        // The embedded fiscal parameters must come back equal as values. BigDecimal equality
        // counts scale, so "12" read back as "12.0" would fail here.
        assertEquals(ShiftFiscalParamsDataRoom(BigDecimal("12"), "sign", Date(2_000L), BigDecimal("3"), "fn", "reg", BigDecimal("5")), read.start)
        assertNull(read.end)
        assertTrue(read.uploadingStatus.isUploaded)
        assertEquals(5_000L, read.uploadingStatus.moment)

        // deleteOpenShift returns the number of rows removed: 0 for an unknown sync id and 1 for
        // the stored one.
        assertEquals(0, dao.deleteOpenShift("other-sync-id"))
        assertEquals(1, dao.deleteOpenShift("shift-sync-1"))
        assertTrue(dao.getAllOpenShift().isEmpty())
    }

    /**
     * Wires the repository with one mapper for each kind of sync action. Shared sub-mappers such
     * as id, sum and status are built once and reused. The arguments are positional, so their
     * order must match the repository's constructor.
     */
    private fun repository(): RoomSyncActionsRepository {
        val id = IdDomainRoomMapper()
        val sum = ComplexSumDomainRoomMapper()
        val status = UploadingStatusDomainRoomMapper()
        val receipt = ReceiptDomainRoomMapper()
        val card = CardPaymentInfoDomainRoomMapper()
        val env = EnvironmentDomainRoomMapper()
        val qrTransaction = QrTransactionDomainRoomMapper()
        val fiscal = ShiftFiscalParamsDomainRoomMapper()
        // The store stub always reports "store-1". The second test expects the store-2 cash-in to
        // be left out, so the filter depends on this value.
        val store = object : IRetailStoreDataRepo {
            override fun getStoreId() = "store-1"
            override fun setStoreId(id: String) {}
            override fun getStoreAddress() = ""
            override fun setStoreAddress(address: String) {}
            override fun getStoreName() = ""
            override fun setStoreName(name: String) {}
            override fun getCashInCashbox(): BigDecimal = BigDecimal.ZERO
            override fun setCashInCashbox(sum: BigDecimal) {}
        }
        // Log writes are discarded.
        val log = object : IWriteLogUC {
            override fun execute(logLevel: LogLevel, message: String) {}
        }
        return RoomSyncActionsRepository(
            dao,
            CreateProductDomainRoomMapper(id, ImageDomainRoomMapper(), status),
            UpdateProductDomainRoomMapper(id, ImageDomainRoomMapper(), status),
            CashInDomainRoomMapper(id, sum, status),
            CashOutDomainRoomMapper(id, sum, status, receipt, env),
            CreateCounterpartyDomainRoomMapper(id, status),
            DemandSyncActionDomainRoomMapper(id, DemandSyncActionPositionDomainRoomMapper(id, PackDomainRoomMapper()), env, receipt, card, qrTransaction, status, GiftCardPaymentDomainRoomMapper(id)),
            DemandSyncActionRefundDomainRoomMapper(id, DemandSyncActionRefundPositionDomainRoomMapper(id, PackDomainRoomMapper()), env, receipt, qrTransaction, card, status),
            AdvanceDomainRoomMapper(id, sum, status, receipt, RecentChequeModelRoomMapper(RecentChequeModelTypeRoomMapper()), card, QrPaymentInfoDomainRoomMapper(), env, TaxSystemDomainRoomMapper()),
            AdvanceRefundDomainRoomMapper(id, sum, status, receipt, card, QrPaymentInfoDomainRoomMapper(), env, TaxSystemDomainRoomMapper()),
            OpenShiftDomainRoomMapper(id, status, fiscal),
            CloseShiftDomainRoomMapper(id, status, fiscal),
            DebtRepaymentRoomMapper(id, sum, status, card, env),
            store,
            log
        )
    }

    @Test
    fun `queued actions are read for upload with the shift opening first and its closing last, for this store only`() = runBlocking {
        val repository = repository()
        // One shift id links the opening, the cash-in and the closing.
        val shift = BaseId("", "shift-1", "retailshift")
        // Actions are saved out of order, with the closing first and the opening last, so the
        // expected order cannot come from insertion order.
        repository.save(SyncAction.CloseShift("store-1", shift, null, null, Date(1_000L), Date(3_000L), null, "c", null, UploadingStatus()))
        repository.save(SyncAction.CashIn("store-1", BaseId("", "cash-in-1", "cashin"), null, shift, null, Date(2_000L), null, ComplexSum(cash = BigDecimal.TEN), "c", UploadingStatus()))
        // Belongs to store-2 and must not appear in the queue.
        repository.save(SyncAction.CashIn("store-2", BaseId("", "cash-in-2", "cashin"), null, null, null, Date(2_000L), null, ComplexSum(), "c", UploadingStatus()))
        repository.save(SyncAction.OpenShift("store-1", shift, null, null, Date(1_000L), null, "c", UploadingStatus()))

        // Expected order: the shift opening, then the cash-in, then the closing.
        val queue = ReadSyncActionsUCNew(repository).execute()
        assertEquals(listOf(SyncAction.OpenShift::class, SyncAction.CashIn::class, SyncAction.CloseShift::class), queue.map { it::class })
        // compareTo ignores scale, unlike BigDecimal equals, so ten read back with a different
        // scale still matches.
        assertEquals(0, BigDecimal.TEN.compareTo((queue[1] as SyncAction.CashIn).sum.cash))

        // Deletion is keyed by both sync id and entity type and reports success as true. The next
        // read shows that the shift's opening and closing remain.
        assertTrue(repository.deleteSyncAction("cash-in-1", EntityType.DRAWER_CASH_IN))
        assertEquals(listOf(SyncAction.OpenShift::class, SyncAction.CloseShift::class), ReadSyncActionsUCNew(repository).execute().map { it::class })
    }
}
