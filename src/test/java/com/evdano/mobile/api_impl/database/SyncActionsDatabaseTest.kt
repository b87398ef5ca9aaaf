package com.evdano.mobile.api_impl.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.api_impl.database.di.DatabaseModule
import com.evdano.mobile.api_impl.database.entities.shift.OpenShiftSyncActionRoom
import com.evdano.mobile.api_impl.database.entities.shift.ShiftFiscalParamsDataRoom
import com.evdano.mobile.core_room.entities.IdRoom
import com.evdano.mobile.core_room.entities.UploadingStatusRoom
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

    private val db = DatabaseModule.provideActionsRoom(ApplicationProvider.getApplicationContext())
    private val dao = db.syncActionsDao()

    @After
    fun close() = db.close()

    private fun openShift(id: Long, status: UploadingStatusRoom) = OpenShiftSyncActionRoom(
        "store-1", id, IdRoom("", "shift-sync-1", "retailshift"), null, Date(1_000L),
        ShiftFiscalParamsDataRoom(BigDecimal("12"), "sign", Date(2_000L), BigDecimal("3"), "fn", "reg", BigDecimal("5")),
        null, "cashier-1", status
    )

    @Test
    fun `a queued shift opening is stored, marked uploaded, read back whole and removed by its sync id`() = runBlocking {
        dao.save(openShift(0, UploadingStatusRoom(null, false, null)))
        val saved = dao.getAllOpenShift().single()
        dao.updateOpenShift(openShift(saved._id, UploadingStatusRoom(5_000L, true, null)))

        val read = dao.getAllOpenShift().single()
        assertEquals("shift-sync-1", read.id.syncId)
        assertEquals(ShiftFiscalParamsDataRoom(BigDecimal("12"), "sign", Date(2_000L), BigDecimal("3"), "fn", "reg", BigDecimal("5")), read.start)
        assertNull(read.end)
        assertTrue(read.uploadingStatus.isUploaded)
        assertEquals(5_000L, read.uploadingStatus.moment)

        assertEquals(0, dao.deleteOpenShift("other-sync-id"))
        assertEquals(1, dao.deleteOpenShift("shift-sync-1"))
        assertTrue(dao.getAllOpenShift().isEmpty())
    }
}
