/*
 * Reads and writes BlockedSeriesChangesResponse through Moshi's streaming API, and hands each
 * entry of results to the adapter Moshi supplies for BlockedSeriesChanges. All three properties
 * are required: a JSON null raises unexpectedNull as soon as it is read, and an absent key raises
 * missingProperty only after the whole object has been consumed.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BlockedSeriesChangesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BlockedSeriesChangesResponse>() {
    /**
     * selectName returns 0 for results, 1 for last_seq and 2 for pending, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results", "last_seq", "pending")

    private val listOfBlockedSeriesChangesAdapter: JsonAdapter<List<BlockedSeriesChanges>> = moshi.adapter(Types.newParameterizedType(List::class.java, BlockedSeriesChanges::class.java), emptySet(),
         "results")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "lastSeq")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "pending")

    override fun fromJson(reader: JsonReader): BlockedSeriesChangesResponse {
        var results: List<BlockedSeriesChanges>? = null
        var lastSeq: String? = null
        var pending: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> results = listOfBlockedSeriesChangesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results", "results", reader)
                // The error names both the Kotlin property lastSeq and the JSON key last_seq.
                1 -> lastSeq = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastSeq", "last_seq", reader)
                2 -> pending = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending", "pending", reader)
                -1 -> {
                    // Keys other than the three listed are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked only here and in argument order, so an object that lacks
        // several keys reports the first of results, last_seq and pending.
        return BlockedSeriesChangesResponse(
            results = results ?: throw Util.missingProperty("results", "results", reader),
            lastSeq = lastSeq ?: throw Util.missingProperty("lastSeq", "last_seq", reader),
            pending = pending ?: throw Util.missingProperty("pending", "pending", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlockedSeriesChangesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfBlockedSeriesChangesAdapter.toJson(writer, value_.results)
        writer.name("last_seq")
        stringAdapter.toJson(writer, value_.lastSeq)
        writer.name("pending")
        longAdapter.toJson(writer, value_.pending)
        writer.endObject()
    }

    /**
     * 50 is the length of GeneratedJsonAdapter(BlockedSeriesChangesResponse): 21 + 28 + 1
     * characters.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("BlockedSeriesChangesResponse").append(')')
    }
}
