/*
 * Applies discounts and rounding to a demand operation by mapping it to a transfer object,
 * serializing it with Gson and passing the JSON to DiscountUtil. The reply is first read as
 * ErrorRounding, and a non-null error becomes RoundingException. Otherwise the same JSON is read
 * as RoundedChequeTO and mapped to RoundedCheque. The suspend and deprecated blocking functions
 * run the same pipeline.
 */
package com.evdano.mobile.poscore.model.logic

import com.google.gson.Gson
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.counterparty.domain.rounding.ErrorRounding
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.poscore.common.mappers.rounding.RoundedChequeMapper
import com.evdano.mobile.poscore.common.mappers.tomapper.RoundingChequeTOMapper
import com.evdano.mobile.counterparty.dto.rounding.RoundedChequeTO
import com.evdano.mobile.poscore.exceptions.RoundingException
import belneVo.DiscountUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@Throws(RoundingException::class)
suspend fun roundDiscountNew(operation: Operation.Demand, isNeedRound: Boolean): RoundedCheque =
    coroutineScope {
        // Moves the serialization and the discount calculation onto the Default dispatcher.
        withContext(Dispatchers.Default) {
            val gson = Gson()
            val json = gson.toJson(RoundingChequeTOMapper(isNeedRound).apply(operation)).toString()
            val resultJson = DiscountUtil().calculateDiscount(json)
            val roundedChequeTO: RoundedChequeTO?
            try {
                // Parses the same reply twice: first for the error field, then as the cheque.
                roundedChequeTO = gson.fromJson(resultJson, ErrorRounding::class.java).let {
                    if (it.error != null) throw RoundingException() else Unit
                }.run { gson.fromJson(resultJson, RoundedChequeTO::class.java) }
            } catch (e: Exception) {
                // Rethrows every failure in the try block with the raw reply attached, including
                // the bare RoundingException from the error check.
                throw RoundingException(resultJson!!)
            }
            RoundedChequeMapper().apply(roundedChequeTO!!)
        }
    }

/**
 * Only one thread at a time can run this function; the suspend version has no such lock.
 */
@Synchronized
@Deprecated("use roundDiscountNew")
@Throws(RoundingException::class)
fun roundDiscount(operation: Operation.Demand, isNeedRound: Boolean): RoundedCheque {
    val gson = Gson()
    val json = gson.toJson(RoundingChequeTOMapper(isNeedRound).apply(operation)).toString()
    val resultJson = DiscountUtil().calculateDiscount(json)
    val roundedChequeTO: RoundedChequeTO?
    try {
        roundedChequeTO = gson.fromJson(resultJson, ErrorRounding::class.java).let {
            if (it.error != null) throw RoundingException() else Unit
        }.run { gson.fromJson(resultJson, RoundedChequeTO::class.java) }
    } catch (e: Exception) {
        throw RoundingException(resultJson!!)
    }
    return RoundedChequeMapper().apply(roundedChequeTO!!)
}
