/*
 * Holds a non-cash sum with its integer type and ids.
 */
package com.evdano.mobile.components.kkm.model

import java.math.BigDecimal

class NoCashInformation(
        val sum: BigDecimal,
        val type: Int,
        val ids: String
)
