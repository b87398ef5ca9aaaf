/*
 * Reads and writes one module entry of a configuration document. modId, name and status are
 * required strings, kpp and fiasId are optional strings, and groupIds is a required list of
 * integers. fromJson walks the object once, keeping each recognised value in a local and skipping
 * the rest, then checks the required ones while building ConfigResponse.Doc.Mod. toJson writes all
 * six keys in the order of the option table.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ConfigResponse_Doc_ModJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse.Doc.Mod>() {
  /**
   * Positions 0 to 5 here are the branch numbers of the when in fromJson, so adding or reordering
   * a key means changing both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modId", "name", "kpp", "fiasId", "status", "groupIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "modId")

  /**
   * This has the same String type as stringAdapter, but its result is passed on without a null
   * check; kpp and fiasId use it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "kpp")

  /**
   * Elements are resolved as the boxed Integer type, because a List cannot hold primitive ints.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "groupIds")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse.Doc.Mod)"

  override fun fromJson(reader: JsonReader): ConfigResponse.Doc.Mod {
    var modId: String? = null
    var name: String? = null
    var kpp: String? = null
    var fiasId: String? = null
    var status: String? = null
    var groupIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> modId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modId",
            "modId", reader)
        1 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        // kpp and fiasId stay null when absent or null in the input, so
        // {"modId":"m1","name":"A","status":"on","groupIds":[1,2]} is already a complete module.
        2 -> kpp = this.nullableStringAdapter.fromJson(reader)
        3 -> fiasId = this.nullableStringAdapter.fromJson(reader)
        4 -> status = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        5 -> groupIds = this.listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds",
            "groupIds", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigResponse.Doc.Mod(
        modId = modId ?: throw Util.missingProperty("modId", "modId", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        kpp = kpp,
        fiasId = fiasId,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        groupIds = groupIds ?: throw Util.missingProperty("groupIds", "groupIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse.Doc.Mod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modId")
    this.stringAdapter.toJson(writer, value_.modId)
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("kpp")
    // A null kpp or fiasId is left out of the output unless the writer serialises nulls.
    this.nullableStringAdapter.toJson(writer, value_.kpp)
    writer.name("fiasId")
    this.nullableStringAdapter.toJson(writer, value_.fiasId)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("groupIds")
    this.listOfIntAdapter.toJson(writer, value_.groupIds)
    writer.endObject()
  }
}
