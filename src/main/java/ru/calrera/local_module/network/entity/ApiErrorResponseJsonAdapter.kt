/*
 * Converts ApiErrorResponse to and from a JSON object with Moshi. fromJson selects keys from a
 * three-entry options table and skips unknown keys. An absent or null list becomes null, but
 * success must be present and non-null, or a Moshi data error is thrown. toJson writes all three
 * keys in a fixed order, passes null lists to the list adapter and refuses a null root value.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("globalErrors", "fieldErrors",
      "success")

  /**
   * A single List<Error> adapter serves both globalErrors and fieldErrors. Its nullable type lets
   * a JSON null through as null instead of failing.
   */
  private val listOfErrorAdapter: JsonAdapter<List<Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Error::class.java), emptySet(),
      "globalErrors")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "success")

  /**
   * Capacity 38 is the length of "GeneratedJsonAdapter(ApiErrorResponse)": 21 + 16 + 1.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ApiErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiErrorResponse {
    var globalErrors: List<Error>? = null
    var fieldErrors: List<Error>? = null
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> globalErrors = listOfErrorAdapter.fromJson(reader)
        1 -> fieldErrors = listOfErrorAdapter.fromJson(reader)
        // This rejects a key that is present with a null value. The check after the loop
        // separately covers a key that never appeared.
        2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be fully consumed before success is checked, so a missing key is reported
    // only after the closing brace.
    reader.endObject()
    return ApiErrorResponse(
        globalErrors = globalErrors,
        fieldErrors = fieldErrors,
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("globalErrors")
    listOfErrorAdapter.toJson(writer, value_.globalErrors)
    writer.name("fieldErrors")
    listOfErrorAdapter.toJson(writer, value_.fieldErrors)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
