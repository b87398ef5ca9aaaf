/*
 * Realm-stored description of the runtime environment: OS and device strings plus links to
 * software, receipt-printer and payment-terminal objects. cascadeDelete removes the linked objects
 * first and then this object.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(name = EnvironmentRealm.NAME)
open class EnvironmentRealm: RealmObject {

    var os: String? = null
    var device: String? = null
    var software: SoftwareRealm? = null
    var chequePrinter: FiscalReceiptPrinterRealm? = null
    var paymentTerminal: PaymentTerminalRealm? = null

    companion object {
        const val NAME = "Environment"
    }

    /**
     * No-argument constructor that Realm needs to create managed instances.
     */
    constructor()

    constructor(os: String?, device: String?, software: SoftwareRealm?, chequePrinter: FiscalReceiptPrinterRealm?, paymentTerminal: PaymentTerminalRealm?) {
        this.os = os
        this.device = device
        this.software = software
        this.chequePrinter = chequePrinter
        this.paymentTerminal = paymentTerminal
    }

    /**
     * Leaves paymentTerminal null, for setups without a terminal.
     */
    constructor(os: String?, device: String?, software: SoftwareRealm?, chequePrinter: FiscalReceiptPrinterRealm?) {
        this.os = os
        this.device = device
        this.software = software
        this.chequePrinter = chequePrinter
    }

    /**
     * Must run inside a Realm write transaction, which deleteFromRealm requires. Each child is
     * deleted while this object is still valid, so its references can be read. Children that are
     * null are skipped.
     */
    fun cascadeDelete() {
        software?.cascadeDelete()
        software?.deleteFromRealm()
        chequePrinter?.cascadeDelete()
        chequePrinter?.deleteFromRealm()
        paymentTerminal?.deleteFromRealm()
        // Deleted last because a deleted Realm object's fields can no longer be accessed.
        deleteFromRealm()
    }
}
