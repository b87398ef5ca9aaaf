/*
 * Reports whether the default Realm holds at least one SettingsRealm record, opening and closing a
 * Realm instance on the IO dispatcher for each call.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.model.SettingsRealm

import io.realm.Realm

import javax.inject.Inject

import kotlin.io.use

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HasSettingsInRealmUC @Inject constructor(
        @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IHasSettingsInRealmUC {

    override suspend fun exec(): Boolean = withContext(dispatcher) {
        var hasSettings = false
        // use closes the Realm instance when the block ends, including when the query throws, so
        // no instance stays open after a call.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val settings = it.where(SettingsRealm::class.java).findAll()
                // An empty result yields false. The flag is written inside the transaction lambda,
                // which is why it is a var declared outside it.
                hasSettings = settings.isNotEmpty()
            }
        }
        hasSettings
    }
}
