/*
 * Realm record of an audit event: sync id, API type value, moment and cashier.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmModel
import io.realm.annotations.RealmClass

import java.util.Date

@RealmClass
open class AuditEventRealm: RealmModel {
    var syncId: String? = null
    var typeApiValue: String? = null
    var moment: Date? = null
    var cashier: CashierRealm? = null
}
