/*
 * Contract for decoding an MRP string into a BigDecimal amount.
 */
package com.evdano.mobile.pos.usecase.parser

import java.math.BigDecimal

interface IDecodeMrpUC {

    fun execute(mrpString: String?): BigDecimal
}
