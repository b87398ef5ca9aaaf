/*
 * Reads and writes BlockedGtinChanges.Change, an object with a single required string under "rev".
 * fromJson loops over the keys, keeps "rev", discards all others, and then builds the Change.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockedGtinChanges_ChangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedGtinChanges.Change>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rev")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rev")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedGtinChanges.Change)"

  override fun fromJson(reader: JsonReader): BlockedGtinChanges.Change {
    var rev: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> rev = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rev",
            "rev", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"rev": "x", "extra": 1} yields Change(rev = "x"). {} throws missingProperty here, while
    // {"rev": null} already throws unexpectedNull inside the loop.
    return BlockedGtinChanges.Change(
        rev = rev ?: throw Util.missingProperty("rev", "rev", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockedGtinChanges.Change?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rev")
    this.stringAdapter.toJson(writer, value_.rev)
    writer.endObject()
  }
}
