/*
 * Mirrors QrPaymentInfoTypeAdapter for Receipt. Read tries Gson's direct Receipt mapping first; on
 * JsonSyntaxException it reports a ReceiptTypeAdapterInUseException through Logger and parses the
 * same text as FiscalReceiptRealm, which ReceiptRealmDomainMapper converts. Write always emits the
 * plain Receipt shape.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.ReceiptRealmDomainMapper

@Deprecated("Удалить как только в крашлитикс перестанут приходить исключения ReceiptTypeAdapterInUseException")
class ReceiptTypeAdapter(
    private val gson: Gson,
    private val receiptRealmDomainMapper: ReceiptRealmDomainMapper
) : TypeAdapter<Receipt>() {

    override fun read(reader: JsonReader): Receipt {
        val jsonString = JsonParser.parseReader(reader).toString()
        try {
            return gson.fromJson(jsonString, Receipt::class.java)!!
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(TAG, "", ReceiptTypeAdapterInUseException())
            return receiptRealmDomainMapper.toDomain(gson.fromJson(jsonString, FiscalReceiptRealm::class.java))
        }
    }

    override fun write(out: JsonWriter, value: Receipt?) {
        gson.toJson(value, Receipt::class.java, out)
    }

    companion object {
        private const val TAG = "ReceiptTypeAdapter"
    }

    class ReceiptTypeAdapterInUseException : Exception()
}
