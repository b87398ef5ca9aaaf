/*
 * Converts the top-level ConfigResponse object with the keys "docs", "bookmark" and "warning" to
 * and from JSON. The docs array goes through a List<ConfigResponse.Doc> adapter, so each element
 * is handled by the adapter Moshi resolves for ConfigResponse.Doc. The two string fields share one
 * adapter, and all three keys are required.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse>() {
  /**
   * The indices are 0 for docs, 1 for bookmark and 2 for warning, matching the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("docs", "bookmark", "warning")

  private val listOfDocAdapter: JsonAdapter<List<ConfigResponse.Doc>> = moshi.adapter(Types.newParameterizedType(List::class.java, ConfigResponse.Doc::class.java), emptySet(),
      "docs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bookmark")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse)"

  override fun fromJson(reader: JsonReader): ConfigResponse {
    var docs: List<ConfigResponse.Doc>? = null
    var bookmark: String? = null
    var warning: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> docs = this.listOfDocAdapter.fromJson(reader) ?: throw Util.unexpectedNull("docs",
            "docs", reader)
        1 -> bookmark = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmark",
            "bookmark", reader)
        // warning is handled like bookmark: a null value or a missing key throws, so a response
        // without "warning" cannot be read by this adapter.
        2 -> warning = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("warning",
            "warning", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"docs": [], "bookmark": "b"}, the loop ends normally and construction then fails on
    // warning, the first required value still unset.
    return ConfigResponse(
        docs = docs ?: throw Util.missingProperty("docs", "docs", reader),
        bookmark = bookmark ?: throw Util.missingProperty("bookmark", "bookmark", reader),
        warning = warning ?: throw Util.missingProperty("warning", "warning", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("docs")
    this.listOfDocAdapter.toJson(writer, value_.docs)
    writer.name("bookmark")
    this.stringAdapter.toJson(writer, value_.bookmark)
    writer.name("warning")
    this.stringAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }
}
