/*
 * Reads and writes InitResponse as a JSON object whose four keys are all required. fromJson stores
 * each recognised key in a local nullable, skips unknown keys, and builds the result after
 * endObject. A missing key and an explicit null therefore fail at different points. toJson writes
 * the keys in a fixed order.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class InitResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credentials", "configDbName",
      "urls", "inst")

  /**
   * This one adapter serves credentials, configDbName and inst; only urls needs its own list
   * adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "credentials")

  /**
   * The List<String> type is built with Types.newParameterizedType so the lookup keeps the element
   * type; an empty JSON array gives an empty list and passes.
   */
  private val listAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "urls")

  public override fun fromJson(reader: JsonReader): InitResponse {
    var credentials: String? = null
    var configDbName: String? = null
    var urls: List<String>? = null
    var inst: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> credentials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credentials",
            "credentials", reader)

        1 -> configDbName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configDbName",
            "configDbName", reader)

        // Each required key rejects a JSON null as soon as it is read, naming the key in the
        // error.
        2 -> urls = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urls", "urls", reader)
        3 -> inst = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inst", "inst", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in declaration order, so if both credentials and urls are absent,
    // the error names credentials.
    return InitResponse(
        credentials = credentials ?: throw Util.missingProperty("credentials", "credentials",
            reader),
        configDbName = configDbName ?: throw Util.missingProperty("configDbName", "configDbName",
            reader),
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader),
        inst = inst ?: throw Util.missingProperty("inst", "inst", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credentials")
    stringAdapter.toJson(writer, value_.credentials)
    writer.name("configDbName")
    stringAdapter.toJson(writer, value_.configDbName)
    writer.name("urls")
    listAdapter.toJson(writer, value_.urls)
    writer.name("inst")
    stringAdapter.toJson(writer, value_.inst)
    writer.endObject()
  }

  /**
   * 34 is 21 for the prefix, 12 for InitResponse and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InitResponse").append(')') }
}
