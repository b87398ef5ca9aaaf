/*
 * Converts the access block of a configuration document between JSON and
 * ConfigResponse.Doc.Access, with the keys readers, writers and level. The two nested objects go
 * to the adapters Moshi resolves for their types. All three keys are required on reading, and all
 * three are written in the fixed order readers, writers, level. The fields are set once in the
 * constructor and only read afterwards.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigResponse_Doc_AccessJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse.Doc.Access>() {
  /**
   * Key table for selectName: a matched key yields its position here (readers 0, writers 1, level
   * 2), and the when in fromJson dispatches on that number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("readers", "writers", "level")

  private val readersAdapter: JsonAdapter<ConfigResponse.Doc.Access.Readers> = moshi.adapter(ConfigResponse.Doc.Access.Readers::class.java, emptySet(),
      "readers")

  private val writersAdapter: JsonAdapter<ConfigResponse.Doc.Access.Writers> = moshi.adapter(ConfigResponse.Doc.Access.Writers::class.java, emptySet(),
      "writers")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "level")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse.Doc.Access)"

  override fun fromJson(reader: JsonReader): ConfigResponse.Doc.Access {
    var readers: ConfigResponse.Doc.Access.Readers? = null
    var writers: ConfigResponse.Doc.Access.Writers? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Key order in the input does not matter, and a key seen twice keeps its last value; an
      // unknown key such as "owner" gives -1 and is skipped together with its value.
      when (reader.selectName(this.options)) {
        0 -> readers = this.readersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readers",
            "readers", reader)
        1 -> writers = this.writersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("writers",
            "writers", reader)
        2 -> level = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
            "level", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and fails with missingProperty, whereas an
    // explicit JSON null has already failed while its value was read.
    return ConfigResponse.Doc.Access(
        readers = readers ?: throw Util.missingProperty("readers", "readers", reader),
        writers = writers ?: throw Util.missingProperty("writers", "writers", reader),
        level = level ?: throw Util.missingProperty("level", "level", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse.Doc.Access?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("readers")
    this.readersAdapter.toJson(writer, value_.readers)
    writer.name("writers")
    this.writersAdapter.toJson(writer, value_.writers)
    writer.name("level")
    this.intAdapter.toJson(writer, value_.level)
    writer.endObject()
  }
}
