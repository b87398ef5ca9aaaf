/*
 * Converts the register's shift open or close fiscal parameters response into domain
 * ShiftFiscalParamsData; it is marked deprecated in favour of a mapper of the same name in another
 * package.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.domain.ShiftFiscalParamsData

import javax.inject.Inject

@Deprecated("use com.evdano.mobile.datacart.repository.ShiftFiscalParamsKkmTOMapper")
class ShiftFiscalParamsKkmTOMapper @Inject constructor() {
    fun toDomain(shiftFiscalParamsTO: ShiftOpenCloseFiscalParamsTO): ShiftFiscalParamsData? {
        return ShiftFiscalParamsData(fiscalDocumentNumber = shiftFiscalParamsTO.fiscalDocumentNumber ?: return null,
                fiscalDocumentSign = shiftFiscalParamsTO.fiscalDocumentSign ?: return null,
                fiscalDocumentDateTime = shiftFiscalParamsTO.fiscalDocumentDateTime ?: return null,
                shiftNumber = shiftFiscalParamsTO.shiftNumber ?: return null,
                fnNumber = shiftFiscalParamsTO.fnNumber ?: return null,
                registrationNumber = shiftFiscalParamsTO.registrationNumber ?: return null,
                receiptsCount = shiftFiscalParamsTO.receiptsCount,
                fnsUrl = shiftFiscalParamsTO.fnsUrl
        )
    }
}
