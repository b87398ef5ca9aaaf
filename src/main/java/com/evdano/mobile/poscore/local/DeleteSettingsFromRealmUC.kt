/*
 * Deletes every SettingsRealm object from the default Realm in one transaction on the injected IO
 * dispatcher, calling cascadeDelete on each first.
 */
package com.evdano.mobile.poscore.local

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.model.SettingsRealm
import io.realm.Realm
import javax.inject.Inject
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DeleteSettingsFromRealmUC @Inject constructor(
        @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IDeleteSettingsFromRealmUC {

    override suspend fun exec() {
        withContext(dispatcher) {
            // use closes the Realm instance even if the transaction throws.
            Realm.getDefaultInstance().use {
                // executeTransaction commits all deletions together or rolls them back on an
                // exception.
                it.executeTransaction { realm ->
                    val settingsList = realm.where(SettingsRealm::class.java).findAll()
                    // Remove nested objects before deleting the settings themselves
                    settingsList?.map { settings ->
                        settings.cascadeDelete()
                    }
                    // Deleting last keeps each settings object valid while cascadeDelete runs on
                    // it.
                    settingsList?.deleteAllFromRealm()
                }
            }
        }
    }
}
