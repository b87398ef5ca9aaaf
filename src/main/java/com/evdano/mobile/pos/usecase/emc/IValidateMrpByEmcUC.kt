/*
 * Declares a suspend check of an MRP against the EMC at a moment, failing with NoEmcInfo when no
 * EMC data exists.
 */
package com.evdano.mobile.pos.usecase.emc

import java.math.BigDecimal
import java.util.Date

interface IValidateMrpByEmcUC {

    suspend fun execute(moment: Date, mrp: BigDecimal): Boolean

    class NoEmcInfo : Throwable()
}
