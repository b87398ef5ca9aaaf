/*
 * Moshi adapter for one element of a change entry's changes array: an object whose only kept field
 * is the required string rev.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockedCisChanges_ChangeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedCisChanges.Change>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rev")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rev")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedCisChanges.Change)"

  override fun fromJson(reader: JsonReader): BlockedCisChanges.Change {
    var rev: String? = null
    reader.beginObject()
    // Any other name is skipped with its value, so only rev is read. A rev given as JSON null
    // throws unexpectedNull.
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
    // An object without rev, e.g. {}, throws missingProperty once endObject has run.
    return BlockedCisChanges.Change(
        rev = rev ?: throw Util.missingProperty("rev", "rev", reader)
    )
  }

  /**
   * Writes only {"rev": ...}; fields skipped while reading are not restored.
   */
  override fun toJson(writer: JsonWriter, value_: BlockedCisChanges.Change?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rev")
    this.stringAdapter.toJson(writer, value_.rev)
    writer.endObject()
  }
}
