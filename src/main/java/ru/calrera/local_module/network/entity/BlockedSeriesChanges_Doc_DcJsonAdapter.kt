/*
 * Reads and writes BlockedSeriesChanges.Doc.Dc, an object with one required string stored under
 * the upper-case key "FTS" and exposed as the property fts. selectName matches names exactly, so a
 * lower-case "fts" key counts as unknown and is skipped.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockedSeriesChanges_Doc_DcJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedSeriesChanges.Doc.Dc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("FTS")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fts")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedSeriesChanges.Doc.Dc)"

  override fun fromJson(reader: JsonReader): BlockedSeriesChanges.Doc.Dc {
    var fts: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> fts = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fts",
            "FTS", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The error names both spellings, fts and FTS, so a failure on {"fts": "x"} reports the
    // missing FTS key.
    return BlockedSeriesChanges.Doc.Dc(
        fts = fts ?: throw Util.missingProperty("fts", "FTS", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockedSeriesChanges.Doc.Dc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FTS")
    this.stringAdapter.toJson(writer, value_.fts)
    writer.endObject()
  }
}
