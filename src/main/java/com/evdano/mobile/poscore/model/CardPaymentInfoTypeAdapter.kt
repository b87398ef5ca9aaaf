/*
 * Lets Gson read a card payment whatever its stored shape, by buffering one JSON element as text
 * and trying it against two classes.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.poscore.common.mappers.CardPaymentInfoMapper
import javax.inject.Inject

/**
 * Reads a card payment stored in the domain shape, or in the older Realm shape through the
 * mapper; always writes the domain shape.
 */
class CardPaymentInfoTypeAdapter @Inject constructor(
    private val gson: Gson,
    private val cardPaymentInfoMapper: CardPaymentInfoMapper
) : TypeAdapter<CardPaymentInfo>() {

    override fun read(reader: JsonReader): CardPaymentInfo {
        // The element is read into a tree and back to text, since a JsonReader can be consumed
        // only once but the fallback needs a second parse.
        val jsonString = JsonParser.parseReader(reader).toString()
        return try {
            gson.fromJson(jsonString, CardPaymentInfo::class.java)!!
        } catch (e: JsonSyntaxException) {
            // The fallback is reported with a marker exception; a second syntax error while
            // parsing the Realm shape is not caught.
            Logger.wtfWithCrashlytics(TAG, "", CardPaymentInfoTypeAdapterInUseException())
            cardPaymentInfoMapper.toDomain(gson.fromJson(jsonString, CardPaymentInfoRealm::class.java))
        }
    }

    override fun write(out: JsonWriter, value: CardPaymentInfo?) {
        gson.toJson(value, CardPaymentInfo::class.java, out)
    }

    companion object {
        private const val TAG = "CardPaymentInfoAdapter"
    }

    class CardPaymentInfoTypeAdapterInUseException : Exception()
}
