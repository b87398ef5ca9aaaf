/*
 * Copies the eight fiscal fields of a shift document one to one between the domain
 * ShiftFiscalParamsData and the Room ShiftFiscalParamsDataRoom. Values are not converted and no
 * defaults are filled in. The class holds no state and has no dependencies, and both shift mappers
 * call it for each cheque start and end block.
 */
package com.evdano.mobile.api_impl.database.mappers.shift

import com.evdano.mobile.api_impl.database.entities.shift.ShiftFiscalParamsDataRoom
import com.evdano.mobile.domain.ShiftFiscalParamsData
import javax.inject.Inject

class ShiftFiscalParamsDomainRoomMapper @Inject constructor() {

    fun toDomain(room: ShiftFiscalParamsDataRoom): ShiftFiscalParamsData {
        return with(room) {
            ShiftFiscalParamsData(
                fiscalDocumentNumber = fiscalDocumentNumber,
                fiscalDocumentSign = fiscalDocumentSign,
                fiscalDocumentDateTime = fiscalDocumentDateTime,
                shiftNumber = shiftNumber,
                fnNumber = fnNumber,
                registrationNumber = registrationNumber,
                receiptsCount = receiptsCount,
                fnsUrl = fnsUrl
            )
        }
    }

    fun toRoom(domain: ShiftFiscalParamsData): ShiftFiscalParamsDataRoom {
        return with(domain) {
            ShiftFiscalParamsDataRoom(
                fiscalDocumentNumber = fiscalDocumentNumber,
                fiscalDocumentSign = fiscalDocumentSign,
                fiscalDocumentDateTime = fiscalDocumentDateTime,
                shiftNumber = shiftNumber,
                fnNumber = fnNumber,
                registrationNumber = registrationNumber,
                receiptsCount = receiptsCount,
                fnsUrl = fnsUrl
            )
        }
    }
}
