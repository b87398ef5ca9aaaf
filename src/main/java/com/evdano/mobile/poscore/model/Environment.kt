/*
 * Realm-stored description of the device setup: OS and device strings plus linked software, cheque
 * printer and payment terminal records.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
@Suppress("MemberVisibilityCanBePrivate")
open class Environment(
        os: String?,
        device: String?,
        software: Software?,
        chequePrinter: ChequePrinter?,
        paymentTerminal: PaymentTerminal? = null
): RealmObject() {
    constructor() : this(null, null,null,null)

    var os: String? = os

    var device: String? = device

    var software: Software? = software

    var chequePrinter: ChequePrinter? = chequePrinter

    var paymentTerminal: PaymentTerminal? = paymentTerminal

    /**
     * Deletes only the linked records and leaves this environment for the caller to delete. Each
     * child runs its own cascade before it is removed, and Realm requires all of this inside a
     * write transaction.
     */
    fun cascadeDelete() {
        software?.cascadeDelete()
        software?.deleteFromRealm()

        chequePrinter?.cascadeDelete()
        chequePrinter?.deleteFromRealm()

        paymentTerminal?.deleteFromRealm()
    }
}
