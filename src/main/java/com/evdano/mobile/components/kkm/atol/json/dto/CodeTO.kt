/*
 * Holds one item code as an immutable data class: its type and text, expected status, processing
 * mode, plus optional fractional amount, check result, quantity and units.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper
import java.math.BigDecimal

data class CodeTO(

    val imcType: CodeTypeTO,
    val imc: String,
    val itemEstimatedStatus: AtolWrapper.ExpectedOperationResult,
    val imcModeProcessing: Long,
    val itemFractionalAmount: String?,
    val itemInfoCheckResult: CheckResultTO?,
    val itemQuantity: BigDecimal?,
    val itemUnits: String?

)
