/*
 * Response that holds an optional item information check result.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

import com.evdano.mobile.components.kkm.atol.json.dto.CheckResultTO

data class AcceptResponseTO(
    val itemInfoCheckResult: CheckResultTO?
)
