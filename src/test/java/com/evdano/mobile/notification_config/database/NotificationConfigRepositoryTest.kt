/*
 * A Robolectric test of NotificationConfigRepository over the app's ConfigDatabase: a blocked
 * version config is saved through the Room mappers, read back equal, then deleted.
 */
package com.evdano.mobile.notification_config.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evdano.mobile.core_room.mappers.NotificationLevelDomainRoomMapper
import com.evdano.mobile.core_room.mappers.RegionDomainRoomMapper
import com.evdano.mobile.notification_config.database.mapper.BlockedVersionConfigDomainRoomMapper
import com.evdano.mobile.notification_config.database.mapper.NotificationConfigDomainRoomMapper
import com.evdano.mobile.notification_config.domain.BlockedVersionConfig
import com.evdano.mobile.notification_config.mapper.VersionConstraintParser
import com.evdano.mobile.region.Region
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Downloaded notification config (blocked app versions per country) is kept in its Room database
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationConfigRepositoryTest {

    private val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), ConfigDatabase::class.java, ConfigDatabase.DATABASE_NAME).build()
    /**
     * One parser serves both the test and the mappers, so the parsed range and the range read back
     * compare equal.
     */
    private val parser = VersionConstraintParser()
    /**
     * The repository gets the config DAO, one mapper for blocked versions and one for notification
     * configs.
     */
    private val repository = NotificationConfigRepository(
        db.configDao(),
        BlockedVersionConfigDomainRoomMapper(RegionDomainRoomMapper(), parser),
        NotificationConfigDomainRoomMapper(RegionDomainRoomMapper(), NotificationLevelDomainRoomMapper(), parser)
    )

    @After
    fun close() = db.close()

    @Test
    fun `a blocked version range is stored with its countries and read back, and deleting clears it`() = runBlocking {
        // The range >=1.2 <2.0 and both regions must survive the round trip through Room for the
        // equality below.
        val blocked = BlockedVersionConfig(parser.parse(">=1.2 <2.0"), "update", listOf(Region.RU, Region.KZ))
        repository.saveBlockedVersionConfigs(listOf(blocked))

        assertEquals(listOf(blocked), repository.getBlockedVersionConfigs())
        repository.deleteAllBlockedVersionConfigs()
        // After deletion the repository gives an empty list, not null.
        assertEquals(emptyList<BlockedVersionConfig>(), repository.getBlockedVersionConfigs())
    }
}
