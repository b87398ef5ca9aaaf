/*
 * Turns the top-level object holding "results", "last_seq" and "pending" into
 * BlockedGtinChangesResponse and back. The results list is decoded by a List<BlockedGtinChanges>
 * adapter built from a parameterized type, so each element goes through the adapter Moshi resolves
 * for BlockedGtinChanges. All three keys are required, and unknown keys are skipped.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockedGtinChangesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedGtinChangesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results", "last_seq", "pending")

  /**
   * The list itself must not be null. An empty array [] is accepted and gives an empty list.
   */
  private val listOfBlockedGtinChangesAdapter: JsonAdapter<List<BlockedGtinChanges>> = moshi.adapter(Types.newParameterizedType(List::class.java, BlockedGtinChanges::class.java), emptySet(),
      "results")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "lastSeq")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "pending")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedGtinChangesResponse)"

  override fun fromJson(reader: JsonReader): BlockedGtinChangesResponse {
    var results: List<BlockedGtinChanges>? = null
    var lastSeq: String? = null
    var pending: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> results = this.listOfBlockedGtinChangesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
            "results", reader)
        1 -> lastSeq = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSeq",
            "last_seq", reader)
        // pending is read as a primitive long, so a number that cannot be held exactly, such as
        // 1.5, makes the reader throw.
        2 -> pending = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending",
            "pending", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A response missing any one of the three keys fails here, after the whole object has been
    // consumed. For example, {"results": [], "pending": 0} throws naming lastSeq and last_seq.
    return BlockedGtinChangesResponse(
        results = results ?: throw Util.missingProperty("results", "results", reader),
        lastSeq = lastSeq ?: throw Util.missingProperty("lastSeq", "last_seq", reader),
        pending = pending ?: throw Util.missingProperty("pending", "pending", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockedGtinChangesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    this.listOfBlockedGtinChangesAdapter.toJson(writer, value_.results)
    writer.name("last_seq")
    this.stringAdapter.toJson(writer, value_.lastSeq)
    writer.name("pending")
    this.longAdapter.toJson(writer, value_.pending)
    writer.endObject()
  }
}
