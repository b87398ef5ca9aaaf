/*
 * Converts BlockedGtinChanges.Doc to and from JSON. It follows the same key-by-key pattern as the
 * other Doc adapters here, plus one optional Boolean read from "_deleted". fromJson collects
 * values into locals, skips unknown keys and builds the Doc after endObject. toJson writes all six
 * keys in the order of the options list.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockedGtinChanges_DocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedGtinChanges.Doc>() {
  /**
   * Index 5 maps "_deleted" to the deleted property. toJson writes it back under the underscored
   * name, so a round trip keeps the key unchanged.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "_rev", "views", "language", "pg", "_deleted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableViewsAdapter: JsonAdapter<BlockedGtinChanges.Doc.Views?> = moshi.adapter(BlockedGtinChanges.Doc.Views::class.java, emptySet(),
      "views")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "language")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "pg")

  /**
   * The boxed Boolean lets a JSON null and a missing "_deleted" both give deleted = null rather
   * than false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "deleted")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedGtinChanges.Doc)"

  override fun fromJson(reader: JsonReader): BlockedGtinChanges.Doc {
    var id: String? = null
    var rev: String? = null
    var views: BlockedGtinChanges.Doc.Views? = null
    var language: String? = null
    var pg: Int? = null
    var deleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "_id", reader)
        1 -> rev = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rev",
            "_rev", reader)
        2 -> views = this.nullableViewsAdapter.fromJson(reader)
        3 -> language = this.nullableStringAdapter.fromJson(reader)
        4 -> pg = this.nullableIntAdapter.fromJson(reader)
        5 -> deleted = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id and rev are enforced. A document such as {"_id":"a","_rev":"1","_deleted":true}
    // still builds, with views, language and pg null.
    return BlockedGtinChanges.Doc(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        rev = rev ?: throw Util.missingProperty("rev", "_rev", reader),
        views = views,
        language = language,
        pg = pg,
        deleted = deleted
    )
  }

  /**
   * Every key is written, optional ones included. For null values, whether the key appears as null
   * or is omitted follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BlockedGtinChanges.Doc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("_rev")
    this.stringAdapter.toJson(writer, value_.rev)
    writer.name("views")
    this.nullableViewsAdapter.toJson(writer, value_.views)
    writer.name("language")
    this.nullableStringAdapter.toJson(writer, value_.language)
    writer.name("pg")
    this.nullableIntAdapter.toJson(writer, value_.pg)
    writer.name("_deleted")
    this.nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}
