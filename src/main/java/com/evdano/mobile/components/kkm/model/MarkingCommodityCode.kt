/*
 * Joins the marking type code, the hex GTIN and the hex serial into one string, then passes it to
 * decodeHexString.
 */
package com.evdano.mobile.components.kkm.model

import java.math.BigInteger

class MarkingCommodityCode(val type: CommodityType, val gtin: String, val serial: String) :
        CommodityCode() {

    /**
     * Both types share one code, so the type does not change the tag value.
     */
    enum class CommodityType(val markingTypeCode: String) {
        COMMODITY_TOBACCO(MARKING_TYPE_CODE),
        COMMODITY_OTHER(MARKING_TYPE_CODE)
    }

    companion object {
        private const val MARKING_TYPE_CODE = "444D"
    }

    override fun provideTagValue(): ByteArray = (type.markingTypeCode + provideHexGTIN() + provideHexSerial()).decodeHexString()

    /**
     * Compares only gtin and serial, not type.
     */
    override fun codeEquals(other: CommodityCode): Boolean {
        val otherMarking = other as? MarkingCommodityCode
        return otherMarking?.let { gtin == otherMarking.gtin && serial == otherMarking.serial } ?: false
    }


    /**
     * GTIN 255 gives 0000000000FF.
     */
    private fun provideHexGTIN() = BigInteger(gtin).toString(16).padStart(12, '0').uppercase()

    /**
     * Serial AB gives 4142, from the unpadded character codes.
     */
    private fun provideHexSerial() = serial.toCharArray()
            .asSequence()
            .map {
                Integer.toHexString(it.toInt())
            }
            .joinToString("")
}
