/*
 * Reads and writes BlockedCisChanges.Doc.Views. Its only field comes from "by_pg_view" and is
 * handed to the ByPgView adapter fetched from Moshi; any other key inside the object is skipped.
 * Nothing is required, so an empty object {} yields Views(byPgView = null).
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlockedCisChanges_Doc_ViewsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedCisChanges.Doc.Views>() {
  private val options: JsonReader.Options = JsonReader.Options.of("by_pg_view")

  private val nullableByPgViewAdapter: JsonAdapter<BlockedCisChanges.Doc.Views.ByPgView?> = moshi.adapter(BlockedCisChanges.Doc.Views.ByPgView::class.java, emptySet(),
      "byPgView")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedCisChanges.Doc.Views)"

  override fun fromJson(reader: JsonReader): BlockedCisChanges.Doc.Views {
    var byPgView: BlockedCisChanges.Doc.Views.ByPgView? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> byPgView = this.nullableByPgViewAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockedCisChanges.Doc.Views(
        byPgView = byPgView
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockedCisChanges.Doc.Views?) {
    // Only a null Views is rejected here. A null byPgView inside it is passed to the nullable
    // delegate instead of throwing.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("by_pg_view")
    this.nullableByPgViewAdapter.toJson(writer, value_.byPgView)
    writer.endObject()
  }
}
