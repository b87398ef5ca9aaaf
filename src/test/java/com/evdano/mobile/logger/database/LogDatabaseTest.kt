/*
 * Room runs under Robolectric here: rows are saved out of order, then paged with getAll(limit,
 * offset) and trimmed with deleteLogsOlderThan.
 */
package com.evdano.mobile.logger.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's own log is kept in Room, read page by page newest first and trimmed by age
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogDatabaseTest {

    /**
     * Each test builds a file database named logs and closes it afterwards.
     */
    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), LogDatabase::class.java, "logs").build()
    private val dao = db.logDao()

    @After
    fun close() = db.close()

    @Test
    fun `logs page newest first and only those older than the cut are deleted`() = runBlocking {
        // The rows are inserted as 10, 30, 20, so the order read back comes from the timestamps.
        listOf(10L, 30L, 20L).forEach { dao.save(LogRoom(retailStoreId = "s", level = "INFO", timestamp = it, message = "m$it")) }

        assertEquals(listOf("m30", "m20"), dao.getAll(2, 0).map { it.message })
        assertEquals(listOf("m10"), dao.getAll(2, 2).map { it.message })
        // Only 10 is below 20; the row at 20 stays, and the count returned is 1.
        assertEquals(1, dao.deleteLogsOlderThan(20L))
        assertEquals(listOf(30L, 20L), dao.getAll(10, 0).map { it.timestamp })
    }
}
