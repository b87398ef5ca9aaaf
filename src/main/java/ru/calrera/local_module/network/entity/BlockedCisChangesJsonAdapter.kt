/*
 * Moshi adapter that reads and writes one entry of the blocked-code change feed, mapping JSON
 * names onto BlockedCisChanges. Each field is handled by a per-type adapter obtained from Moshi
 * once, at construction.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockedCisChangesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedCisChanges>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seq", "id", "changes", "doc", "deleted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "seq")

  /**
   * The parameterized List type makes Moshi read each element with its adapter for Change.
   */
  private val listOfChangeAdapter: JsonAdapter<List<BlockedCisChanges.Change>> = moshi.adapter(Types.newParameterizedType(List::class.java, BlockedCisChanges.Change::class.java), emptySet(),
      "changes")

  private val nullableDocAdapter: JsonAdapter<BlockedCisChanges.Doc?> = moshi.adapter(BlockedCisChanges.Doc::class.java, emptySet(),
      "doc")

  /**
   * javaObjectType asks for the boxed Boolean, so an explicit JSON null for deleted reads as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "deleted")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedCisChanges)"

  override fun fromJson(reader: JsonReader): BlockedCisChanges {
    var seq: String? = null
    var id: String? = null
    var changes: List<BlockedCisChanges.Change>? = null
    var doc: BlockedCisChanges.Doc? = null
    var deleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // seq, id and changes throw on an explicit null, while doc and deleted accept one. Unknown
      // names are skipped together with their value, so extra fields are ignored.
      when (reader.selectName(this.options)) {
        0 -> seq = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq",
            "seq", reader)
        1 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        2 -> changes = this.listOfChangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changes",
            "changes", reader)
        3 -> doc = this.nullableDocAdapter.fromJson(reader)
        4 -> deleted = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field absent from the object throws here, after the whole object has been read. A
    // name that appears twice keeps its last value.
    return BlockedCisChanges(
        seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        changes = changes ?: throw Util.missingProperty("changes", "changes", reader),
        doc = doc,
        deleted = deleted
    )
  }

  /**
   * Names are written in the same order as options. A null value is rejected here instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BlockedCisChanges?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("seq")
    this.stringAdapter.toJson(writer, value_.seq)
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("changes")
    this.listOfChangeAdapter.toJson(writer, value_.changes)
    writer.name("doc")
    this.nullableDocAdapter.toJson(writer, value_.doc)
    writer.name("deleted")
    this.nullableBooleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}
