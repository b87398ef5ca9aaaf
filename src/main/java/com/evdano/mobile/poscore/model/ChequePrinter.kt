/*
 * Stores one fiscal receipt printer's identity in Realm: vendor, required name, serial number, and
 * fiscal-data, driver and fiscal-memory versions, all held as plain strings.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class ChequePrinter : RealmObject, CascadeDeletable {
    var vendor: String? = null
    @Required
    var name : String = ""
    var serial: String? = null
    var fiscalDataVersion: String? = null
    var driverName: String? = null
    var driverVersion: String? = null
    var fiscalMemoryDataVersion: String? = null

    constructor() : super()

    constructor(
        vendor: String?,
        name: String,
        serial: String?,
        fiscalDataVersion: String?,
        driverName: String?,
        driverVersion: String?,
        fiscalMemoryDataVersion: String?
    ) : super() {
        this.vendor = vendor
        this.name = name
        this.serial = serial
        this.fiscalDataVersion = fiscalDataVersion
        this.driverName = driverName
        this.driverVersion = driverVersion
        this.fiscalMemoryDataVersion = fiscalMemoryDataVersion
    }

    /**
     * There is nothing to cascade, since every field is a string and no child Realm objects are
     * owned.
     */
    override fun cascadeDelete() {

    }

}
