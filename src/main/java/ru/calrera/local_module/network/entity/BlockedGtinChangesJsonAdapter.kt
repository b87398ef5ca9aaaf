/*
 * Reads and writes BlockedGtinChanges with Moshi's streaming API, delegating Change lists and Doc
 * objects to adapters taken from the same Moshi instance. fromJson collects each recognised key
 * into a local variable, then checks the required ones after endObject; toJson writes the five
 * keys in a fixed order.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockedGtinChangesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockedGtinChanges>() {
  /**
   * Option indices 0 to 4 follow this key order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("seq", "id", "changes", "doc",
      "deleted")

  /**
   * One String adapter serves both seq and id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "seq")

  private val listOfChangeAdapter: JsonAdapter<List<BlockedGtinChanges.Change>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BlockedGtinChanges.Change::class.java), emptySet(), "changes")

  private val docAdapter: JsonAdapter<BlockedGtinChanges.Doc?> =
      moshi.adapter(BlockedGtinChanges.Doc::class.java, emptySet(), "doc")

  /**
   * The boxed Boolean type lets a JSON null or an absent deleted key map to Kotlin null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "deleted")

  override fun toString(): String = "GeneratedJsonAdapter(BlockedGtinChanges)"

  override fun fromJson(reader: JsonReader): BlockedGtinChanges {
    var klass_0_seq: String? = null
    var klass_0_id: String? = null
    var klass_0_changes: List<BlockedGtinChanges.Change>? = null
    var klass_0_doc: BlockedGtinChanges.Doc? = null
    var klass_0_deleted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, since each branch just reassigns its
      // variable.
      when (reader.selectName(this.options)) {
        0 -> klass_0_seq = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq",
            "seq", reader)
        1 -> klass_0_id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        2 -> klass_0_changes = this.listOfChangeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("changes", "changes", reader)
        // doc and deleted accept null, so an explicit null and a missing key both give null.
        3 -> klass_0_doc = this.docAdapter.fromJson(reader)
        4 -> klass_0_deleted = this.booleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"seq":"5","id":"a","changes":[],"x":1} yields doc and deleted as null with x
    // skipped, while dropping id throws missingProperty.
    return BlockedGtinChanges(
        seq = klass_0_seq ?: throw Util.missingProperty("seq", "seq", reader),
        id = klass_0_id ?: throw Util.missingProperty("id", "id", reader),
        changes = klass_0_changes ?: throw Util.missingProperty("changes", "changes", reader),
        doc = klass_0_doc,
        deleted = klass_0_deleted)  }

  override fun toJson(writer: JsonWriter, value_: BlockedGtinChanges?) {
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
    // Null doc and deleted are written as nulls or dropped according to the writer's
    // serializeNulls setting.
    writer.name("doc")
    this.docAdapter.toJson(writer, value_.doc)
    writer.name("deleted")
    this.booleanAdapter.toJson(writer, value_.deleted)
    writer.endObject()
  }
}
