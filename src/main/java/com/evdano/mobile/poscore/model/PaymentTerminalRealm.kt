/*
 * Stores a payment terminal's acquiring type as a Realm record under the schema name NAME.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = PaymentTerminalRealm.NAME)
open class PaymentTerminalRealm(
        var acquiringType: String = "")
    : RealmObject(), CascadeDeletable {

    /**
     * Has no linked records, so nothing is deleted here, not even this record.
     */
    override fun cascadeDelete() {
    }

    companion object {
        const val NAME = "PaymentTerminal"
    }

}
