/*
 * Describes a request to begin validating a marking code, pairing a type string with the code
 * details in CodeTO.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper
import java.math.BigDecimal

data class BeginMarkingCodeValidationTO(val type: String,
                                        val params: CodeTO) {

    /**
     * Carries the code and its CodeTypeTO, the expected operation result, a processing mode
     * number, and an optional fractional amount, quantity and units, each of which may be null.
     */
    data class CodeTO(
            val imcType: CodeTypeTO,
            val imc: String,
            val itemEstimatedStatus: AtolWrapper.ExpectedOperationResult,
            val imcModeProcessing: Long,
            val itemFractionalAmount: String?,
            val itemQuantity: BigDecimal?,
            val itemUnits: String?
    )
}
