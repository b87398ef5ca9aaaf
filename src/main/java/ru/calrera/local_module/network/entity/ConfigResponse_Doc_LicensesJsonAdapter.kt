/*
 * Turns a licence entry of a configuration document into ConfigResponse.Doc.Licenses and back,
 * using two required string keys, number and status. One string adapter serves both keys because
 * they share a type, and keys outside the two are skipped on reading.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponse_Doc_LicensesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse.Doc.Licenses>() {
  /**
   * number is index 0 and status is index 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("number", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse.Doc.Licenses)"

  override fun fromJson(reader: JsonReader): ConfigResponse.Doc.Licenses {
    var number: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> number = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
            "number", reader)
        // status goes through the same adapter as number; a JSON null in either fails with
        // unexpectedNull naming that key.
        1 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values must have been seen, so {"number":"7"} alone fails here on status.
    return ConfigResponse.Doc.Licenses(
        number = number ?: throw Util.missingProperty("number", "number", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse.Doc.Licenses?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    this.stringAdapter.toJson(writer, value_.number)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
