/*
 * Converts a participant of a configuration document between JSON and
 * ConfigResponse.Doc.Participant: inn and profileId are required strings, and name is optional.
 * Unknown keys are skipped on reading, and all three keys are written in the order inn, name,
 * profileId.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponse_Doc_ParticipantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse.Doc.Participant>() {
  /**
   * In the dispatch below, inn is 0, name is 1 and profileId is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inn", "name", "profileId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inn")

  /**
   * This has the same String type as stringAdapter, kept apart because name accepts null where inn
   * and profileId do not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse.Doc.Participant)"

  override fun fromJson(reader: JsonReader): ConfigResponse.Doc.Participant {
    var inn: String? = null
    var name: String? = null
    var profileId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> inn = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inn",
            "inn", reader)
        // An absent name and a JSON null name both end up as null in the result.
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        2 -> profileId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileId",
            "profileId", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing inn or profileId fails with missingProperty only after endObject, so the reader is
    // already past the closing brace when the error is raised.
    return ConfigResponse.Doc.Participant(
        inn = inn ?: throw Util.missingProperty("inn", "inn", reader),
        name = name,
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse.Doc.Participant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inn")
    this.stringAdapter.toJson(writer, value_.inn)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("profileId")
    this.stringAdapter.toJson(writer, value_.profileId)
    writer.endObject()
  }
}
