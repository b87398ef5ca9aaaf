/*
 * Realm entity holding a GTIN, a serial, an integer type, a list of integer format codes and a
 * scanned string. equals and hashCode use only gtin and serial, so two objects that differ only in
 * the other fields compare equal.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class TrackingCodeRealm(
    gtin: String = "",
    serial: String = "",
    typeInt: Int = -1,
    markingCodeFormats: RealmList<Int> = RealmList(),
    scannedMrp: String = ""
) : RealmObject() {
    var gtin: String = gtin
    var serial: String = serial
    var typeInt: Int = typeInt
    var markingCodeFormats: RealmList<Int> = markingCodeFormats
    var scannedMrp: String = scannedMrp

    /**
     * The markingCodeFormats list is passed by reference, so the copy and the original share one
     * list.
     */
    public fun clone(): TrackingCodeRealm =
        TrackingCodeRealm(
            gtin,
            serial,
            typeInt,
            markingCodeFormats,
            scannedMrp
        )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingCodeRealm) return false

        if (other.gtin != this.gtin) return false
        if (other.serial != this.serial) return false

        return true
    }

    /**
     * hashCode is built from the same two fields as equals, which keeps it consistent with equals.
     */
    override fun hashCode(): Int =
        gtin.hashCode() * 31 + serial.hashCode()
}
