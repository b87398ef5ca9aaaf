/*
 * Reads and writes BlockedSeriesChanges by hand through Moshi's streaming reader and writer.
 * Sub-adapters for strings, the change list, the document and the boolean are fetched once from
 * the Moshi instance at construction, and both directions reuse them. fromJson collects keys in
 * any order into local nullable variables, then builds the object and checks that the required
 * fields were seen. toJson writes all five keys in a fixed order.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockedSeriesChangesJsonAdapter(moshi: Moshi) : JsonAdapter<BlockedSeriesChanges>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0 to 4 must keep
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "id", "changes", "doc", "deleted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "seq")

    private val listOfChangeAdapter: JsonAdapter<List<BlockedSeriesChanges.Change>> = moshi.adapter(Types.newParameterizedType(List::class.java, BlockedSeriesChanges.Change::class.java), emptySet(), "changes")

    private val nullableDocAdapter: JsonAdapter<BlockedSeriesChanges.Doc?> = moshi.adapter(BlockedSeriesChanges.Doc::class.java, emptySet(), "doc")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
         "deleted")

    override fun fromJson(reader: JsonReader): BlockedSeriesChanges {
        var seq: String? = null
        var id: String? = null
        var changes: List<BlockedSeriesChanges.Change>? = null
        var doc: BlockedSeriesChanges.Doc? = null
        var deleted: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key with a JSON null throws here at once, while a key that never
                // appears is caught later by missingProperty; a repeated key overwrites the
                // earlier value.
                0 -> seq = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seq", "seq", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> changes = listOfChangeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("changes", "changes", reader)
                // doc and deleted have no null check, so an explicit null and an absent key both
                // give null.
                3 -> doc = nullableDocAdapter.fromJson(reader)
                4 -> deleted = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is dropped together with its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in argument order, so an object missing both seq and id
        // reports seq.
        return BlockedSeriesChanges(
            seq = seq ?: throw Util.missingProperty("seq", "seq", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            changes = changes ?: throw Util.missingProperty("changes", "changes", reader),
            doc = doc,
            deleted = deleted
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockedSeriesChanges?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        stringAdapter.toJson(writer, value_.seq)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("changes")
        listOfChangeAdapter.toJson(writer, value_.changes)
        writer.name("doc")
        nullableDocAdapter.toJson(writer, value_.doc)
        writer.name("deleted")
        nullableBooleanAdapter.toJson(writer, value_.deleted)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the length of GeneratedJsonAdapter(BlockedSeriesChanges): 21 + 20 + 1
     * characters.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BlockedSeriesChanges").append(')')
    }
}
