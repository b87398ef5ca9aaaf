/*
 * Realm-persisted flag for whether advance payments are enabled; the no-argument constructor,
 * which Realm needs, defaults it to false.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class AdvancePaymentSettingsRealm : RealmObject {
    var isAdvancePaymentEnabled: Boolean

    constructor() : this(false)
    constructor(isAdvancePaymentEnabled: Boolean) : super() {
        this.isAdvancePaymentEnabled = isAdvancePaymentEnabled
    }
}
