package com.evdano.mobile.poscore.model

import com.evdano.mobile.pos.common.BaseInteractor.Companion.copyIfManaged
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.isManaged
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Offline tracking-code failures kept in Realm (the in-memory replacement in stubs/io/realm), read back through
 * BaseInteractor. No repository that uses Realm is in the build yet, so this goes through the model classes.
 */
class OfflineTrackingCodeValidationFailRealmTest {

    @Test
    fun storesFindsByCodeUpdatesByIndexAndDeletes() {
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("offline-fails-test.db").build())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.deleteAll() }
            val fail = OfflineTrackingCodeValidationFail(TrackingCodeRealm("04601234567890", "abc"), 1000L, "drive-1")
            realm.executeTransaction { it.insertOrUpdate(fail) }

            val stored = realm.where(OfflineTrackingCodeValidationFail::class.java)
                .equalTo("code.gtin", "04601234567890").findFirst()!!
            assertTrue(stored.isManaged())
            val copy = stored.copyIfManaged()
            assertFalse(copy.isManaged())
            copy.code!!.serial = "changed"
            assertEquals("abc", stored.code!!.serial)

            // The same code and moment give the same index, so the second insert updates the first.
            realm.executeTransaction {
                it.insertOrUpdate(OfflineTrackingCodeValidationFail(TrackingCodeRealm("04601234567890", "abc"), 1000L, "drive-2"))
            }
            val all = realm.where(OfflineTrackingCodeValidationFail::class.java).findAll()
            assertEquals(listOf("drive-2"), all.map { it.fiscalDriveNumber })

            // A transaction that throws is rolled back.
            runCatching { realm.executeTransaction { all[0].deleteFromRealm(); error("cancelled") } }
            assertEquals(1L, realm.where(OfflineTrackingCodeValidationFail::class.java).count())

            realm.executeTransaction {
                it.where(OfflineTrackingCodeValidationFail::class.java).equalTo("index", fail.index).findFirst()!!.deleteFromRealm()
            }
            assertNull(realm.where(OfflineTrackingCodeValidationFail::class.java).findFirst())
        }
    }
}
