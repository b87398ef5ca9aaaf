/*
 * Converts BlockedDbResponse to and from JSON by hand with Moshi's streaming reader and writer,
 * mapping the update_seq key to updateSec. fromJson walks the object once, keeps the last
 * update_seq value it sees, and builds the object only after endObject, so a null value and a
 * missing key both throw.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockedDbResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedDbResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("update_seq")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "updateSec")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedDbResponse)"

  override fun fromJson(reader: JsonReader): BlockedDbResponse {
    var klass_0_updateSec: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for update_seq and -1 for any other key, whose name and value are both
      // skipped so extra fields are ignored.
      when (reader.selectName(this.options)) {
        0 -> klass_0_updateSec = this.stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("updateSec", "update_seq", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockedDbResponse(
        updateSec = klass_0_updateSec ?: throw Util.missingProperty("updateSec", "update_seq",
        reader))  }

  override fun toJson(writer: JsonWriter, value_: BlockedDbResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("update_seq")
    this.stringAdapter.toJson(writer, value_.updateSec)
    writer.endObject()
  }
}
