/*
 * Holds a scanned marking code with its type, formats and raw scan, and treats two codes with the
 * same gtin and serial as the same code.
 */
package com.evdano.mobile.domain

class TrackingCodeDomain(
        var gtin: String = "",
        var serial: String = "",
        var type: TrackingTypeDomain = TrackingTypeDomain.NOT_TRACKED,
        var markingCodeFormats: List<MarkingCodeFormatDomain> = emptyList(),
        var scannedMrp: String = ""
) {

    /**
     * Copies the fields into a new instance, but both instances share the same markingCodeFormats
     * list.
     */
    fun clone(): TrackingCodeDomain =
            TrackingCodeDomain(gtin, serial, type, markingCodeFormats, scannedMrp)

    /**
     * Only gtin and serial are compared, so codes that differ only in type or scannedMrp are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other !is TrackingCodeDomain) {
            false
        } else {
            if (other.gtin != gtin) return false
            if (other.serial != serial) return false
            true
        }
    }

    override fun hashCode() = gtin.hashCode() * 31 + serial.hashCode()

}
