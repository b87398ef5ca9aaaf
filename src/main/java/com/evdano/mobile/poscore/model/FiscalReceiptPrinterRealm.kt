/*
 * Realm-stored description of a fiscal receipt printer, saved under the schema name ChequePrinter.
 * It has a required name and optional vendor, serial, driver and data-version strings.
 * EnvironmentRealm links to it and deletes it during its own cascade.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass(name = FiscalReceiptPrinterRealm.NAME)
open class FiscalReceiptPrinterRealm: RealmObject, CascadeDeletable {

    @Required var name: String = ""

    var vendor: String? = null
    var serial: String? = null
    var fiscalDataVersion: String? = null

    var driverName: String? = null
    var driverVersion: String? = null
    var fiscalMemoryDataVersion: String? = null

    companion object {
        const val NAME = "ChequePrinter"
    }

    constructor()

    constructor(vendor: String?, name: String, serial: String?, fiscalDataVersion: String?, driverName: String?, driverVersion: String?, fiscalMemoryDataVersion: String?) {
        this.vendor = vendor
        this.name = name
        this.serial = serial
        this.fiscalDataVersion = fiscalDataVersion
        this.driverName = driverName
        this.driverVersion = driverVersion
        this.fiscalMemoryDataVersion = fiscalMemoryDataVersion
    }

    /**
     * Has no child objects, so an owner's cascade only needs to call deleteFromRealm on it.
     */
    override fun cascadeDelete() {}
}
