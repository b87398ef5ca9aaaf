package com.evdano.mobile.components.kkm.model

sealed class CommodityCode {
    /**
     * [provideTagValue] возвращает сырые данные для кода маркировки, используемые при печати
     * чеков с КиЗ. Реализация должна возвращать сырые значения в соответствии с описанием
     * протокола работы ККТ с маркировкой для соответствующего типа кода.
     */
    abstract fun provideTagValue(): ByteArray

    abstract fun codeEquals(other: CommodityCode): Boolean
    fun matchWith(code: CommodityCode) = codeEquals(code)

    // Каждые два hex-символа строки превращаются в один байт
    fun String.decodeHexString(): ByteArray {
        val bytes = ByteArray(length / 2)
        for (i in 0 until length step 2) {
            // Expects an even number of hex digits, since an odd length makes the last substring
            // throw. Values above 7F wrap, so "FF" becomes -1.
            bytes[i / 2] = this.substring(i, i + 2).toInt(HEX_BASE).toByte()
        }
        return bytes
    }

    companion object {
        const val HEX_BASE = 16
        const val HEX_GTIN_LENGTH = 12
    }
}
