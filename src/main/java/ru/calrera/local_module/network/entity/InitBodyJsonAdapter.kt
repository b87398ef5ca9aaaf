/*
 * Maps InitBody to and from a JSON object with the keys token, kpp, fiasId and inst. fromJson
 * gathers values into local nullables, skips unknown keys and requires only token. toJson writes
 * all four keys in a fixed order.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InitBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "kpp", "fiasId",
      "inst")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "kpp")

  public override fun fromJson(reader: JsonReader): InitBody {
    var token: String? = null
    var kpp: String? = null
    var fiasId: String? = null
    var inst: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for token is rejected as soon as it is read; a missing token fails only
        // after the object is closed.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        // The optional keys stay null when absent or given as JSON null.
        1 -> kpp = nullableStringAdapter.fromJson(reader)
        2 -> fiasId = nullableStringAdapter.fromJson(reader)
        3 -> inst = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The InitBody constructor still runs its own check, so input such as
    // {"token":"t","kpp":"a","fiasId":"b"} parses fully and then throws IllegalArgumentException
    // here.
    return InitBody(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        kpp = kpp,
        fiasId = fiasId,
        inst = inst
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InitBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("kpp")
    nullableStringAdapter.toJson(writer, value_.kpp)
    writer.name("fiasId")
    nullableStringAdapter.toJson(writer, value_.fiasId)
    writer.name("inst")
    nullableStringAdapter.toJson(writer, value_.inst)
    writer.endObject()
  }

  /**
   * Capacity 30 is 21 prefix characters plus 8 for InitBody plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("InitBody").append(')') }
}
