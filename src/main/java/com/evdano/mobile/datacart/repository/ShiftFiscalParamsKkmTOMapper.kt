/*
 * Converts KKM shift open or close fiscal parameters into ShiftFiscalParamsData, yielding null
 * when a required field is missing.
 */
package com.evdano.mobile.datacart.repository

import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams
import com.evdano.mobile.domain.ShiftFiscalParamsData
import javax.inject.Inject

class ShiftFiscalParamsKkmTOMapper @Inject constructor() {

    fun toDomain(shiftFiscalParamsTO: ShiftOpenCloseFiscalParams): ShiftFiscalParamsData? {
        // Each "?: return null" leaves the whole function, so a null in any of the first six
        // fields yields null, while receiptsCount and fnsUrl are passed through as they are.
        return ShiftFiscalParamsData(
                shiftFiscalParamsTO.fiscalDocumentNumber ?: return null,
                shiftFiscalParamsTO.fiscalDocumentSign ?: return null,
                shiftFiscalParamsTO.fiscalDocumentDateTime ?: return null,
                shiftFiscalParamsTO.shiftNumber ?: return null,
                shiftFiscalParamsTO.fnNumber ?: return null,
                shiftFiscalParamsTO.registrationNumber ?: return null,
                shiftFiscalParamsTO.receiptsCount,
                shiftFiscalParamsTO.fnsUrl
        )
    }
}
