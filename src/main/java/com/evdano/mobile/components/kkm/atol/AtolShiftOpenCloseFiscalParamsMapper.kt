/*
 * Converts the fiscal parameters transfer object for a shift open or close into the domain model,
 * copying it field by field. The mapper holds no state and is created by injection.
 */
package com.evdano.mobile.components.kkm.atol

import com.evdano.mobile.components.kkm.atol.json.responseTOs.ShiftOpenCloseFiscalParamsTO
import com.evdano.mobile.components.kkm.model.ShiftOpenCloseFiscalParams

import javax.inject.Inject

class AtolShiftOpenCloseFiscalParamsMapper @Inject constructor() {

    fun toDomain(to: ShiftOpenCloseFiscalParamsTO): ShiftOpenCloseFiscalParams {
        with(to) {
            // Arguments are passed by position, so their order must match the parameter order of
            // the ShiftOpenCloseFiscalParams constructor.
            return ShiftOpenCloseFiscalParams(
                    fiscalDocumentNumber,
                    fiscalDocumentSign,
                    fiscalDocumentDateTime,
                    shiftNumber,
                    fnNumber,
                    registrationNumber,
                    receiptsCount,
                    fnsUrl
            )
        }
    }

}
