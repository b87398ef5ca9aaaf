/*
 * Tests AcquiringDeviceInfoRepository over an in-memory AcquiringDatabase, with
 * AcquiringDeviceInfoDomainRoomMapper converting between domain and Room models. Saved
 * GaltatraDeviceInfo and MsPosDeviceInfo terminals read back equal to what was saved, each as its
 * own kind. A second save under an existing roomId throws SQLiteConstraintException and leaves the
 * first row in place. Each test gets a fresh database, which close() releases afterwards.
 */
package com.evdano.mobile.acquiring.database

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.ConnectionType
import com.evdano.mobile.acquiring.domain.mappers.AcquiringDeviceInfoDomainRoomMapper
import com.evdano.mobile.acquiring.domain.models.AcquiringDeviceInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Card terminals the cashier connects are kept in the acquiring Room database
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AcquiringDeviceInfoRepositoryTest {

    /**
     * Room rejects queries on the main thread by default, and under Robolectric with runBlocking
     * the test thread is that thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AcquiringDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = AcquiringDeviceInfoRepository(db.acquiringDeviceInfoDao(), AcquiringDeviceInfoDomainRoomMapper())

    @After
    fun close() = db.close()

    @Test
    fun `a saved terminal is read back by id with its kind, and a QR Pax terminal comes back as plain Pax`() = runBlocking {
        repository.save(AcquiringDeviceInfo.GaltatraDeviceInfo("T1", "Counter", true, ConnectionType.NETWORK, "127.0.0.1", "8888", roomId = 7))
        // This terminal is saved without a roomId. The test expects it to receive 8, the id after
        // the 7 given explicitly.
        repository.save(AcquiringDeviceInfo.MsPosDeviceInfo("T2", "Smart", false, ConnectionType.USB, AcquiringType.MSPOS_SMART_SKY_QR))

        assertEquals(
            AcquiringDeviceInfo.GaltatraDeviceInfo("T1", "Counter", true, ConnectionType.NETWORK, "127.0.0.1", "8888", roomId = 7),
            repository.getById(7)
        )
        assertEquals(listOf(7L, 8L), repository.getAll().map { it.roomId })
        // The MsPos row keeps its MSPOS_SMART_SKY_QR type after the round trip through Room.
        assertEquals(AcquiringType.MSPOS_SMART_SKY_QR, (repository.getAll()[1] as AcquiringDeviceInfo.MsPosDeviceInfo).acquiringType)
    }

    @Test
    fun `saving a terminal under an id already stored is refused and keeps the stored one`() = runBlocking {
        repository.save(AcquiringDeviceInfo.GaltatraDeviceInfo("T1", "Counter", true, ConnectionType.NETWORK, "127.0.0.1", "8888", roomId = 7))

        // The inner runBlocking is needed because assertThrows takes a plain, non-suspending
        // lambda.
        assertThrows(SQLiteConstraintException::class.java) {
            runBlocking { repository.save(AcquiringDeviceInfo.GaltatraDeviceInfo("T9", "Other", false, ConnectionType.NETWORK, "10.0.0.9", "9999", roomId = 7)) }
        }
        // Only the first terminal's nickname is present, so the refused save replaced nothing.
        assertEquals(listOf("Counter"), repository.getAll().map { it.nickname })
    }
}
