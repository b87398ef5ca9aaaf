/*
 * Translates one configuration document, ConfigResponse.Doc with 31 properties, between JSON and
 * Kotlin. fromJson keeps a nullable local for each property and fills it through an index match
 * against options. After endObject it builds the Doc, throwing if any of the eight required values
 * (_id, _rev, blockedGtinDbName, blockedCisDbName, blockedSeriesDbName, receiptDbName, urlLoadDb,
 * ts) is absent. Nested participant, licenses, mod and _access objects, the string map and the
 * string list go to delegate adapters obtained from Moshi once, in the constructor. toJson writes
 * every property back under its JSON name in the same order.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * An absent "_access" leaves access null, which is also its default in the constructor.
 */
class ConfigResponse_DocJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigResponse.Doc>() {
  /**
   * These 31 names map to indices 0 to 30 in the when below; note that _rev is index 2, after
   * inst. The keys _id, _rev and _access differ from their Kotlin property names. Adding or moving
   * a key means renumbering every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_id", "inst", "_rev", "type", "status", "blockSyncPeriod", "switchAddressPeriod", "defSwitchAddressPeriod", "statsHistInterval", "logLevel", "logStorePeriod", "statsStorePeriod", "sendLogInterval", "sendStatsInterval", "sendLogs", "sendStats", "operationMode", "productsGroupSettings", "cisDbName", "blockedGtinDbName", "blockedCisDbName", "blockedSeriesDbName", "receiptDbName", "logsDbName", "statsDbName", "urlLoadDb", "participant", "licenses", "mod", "_access", "ts")

  /**
   * Shared by every required string: id, rev and the four required database names.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for the eight optional strings: inst, type, status, logLevel, operationMode, cisDbName,
   * logsDbName and statsDbName. A null or absent value leaves the property null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "inst")

  /**
   * Boxed Long adapter shared by the eight optional period and interval values at indices 5 to 8
   * and 10 to 13. A value that is not a whole number within Long range, such as 2.5, makes the
   * reader throw.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "blockSyncPeriod")

  /**
   * Boxed Boolean for sendLogs and sendStats, so a JSON null stays null instead of becoming false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "sendLogs")

  /**
   * Reads productsGroupSettings as an object whose values are read as strings. The map itself may
   * be null, but Moshi's map adapter rejects a key repeated inside it.
   */
  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(),
      "productsGroupSettings")

  /**
   * Non-nullable list adapter for urlLoadDb: the key is required and a null array throws, while []
   * is allowed and yields an empty list.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "urlLoadDb")

  private val nullableParticipantAdapter: JsonAdapter<ConfigResponse.Doc.Participant?> = moshi.adapter(ConfigResponse.Doc.Participant::class.java, emptySet(),
      "participant")

  private val nullableLicensesAdapter: JsonAdapter<ConfigResponse.Doc.Licenses?> = moshi.adapter(ConfigResponse.Doc.Licenses::class.java, emptySet(),
      "licenses")

  private val nullableModAdapter: JsonAdapter<ConfigResponse.Doc.Mod?> = moshi.adapter(ConfigResponse.Doc.Mod::class.java, emptySet(),
      "mod")

  /**
   * Reads the object under "_access"; in its error messages it uses the property name access
   * rather than the JSON key.
   */
  private val nullableAccessAdapter: JsonAdapter<ConfigResponse.Doc.Access?> = moshi.adapter(ConfigResponse.Doc.Access::class.java, emptySet(),
      "access")

  /**
   * Primitive long adapter for ts, the only required number in the document.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "ts")

  override fun toString(): String = "GeneratedJsonAdapter(ConfigResponse.Doc)"

  override fun fromJson(reader: JsonReader): ConfigResponse.Doc {
    var id: String? = null
    var inst: String? = null
    var rev: String? = null
    var type: String? = null
    var status: String? = null
    var blockSyncPeriod: Long? = null
    var switchAddressPeriod: Long? = null
    var defSwitchAddressPeriod: Long? = null
    var statsHistInterval: Long? = null
    var logLevel: String? = null
    var logStorePeriod: Long? = null
    var statsStorePeriod: Long? = null
    var sendLogInterval: Long? = null
    var sendStatsInterval: Long? = null
    var sendLogs: Boolean? = null
    var sendStats: Boolean? = null
    var operationMode: String? = null
    var productsGroupSettings: Map<String, String>? = null
    var cisDbName: String? = null
    var blockedGtinDbName: String? = null
    var blockedCisDbName: String? = null
    var blockedSeriesDbName: String? = null
    var receiptDbName: String? = null
    var logsDbName: String? = null
    var statsDbName: String? = null
    var urlLoadDb: List<String>? = null
    var participant: ConfigResponse.Doc.Participant? = null
    var licenses: ConfigResponse.Doc.Licenses? = null
    var mod: ConfigResponse.Doc.Mod? = null
    var access: ConfigResponse.Doc.Access? = null
    var ts: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "_id", reader)
        1 -> inst = this.nullableStringAdapter.fromJson(reader)
        2 -> rev = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rev",
            "_rev", reader)
        3 -> type = this.nullableStringAdapter.fromJson(reader)
        4 -> status = this.nullableStringAdapter.fromJson(reader)
        5 -> blockSyncPeriod = this.nullableLongAdapter.fromJson(reader)
        6 -> switchAddressPeriod = this.nullableLongAdapter.fromJson(reader)
        7 -> defSwitchAddressPeriod = this.nullableLongAdapter.fromJson(reader)
        8 -> statsHistInterval = this.nullableLongAdapter.fromJson(reader)
        9 -> logLevel = this.nullableStringAdapter.fromJson(reader)
        10 -> logStorePeriod = this.nullableLongAdapter.fromJson(reader)
        11 -> statsStorePeriod = this.nullableLongAdapter.fromJson(reader)
        12 -> sendLogInterval = this.nullableLongAdapter.fromJson(reader)
        13 -> sendStatsInterval = this.nullableLongAdapter.fromJson(reader)
        14 -> sendLogs = this.nullableBooleanAdapter.fromJson(reader)
        15 -> sendStats = this.nullableBooleanAdapter.fromJson(reader)
        16 -> operationMode = this.nullableStringAdapter.fromJson(reader)
        17 -> productsGroupSettings = this.nullableMapOfStringStringAdapter.fromJson(reader)
        18 -> cisDbName = this.nullableStringAdapter.fromJson(reader)
        // Indices 19 to 22 hold required database names, while cisDbName just before (18) and
        // logsDbName and statsDbName after (23, 24) stay optional. A null at any of 19 to 22
        // throws here with the property and key name.
        19 -> blockedGtinDbName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedGtinDbName",
            "blockedGtinDbName", reader)
        20 -> blockedCisDbName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedCisDbName",
            "blockedCisDbName", reader)
        21 -> blockedSeriesDbName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blockedSeriesDbName",
            "blockedSeriesDbName", reader)
        22 -> receiptDbName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptDbName",
            "receiptDbName", reader)
        23 -> logsDbName = this.nullableStringAdapter.fromJson(reader)
        24 -> statsDbName = this.nullableStringAdapter.fromJson(reader)
        // A null urlLoadDb throws here. An array with entries becomes a List<String> in the same
        // order.
        25 -> urlLoadDb = this.listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlLoadDb",
            "urlLoadDb", reader)
        26 -> participant = this.nullableParticipantAdapter.fromJson(reader)
        27 -> licenses = this.nullableLicensesAdapter.fromJson(reader)
        28 -> mod = this.nullableModAdapter.fromJson(reader)
        29 -> access = this.nullableAccessAdapter.fromJson(reader)
        // ts must be a whole number within Long range; 12.5, for example, makes the reader throw.
        30 -> ts = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ts",
            "ts", reader)
        -1 -> {
          // Unknown keys are dropped, so a config document with extra fields still parses. Those
          // fields are lost if this Doc is later written back with toJson.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so a document missing both blockedCisDbName
    // and ts reports blockedCisDbName.
    return ConfigResponse.Doc(
        id = id ?: throw Util.missingProperty("id", "_id", reader),
        inst = inst,
        rev = rev ?: throw Util.missingProperty("rev", "_rev", reader),
        type = type,
        status = status,
        blockSyncPeriod = blockSyncPeriod,
        switchAddressPeriod = switchAddressPeriod,
        defSwitchAddressPeriod = defSwitchAddressPeriod,
        statsHistInterval = statsHistInterval,
        logLevel = logLevel,
        logStorePeriod = logStorePeriod,
        statsStorePeriod = statsStorePeriod,
        sendLogInterval = sendLogInterval,
        sendStatsInterval = sendStatsInterval,
        sendLogs = sendLogs,
        sendStats = sendStats,
        operationMode = operationMode,
        productsGroupSettings = productsGroupSettings,
        cisDbName = cisDbName,
        blockedGtinDbName = blockedGtinDbName ?: throw Util.missingProperty("blockedGtinDbName", "blockedGtinDbName", reader),
        blockedCisDbName = blockedCisDbName ?: throw Util.missingProperty("blockedCisDbName", "blockedCisDbName", reader),
        blockedSeriesDbName = blockedSeriesDbName ?: throw Util.missingProperty("blockedSeriesDbName", "blockedSeriesDbName", reader),
        receiptDbName = receiptDbName ?: throw Util.missingProperty("receiptDbName", "receiptDbName", reader),
        logsDbName = logsDbName,
        statsDbName = statsDbName,
        urlLoadDb = urlLoadDb ?: throw Util.missingProperty("urlLoadDb", "urlLoadDb", reader),
        participant = participant,
        licenses = licenses,
        mod = mod,
        access = access,
        ts = ts ?: throw Util.missingProperty("ts", "ts", reader)
    )
  }

  /**
   * Writes all 31 keys every time, in the same order as options. Nullable properties are passed to
   * their adapters as null, and the writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigResponse.Doc?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("inst")
    this.nullableStringAdapter.toJson(writer, value_.inst)
    writer.name("_rev")
    this.stringAdapter.toJson(writer, value_.rev)
    writer.name("type")
    this.nullableStringAdapter.toJson(writer, value_.type)
    writer.name("status")
    this.nullableStringAdapter.toJson(writer, value_.status)
    writer.name("blockSyncPeriod")
    this.nullableLongAdapter.toJson(writer, value_.blockSyncPeriod)
    writer.name("switchAddressPeriod")
    this.nullableLongAdapter.toJson(writer, value_.switchAddressPeriod)
    writer.name("defSwitchAddressPeriod")
    this.nullableLongAdapter.toJson(writer, value_.defSwitchAddressPeriod)
    writer.name("statsHistInterval")
    this.nullableLongAdapter.toJson(writer, value_.statsHistInterval)
    writer.name("logLevel")
    this.nullableStringAdapter.toJson(writer, value_.logLevel)
    writer.name("logStorePeriod")
    this.nullableLongAdapter.toJson(writer, value_.logStorePeriod)
    writer.name("statsStorePeriod")
    this.nullableLongAdapter.toJson(writer, value_.statsStorePeriod)
    writer.name("sendLogInterval")
    this.nullableLongAdapter.toJson(writer, value_.sendLogInterval)
    writer.name("sendStatsInterval")
    this.nullableLongAdapter.toJson(writer, value_.sendStatsInterval)
    writer.name("sendLogs")
    this.nullableBooleanAdapter.toJson(writer, value_.sendLogs)
    writer.name("sendStats")
    this.nullableBooleanAdapter.toJson(writer, value_.sendStats)
    writer.name("operationMode")
    this.nullableStringAdapter.toJson(writer, value_.operationMode)
    writer.name("productsGroupSettings")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.productsGroupSettings)
    writer.name("cisDbName")
    this.nullableStringAdapter.toJson(writer, value_.cisDbName)
    writer.name("blockedGtinDbName")
    this.stringAdapter.toJson(writer, value_.blockedGtinDbName)
    writer.name("blockedCisDbName")
    this.stringAdapter.toJson(writer, value_.blockedCisDbName)
    writer.name("blockedSeriesDbName")
    this.stringAdapter.toJson(writer, value_.blockedSeriesDbName)
    writer.name("receiptDbName")
    this.stringAdapter.toJson(writer, value_.receiptDbName)
    writer.name("logsDbName")
    this.nullableStringAdapter.toJson(writer, value_.logsDbName)
    writer.name("statsDbName")
    this.nullableStringAdapter.toJson(writer, value_.statsDbName)
    writer.name("urlLoadDb")
    this.listOfStringAdapter.toJson(writer, value_.urlLoadDb)
    writer.name("participant")
    this.nullableParticipantAdapter.toJson(writer, value_.participant)
    writer.name("licenses")
    this.nullableLicensesAdapter.toJson(writer, value_.licenses)
    writer.name("mod")
    this.nullableModAdapter.toJson(writer, value_.mod)
    // The property access goes back under the underscored key "_access", matching the name
    // fromJson accepts at index 29.
    writer.name("_access")
    this.nullableAccessAdapter.toJson(writer, value_.access)
    writer.name("ts")
    this.longAdapter.toJson(writer, value_.ts)
    writer.endObject()
  }
}
