/*
 * Builds a tag value from the marking type code followed by the code as 12-digit hex, then passes
 * it to decodeHexString.
 */
package com.evdano.mobile.components.kkm.model

class PpeCommodityCode(val type: CommodityType, val code: String) : CommodityCode() {

    enum class CommodityType(val markingTypeCode: String) {
        COMMODITY_PPI(PPE_MARKING_TYPE_CODE),
    }

    override fun provideTagValue(): ByteArray = (type.markingTypeCode + provideHexCode()).decodeHexString()

    /**
     * Any other subclass gives null, which never equals code.
     */
    override fun codeEquals(other: CommodityCode): Boolean =
        (other as? PpeCommodityCode)?.code == code


    /**
     * A non-digit code throws NumberFormatException; 16 gives 000000000010.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun provideHexCode() = code.toBigInteger().toString(16).padStart(12, '0').uppercase()


    companion object {
        private const val PPE_MARKING_TYPE_CODE = "450D"
    }
}
