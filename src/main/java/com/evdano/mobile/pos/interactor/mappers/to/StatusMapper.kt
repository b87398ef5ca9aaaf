/*
 * Assembles the POS state report sent over the network from the last upload status, the sync date,
 * the fiscal device state and the environment. The upload status supplies the failure text and the
 * sync moment, the device state supplies fiscal memory details, and the environment goes through
 * its own injected mapper. A missing upload status or device state yields empty or null parts
 * instead of failing, unless no sync date can be formatted at all.
 */
package com.evdano.mobile.pos.interactor.mappers.to

import com.evdano.mobile.components.kkm.model.DeviceState
import com.evdano.mobile.components.kkm.model.StateType
import com.evdano.mobile.domain.Environment
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.FiscalErrorTranslator
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryErrorTO
import com.evdano.mobile.pos.model.dto.posstate.FiscalMemoryStateTO
import com.evdano.mobile.pos.model.dto.posstate.PosStateTO
import com.evdano.mobile.pos.model.dto.posstate.SyncReportTO
import com.evdano.mobile.pos.model.dto.posstate.SyncStateTO
import com.evdano.mobile.pos.model.mappers.EnvironmentDomainTOMapper

import java.math.BigDecimal
import java.util.Date

import javax.inject.Inject

class StatusMapper @Inject constructor(
        private val environmentMapper: EnvironmentDomainTOMapper,
        private val fiscalErrorTranslator: FiscalErrorTranslator
) {

    fun toNetwork(uploadStatus: UploadingStatus?, syncDate: Date?, deviceState: DeviceState?,
                  environment: Environment)
            : PosStateTO {
        // The failure cause becomes an empty string when there is no upload status or it has no
        // cause.
        val syncReport = SyncReportTO(
            uploadStatus?.failureCause ?: "",
            (uploadStatus?.let {
                // A null moment, or one that formats to null, falls back to syncDate.
                // If every attempt yields null, the !! below throws.
                it.moment?.let { moment -> DateFormatter.dateFormat(moment.toLong(), "yyyy-MM-dd HH:mm:ss") }
                    ?: DateFormatter.dateFormat(syncDate, "yyyy-MM-dd HH:mm:ss")
            } ?: DateFormatter.dateFormat(syncDate, "yyyy-MM-dd HH:mm:ss"))!!
        )
        val environmentTo = environmentMapper.toEnvironmentTO(environment)
        val syncStateTo = SyncStateTO(
            sync = syncReport,
            fiscalMemory = deviceState?.let { state ->
                FiscalMemoryStateTO(
                    error = state.takeIf { it.type == StateType.WITH_ERRORS }
                        ?.let {
                            FiscalMemoryErrorTO(
                                date = "",
                                text = fiscalErrorTranslator.translate(it)
                            )
                        },
                    notSendDocCount = BigDecimal.valueOf(state.unsendedDocsCount.toLong()),
                    notSendFirstDocMoment = state.firstUnsendedDocDate.takeIf { it.isNotBlank() }?.let {
                        DateFormatter.dateFormat(it, "yyyy-MM-dd'T'HH:mm:ssZ", null)
                    }
                )
            }
        )

        return PosStateTO(environmentTo, syncStateTo, null)
    }
}
