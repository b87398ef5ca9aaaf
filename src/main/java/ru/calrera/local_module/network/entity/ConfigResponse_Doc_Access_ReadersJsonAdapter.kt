/*
 * Converts the readers part of an access block between JSON and ConfigResponse.Doc.Access.Readers:
 * names is a required list of strings and roles an optional one. fromJson collects the two values
 * in any order and builds the object only after the closing brace; toJson writes names, then
 * roles.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponse_Doc_Access_ReadersJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse.Doc.Access.Readers>() {
  /**
   * names maps to 0 and roles to 1 in the dispatch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("names", "roles")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "names")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "roles")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse.Doc.Access.Readers)"

  override fun fromJson(reader: JsonReader): ConfigResponse.Doc.Access.Readers {
    var names: List<String>? = null
    var roles: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> names = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("names",
            "names", reader)
        // roles may be absent or JSON null, and both leave it null; a later duplicate key
        // overwrites an earlier value.
        1 -> roles = this.nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigResponse.Doc.Access.Readers(
        names = names ?: throw Util.missingProperty("names", "names", reader),
        roles = roles
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse.Doc.Access.Readers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("names")
    this.listOfStringAdapter.toJson(writer, value_.names)
    // With Moshi's default writer settings, a null roles is dropped together with its name, so the
    // output may hold names alone.
    writer.name("roles")
    this.nullableListOfStringAdapter.toJson(writer, value_.roles)
    writer.endObject()
  }
}
