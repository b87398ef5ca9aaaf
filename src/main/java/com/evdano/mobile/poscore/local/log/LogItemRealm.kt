/*
 * Defines a Realm record for one log entry. Every field is nullable and defaults to null, so it
 * can be built without arguments.
 */
package com.evdano.mobile.poscore.local.log

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass(name = LogItemRealm.NAME)
open class LogItemRealm(
    var level: String? = null,
    var moment: String? = null,
    var message: String? = null,
    var logger: String? = null,
    var unixLogMoment: Long? = null
) : RealmModel {

    companion object {
        const val NAME = "LogItem"
    }
}
