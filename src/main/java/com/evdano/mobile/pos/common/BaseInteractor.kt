/*
 * Realm extension helpers that turn a managed object into a detached in-memory copy, which can be
 * used after its Realm closes.
 */
package com.evdano.mobile.pos.common

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.kotlin.isManaged
import kotlin.io.use

abstract class BaseInteractor : Interactor {

    companion object {
        fun <T : RealmModel> T.copyFromDatabase(): T {
            val realm: Realm = Realm.getDefaultInstance()
            // use closes the default instance after copying, so the returned object is unmanaged.
            return realm.use { realm.copyFromRealm(this) }
        }

        fun <T : RealmModel> T.isValidExt(): Boolean = RealmObject.isValid(this) && isManaged()

        /**
         * Guards copyFromRealm, which rejects unmanaged or invalid objects; those are returned
         * unchanged.
         */
        fun <T : RealmModel> T.copyIfManaged(): T = if (isValidExt() == true) copyFromDatabase() else this
    }
}
