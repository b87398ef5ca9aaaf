/*
 * Converts Error to and from a JSON object. fromJson collects each known key into a local
 * nullable, skips unknown keys, and builds Error after the object closes. It fails if error or
 * errorCode never appeared. toJson writes all four keys in a fixed order and refuses a null Error.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Error>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0 to 3 must stay
   * in this order if names are added or reordered.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "errorCode",
      "fieldName", "fieldError")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "error")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "errorCode")

  /**
   * Shared by fieldName and fieldError, so a JSON null for either simply yields null.
   */
  private val fieldStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fieldName")

  public override fun fromJson(reader: JsonReader): Error {
    var error: String? = null
    var errorCode: Int? = null
    var fieldName: String? = null
    var fieldError: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key fails here at once, while an absent key fails only when
        // Error is built below.
        0 -> error = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("error", "error",
            reader)

        1 -> errorCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)

        2 -> fieldName = fieldStringAdapter.fromJson(reader)
        3 -> fieldError = fieldStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Error(
        error = error ?: throw Util.missingProperty("error", "error", reader),
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        fieldName = fieldName,
        fieldError = fieldError
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.name("errorCode")
    intAdapter.toJson(writer, value_.errorCode)
    writer.name("fieldName")
    fieldStringAdapter.toJson(writer, value_.fieldName)
    writer.name("fieldError")
    fieldStringAdapter.toJson(writer, value_.fieldError)
    writer.endObject()
  }

  /**
   * 27 is the exact length: 21 for the prefix, 5 for Error and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }
}
