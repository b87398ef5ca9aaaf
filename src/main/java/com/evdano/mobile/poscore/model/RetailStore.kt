/*
 * Realm model of a retail store with an id, cashiers, organisation, address and name.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

@RealmClass
open class RetailStore(
        var id: BaseId?,
        var cashiers: RealmList<Cashier>,
        var organisation: Organisation?
)
    : RealmModel {

    var address: String? = null

    var name: String? = null

    var organization: Organisation? = null

    /**
     * Realm needs a no-argument constructor; cashiers starts as an empty RealmList, not null.
     */
    constructor() : this(null, RealmList(), null)
}
