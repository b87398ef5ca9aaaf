/*
 * Turns a domain toggle request into the Gson transfer object sent to the remote toggles service.
 * toTO copies the requested flag names unchanged and builds the evaluation context from fixed OS
 * and platform constants, version strings, and three enums. Private extension functions convert
 * those enums into nested enums, and only their apiValue strings go on the wire. Each when is
 * exhaustive with no else branch, so adding a constant to a source enum stops compilation until it
 * is mapped here.
 */
package com.evdano.mobile.configuration.repository.remote.mapper

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.configuration.repository.remote.RemoteTogglesRequest
import com.evdano.mobile.configuration.repository.remote.to.RemoteTogglesRequestTO
import javax.inject.Inject

class RemoteTogglesRequestToTOMapper @Inject constructor() {

    /**
     * Both constants are "android"; they fill two separate context fields, os and platform.
     */
    companion object {
        private const val OS = "android"
        private const val PLATFORM = "android"
    }

    /**
     * Example: build STAGE, kktVendor PAX and acquiringProvider SBER give build "stage", kktVendor
     * "pax" and acquiringProvider "sber".
     */
    fun toTO(remoteTogglesRequest: RemoteTogglesRequest): RemoteTogglesRequestTO {
        val flags = remoteTogglesRequest.flags
        val evaluationContext = RemoteTogglesRequestTO.EvaluationContextTO(
            os = OS,
            androidVersion = remoteTogglesRequest.androidVersion,
            appVersion = remoteTogglesRequest.appVersion,
            platform = PLATFORM,
            build = remoteTogglesRequest.build.toTOType().apiValue,
            kktVendor = remoteTogglesRequest.kktVendor.toTOType().apiValue,
            acquiringProvider = remoteTogglesRequest.acquiringProvider.toTOType().apiValue
        )
        return RemoteTogglesRequestTO(
            flags = flags,
            evaluationContext = evaluationContext
        )
    }

    private fun KkmDeviceType.toTOType(): TogglesKktType = when (this) {
        KkmDeviceType.ATOL -> TogglesKktType.ATOL
        KkmDeviceType.ATOL_ONLINE -> TogglesKktType.ATOL_ONLINE
        // ORANGE is sent as "mspos", the same string the acquiring mapping uses for MSPOS.
        KkmDeviceType.ORANGE -> TogglesKktType.ORANGE
        KkmDeviceType.PAX -> TogglesKktType.PAX
        KkmDeviceType.UNKNOWN -> TogglesKktType.UNKNOWN
    }

    private fun AcquiringType.toTOType(): TogglesAcquiring = when (this) {
        AcquiringType.GALTATRA -> TogglesAcquiring.GALTATRA
        // The two smart sky types stay distinct on the wire, as "mspos" and "mspos_qr".
        AcquiringType.MSPOS_SMART_SKY -> TogglesAcquiring.MSPOS
        AcquiringType.MSPOS_SMART_SKY_QR -> TogglesAcquiring.MSPOS_QR
        AcquiringType.PAX_INPASS -> TogglesAcquiring.PAX
        AcquiringType.PAX_INPASS_QR -> TogglesAcquiring.PAX_QR
        AcquiringType.PBF -> TogglesAcquiring.PBF
        AcquiringType.SBER -> TogglesAcquiring.SBER
        AcquiringType.UNKNOWN -> TogglesAcquiring.UNKNOWN
    }

    private fun RemoteTogglesRequest.Build.toTOType(): ToggleBuild = when (this) {
        RemoteTogglesRequest.Build.PRODUCTION -> ToggleBuild.PRODUCTION
        RemoteTogglesRequest.Build.DEVELOPMENT -> ToggleBuild.DEVELOPMENT
        RemoteTogglesRequest.Build.STAGE -> ToggleBuild.STAGE
    }

    /**
     * apiValue is the only part of these enums that leaves the mapper; the constant names are not
     * sent.
     */
    enum class TogglesKktType(val apiValue: String) {
        ATOL("atol"),
        ATOL_ONLINE("atol_online"),
        ORANGE("mspos"),
        PAX("pax"),
        UNKNOWN("unknown"),
    }

    enum class TogglesAcquiring(val apiValue: String) {
        GALTATRA("galtatra"),
        MSPOS("mspos"),
        MSPOS_QR("mspos_qr"),
        PAX("pax"),
        PAX_QR("pax_qr"),
        PBF("pbf"),
        SBER("sber"),
        UNKNOWN("unknown"),
    }

    enum class ToggleBuild(val apiValue: String) {
        PRODUCTION("production"),
        DEVELOPMENT("development"),
        STAGE("stage"),
    }
}
