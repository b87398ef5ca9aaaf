/*
 * Converts between typed tag values and raw TLV data bytes. Outgoing values are encoded by their
 * runtime type whatever the tag, while incoming bytes are decoded by the server tag they arrive
 * under. The decoders are text decoders for two Cyrillic code pages, integer and long decoders,
 * and hex rendering. TLVByteArrayMapper calls both directions around its framing.
 */
package com.evdano.pos.components.sberacquiring.tlv

import com.evdano.pos.components.sberacquiring.data.ClientMessageTag
import com.evdano.pos.components.sberacquiring.data.ServerMessageTag

class TagDataMapper(
    private val cp866Mapper: Cp866Mapper,
    private val longMapper: ByteArrayLongMapper,
    private val intMapper: ByteArrayIntMapper,
    private val hexMapper: ByteArrayHexMapper,
    private val windows1251Mapper: Windows1251Mapper
) {

    /**
     * Only the tag's number is used, and the encoding depends only on the value's type, so the
     * same tag encodes differently for an Int and for a Long.
     */
    fun toByteArray(tag: ClientMessageTag, data: Any): Pair<UInt, ByteArray> {
        // Strings are encoded as UTF-8 by encodeToByteArray, and a UByte becomes a single byte.
        // Any other type, such as Short or Double, throws IllegalArgumentException without a
        // message.
        val byteArray = when (data) {
            is String -> data.encodeToByteArray()
            is Long -> longMapper.toByteArray(data)
            is ByteArray -> data
            is UByte -> byteArrayOf(data.toByte())
            is Int -> intMapper.toByteArray(data)
            else -> throw IllegalArgumentException()
        }
        return tag.number to byteArray
    }

    fun toData(tagNumber: UInt, byteArray: ByteArray): Pair<ServerMessageTag, Any> {
        // The resolved tag alone picks the decoder below.
        val tag = ServerMessageTag.fromNumber(tagNumber)
        // The when is used as a value without an else, so every ServerMessageTag needs a branch
        // here or compilation fails, and adding a tag means choosing its decoder.
        val data = when (tag) {
            // Text fields such as identifiers, codes, captions and the PAN are decoded as
            // Windows-1251.
            ServerMessageTag.MESSAGE_ID -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.ECR_NUMBER -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.RESPONSE_CODE -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.AUTHORIZATION_ID -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.ISSUER_NAME -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.MERCHANT_NO -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.CARDHOLDER_VERIFICATION_CHARACTER -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.TERMINAL_ID -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.APPLICATION_ID -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.VISUAL_HOST_RESPONSE -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.APPROVE -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.APPLICATION_LABEL -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.STATUS_TEXT -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.INPUT_CAPTION -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.INPUT_TEXT -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.INPUT_DEFAULT_VALUE -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.INPUT_CURRENCY -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.INPUT_ITEMS -> windows1251Mapper.toWin1251String(byteArray)
            ServerMessageTag.PAN -> windows1251Mapper.toWin1251String(byteArray)
            // For numeric fields the raw ByteArray is returned when the mapper yields null, so
            // callers must check whether they got a Long, an Int or the bytes.
            ServerMessageTag.TRANSACTION_AMOUNT -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.INVOICE_NUMBER -> intMapper.toInt(byteArray) ?: byteArray
            ServerMessageTag.DATE -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.TIME -> longMapper.toLong(byteArray) ?: byteArray
            // Only the receipt text is decoded as CP866, and the two PDS receipt fields stay raw
            // bytes.
            ServerMessageTag.RECEIPT -> cp866Mapper.toCP866String(byteArray)
            ServerMessageTag.RECEIPT_PDS -> byteArray
            ServerMessageTag.RECEIPT_SECOND_PDS -> byteArray
            ServerMessageTag.RRN -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.BATCH_NO -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.TRANSACTION_AMOUNT_2 -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.ERN -> intMapper.toInt(byteArray) ?: byteArray
            // Processing code, entry mode, condition code, TVR and TC are all returned as hex text
            // from hexMapper.
            ServerMessageTag.PROCESSING_CODE -> hexMapper.toHex(byteArray)
            ServerMessageTag.STATUS_ID -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.POS_ENTRY_MODE -> hexMapper.toHex(byteArray)
            ServerMessageTag.INPUT_TEMPLATE_ID -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.INPUT_MIN_LENGTH -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.INPUT_MAX_LENGTH -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.INPUT_FORMAT -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.INPUT_DECIMAL_POINT -> longMapper.toLong(byteArray) ?: byteArray
            ServerMessageTag.POS_CONDITION_CODE -> hexMapper.toHex(byteArray)
            ServerMessageTag.TVR -> hexMapper.toHex(byteArray)
            ServerMessageTag.TC -> hexMapper.toHex(byteArray)
            ServerMessageTag.TIMEOUT -> longMapper.toLong(byteArray) ?: byteArray
            // UNKNOWN keeps the bytes undecoded.
            ServerMessageTag.UNKNOWN -> byteArray
        }
        return tag to data
    }

}
