/*
 * Describes the JSON body of a configuration response so Moshi can build it from generated
 * adapters: a list of config documents, a bookmark string and a warning string. Each Doc carries
 * scalar settings, database names, load URLs and nested participant, license, mod and access
 * records. Nullability sets the parsing contract: a generated adapter throws JsonDataException
 * when a non-null property without a default is missing or explicitly null, while nullable
 * properties simply become null.
 */
package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three top-level keys are required, so a body without "warning" or "bookmark" fails to parse
 * as a whole rather than giving a partial result.
 */
@JsonClass(generateAdapter = true)
data class ConfigResponse(
    @Json(name = "docs") val docs: List<Doc>,
    @Json(name = "bookmark") val bookmark: String,
    @Json(name = "warning") val warning: String
) {

    /**
     * Only id, rev, the four blocked/receipt database names, urlLoadDb and ts are required; any
     * other setting may be absent or null, so callers must choose their own fallback for it.
     */
    @JsonClass(generateAdapter = true)
    data class Doc(
        @Json(name = "_id") val id: String,
        @Json(name = "inst") val inst: String?,
        @Json(name = "_rev") val rev: String,
        @Json(name = "type") val type: String?,
        @Json(name = "status") val status: String?,
        @Json(name = "blockSyncPeriod") val blockSyncPeriod: Long?,
        @Json(name = "switchAddressPeriod") val switchAddressPeriod: Long?,
        @Json(name = "defSwitchAddressPeriod") val defSwitchAddressPeriod: Long?,
        @Json(name = "statsHistInterval") val statsHistInterval: Long?,
        @Json(name = "logLevel") val logLevel: String?,
        @Json(name = "logStorePeriod") val logStorePeriod: Long?,
        @Json(name = "statsStorePeriod") val statsStorePeriod: Long?,
        @Json(name = "sendLogInterval") val sendLogInterval: Long?,
        @Json(name = "sendStatsInterval") val sendStatsInterval: Long?,
        @Json(name = "sendLogs") val sendLogs: Boolean?,
        @Json(name = "sendStats") val sendStats: Boolean?,
        @Json(name = "operationMode") val operationMode: String?,
        @Json(name = "productsGroupSettings") val productsGroupSettings: Map<String, String>?,
        @Json(name = "cisDbName") val cisDbName: String?,
        @Json(name = "blockedGtinDbName") val blockedGtinDbName: String,
        @Json(name = "blockedCisDbName") val blockedCisDbName: String,
        @Json(name = "blockedSeriesDbName") val blockedSeriesDbName: String,
        @Json(name = "receiptDbName") val receiptDbName: String,
        @Json(name = "logsDbName") val logsDbName: String?,
        @Json(name = "statsDbName") val statsDbName: String?,
        @Json(name = "urlLoadDb") val urlLoadDb: List<String>,
        @Json(name = "participant") val participant: Participant?,
        @Json(name = "licenses") val licenses: Licenses?,
        @Json(name = "mod") val mod: Mod?,
        @Json(name = "_access") val access: Access? = null,
        @Json(name = "ts") val ts: Long
    ) {
        // Both fields are required once a "licenses" object is present, although the object itself
        // may be null.
        @JsonClass(generateAdapter = true)
        data class Licenses(
            @Json(name = "number") val number: String,
            @Json(name = "status") val status: String
        )

        // Within a present participant, inn and profileId must be non-null strings and name may be
        // null.
        @JsonClass(generateAdapter = true)
        data class Participant(
            @Json(name = "inn") val inn: String,
            @Json(name = "name") val name: String?,
            @Json(name = "profileId") val profileId: String
        )

        // Any element of groupIds that is not an integer makes Moshi's Int adapter throw while
        // parsing.
        @JsonClass(generateAdapter = true)
        data class Mod(
            @Json(name = "modId") val modId: String,
            @Json(name = "name") val name: String,
            @Json(name = "kpp") val kpp: String?,
            @Json(name = "fiasId") val fiasId: String?,
            @Json(name = "status") val status: String,
            @Json(name = "groupIds") val groupIds: List<Int>
        )

        // The owning "_access" property is the only one with a default, so an absent key yields
        // null, yet a present object needs readers, writers and level.
        @JsonClass(generateAdapter = true)
        data class Access(
            @Json(name = "readers") val readers: Readers,
            @Json(name = "writers") val writers: Writers,
            @Json(name = "level") val level: Int
        ) {
            /**
             * Readers and Writers have the same shape but stay separate types; names is required
             * and roles may be null.
             */
            @JsonClass(generateAdapter = true)
            data class Readers(
                @Json(name = "names") val names: List<String>,
                @Json(name = "roles") val roles: List<String>?
            )

            @JsonClass(generateAdapter = true)
            data class Writers(
                @Json(name = "names") val names: List<String>,
                @Json(name = "roles") val roles: List<String>?
            )
        }
    }
}
