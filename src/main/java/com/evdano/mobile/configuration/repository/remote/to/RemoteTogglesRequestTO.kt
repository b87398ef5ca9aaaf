/*
 * Request body serialized by Gson for remote toggle evaluation: flags lists the flag names asked
 * for, and the evaluation context carries device attributes under pos_-prefixed JSON keys.
 */
package com.evdano.mobile.configuration.repository.remote.to

import com.google.gson.annotations.SerializedName

data class RemoteTogglesRequestTO(

    @SerializedName("flags")
    val flags: List<String>,

    @SerializedName("evaluationContext")
    val evaluationContext: EvaluationContextTO

) {

    /**
     * Every field is a non-null String; the mapper fills build, kktVendor and acquiringProvider
     * with enum apiValue strings.
     */
    data class EvaluationContextTO(

        @SerializedName("pos_os")
        val os: String,

        @SerializedName("pos_os_version")
        val androidVersion: String,

        @SerializedName("pos_software_version")
        val appVersion: String,

        @SerializedName("pos_platform")
        val platform: String,

        @SerializedName("pos_build")
        val build: String,

        @SerializedName("pos_kkt_vendor")
        val kktVendor: String,

        @SerializedName("pos_acquiring_provider")
        val acquiringProvider: String
    )
}
