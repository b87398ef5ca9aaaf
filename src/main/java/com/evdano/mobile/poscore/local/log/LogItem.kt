/*
 * Stores one log record in Realm, where all five fields are nullable and default to null, so a
 * no-arg instance can be created.
 */
package com.evdano.mobile.poscore.local.log

import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class LogItem(var level: String? = null,
                   var moment: String? = null,
                   var message: String? = null,
                   var logger: String? = null,
                   var unixLogMoment: Long? = null) : RealmModel
