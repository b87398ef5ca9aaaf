/*
 * Converts BlockedSeriesChanges.Doc.Views.ByPgView, whose single field is a required string under
 * "map". fromJson consumes one object, keeps the last "map" value seen and drops every other key;
 * toJson writes exactly one key.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockedSeriesChanges_Doc_Views_ByPgViewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedSeriesChanges.Doc.Views.ByPgView>() {
  private val options: JsonReader.Options = JsonReader.Options.of("map")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "map")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedSeriesChanges.Doc.Views.ByPgView)"

  override fun fromJson(reader: JsonReader): BlockedSeriesChanges.Doc.Views.ByPgView {
    var map: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> map = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("map",
            "map", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object ends without a "map" key, missingProperty raises an error that includes the
    // reader's path. That path locates the nested object that lacked the key.
    return BlockedSeriesChanges.Doc.Views.ByPgView(
        map = map ?: throw Util.missingProperty("map", "map", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockedSeriesChanges.Doc.Views.ByPgView?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("map")
    this.stringAdapter.toJson(writer, value_.map)
    writer.endObject()
  }
}
