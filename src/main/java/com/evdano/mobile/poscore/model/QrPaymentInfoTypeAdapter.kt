/*
 * Reads a QrPaymentInfo from JSON by trying Gson's direct mapping first. On JsonSyntaxException it
 * parses the same text as QrPaymentInfoRealm, converts it with QrPaymentInfoMapper and reports a
 * QrPaymentInfoTypeAdapterInUseException through Logger. Writing goes straight through Gson as
 * QrPaymentInfo, so this adapter never writes the realm shape.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.QrPaymentInfo
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.QrPaymentInfoMapper
import javax.inject.Inject

@Deprecated("Удалить как только в крашлитикс перестанут приходить исключения QrPaymentInfoTypeAdapterInUseException")
class QrPaymentInfoTypeAdapter @Inject constructor(
    private val gson: Gson,
    private val qrPaymentInfoMapper: QrPaymentInfoMapper
) : TypeAdapter<QrPaymentInfo>() {

    override fun read(reader: JsonReader): QrPaymentInfo {
        // The token is buffered as a JSON string because a JsonReader can be consumed only once,
        // and both parse attempts need the same input.
        val jsonString = JsonParser.parseReader(reader).toString()
        try {
            return gson.fromJson(jsonString, QrPaymentInfo::class.java)!!
        } catch (e: JsonSyntaxException) {
            Logger.wtfWithCrashlytics(TAG, "", QrPaymentInfoTypeAdapterInUseException())
            return qrPaymentInfoMapper.toDomain(gson.fromJson(jsonString, QrPaymentInfoRealm::class.java))
        }
    }

    override fun write(out: JsonWriter, value: QrPaymentInfo?) {
        gson.toJson(value, QrPaymentInfo::class.java, out)
    }

    companion object {
        private const val TAG = "QrPaymentInfoAdapter"
    }

    class QrPaymentInfoTypeAdapterInUseException : Exception()
}
