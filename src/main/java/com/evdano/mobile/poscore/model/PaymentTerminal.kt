/*
 * Realm-stored payment terminal described only by an acquiring type string.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class PaymentTerminal() : RealmObject(), CascadeDeletable {

    var acquiringType: String = ""

    constructor(acquiringType: String) : this() {
        this.acquiringType = acquiringType
    }

    /**
     * The body is empty, as this object holds no nested Realm objects to remove.
     */
    override fun cascadeDelete() {

    }


}
