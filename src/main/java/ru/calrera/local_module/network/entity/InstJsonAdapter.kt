/*
 * Reads and writes Inst as a JSON object with a single optional inst key, skipping any other keys.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InstJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Inst>() {
  private val options: JsonReader.Options = JsonReader.Options.of("inst")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "inst")

  public override fun fromJson(reader: JsonReader): Inst {
    var inst: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No key is required, so {} and {"inst":null} both yield Inst with inst set to null.
        0 -> inst = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Inst(
        inst = inst
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Inst?) {
    // A null Inst itself is refused here; only its inst property may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inst")
    stringAdapter.toJson(writer, value_.inst)
    writer.endObject()
  }

  /**
   * 26 is 21 for the prefix, 4 for Inst and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Inst").append(')') }
}
