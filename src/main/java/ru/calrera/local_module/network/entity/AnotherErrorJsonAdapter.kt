/*
 * Converts AnotherError to and from a JSON object with Moshi. Keys are matched by position in a
 * fixed options table, and both values go through one shared String adapter. fromJson collects the
 * fields into nullable locals and skips unknown keys. It builds the object only after the closing
 * brace, so a missing or null field fails with a Moshi data error. toJson writes both keys in a
 * fixed order and rejects a null root value.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnotherErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnotherError>() {
  /**
   * Index 0 is "error" and index 1 is "reason", and the branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "error")

  /**
   * Capacity 34 is the length of "GeneratedJsonAdapter(AnotherError)": 21 + 12 + 1.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AnotherError").append(')') }

  override fun fromJson(reader: JsonReader): AnotherError {
    var error: String? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)
        1 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnotherError(
        error = error ?: throw Util.missingProperty("error", "error", reader),
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnotherError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
