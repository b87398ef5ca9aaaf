/*
 * Turns a demand operation into JSON with RoundingChequeTOMapper, passes it to
 * DiscountUtil.calculateDiscount, and maps the JSON reply back into a RoundedCheque. The reply is
 * first parsed as ErrorRounding, and only if its error is null is it parsed again as
 * RoundedChequeTO. A non-null error or any parsing failure ends in a RoundingException that
 * carries the raw reply. roundDiscountNew runs these steps as a suspend call on
 * Dispatchers.Default, while roundDiscount runs the same steps blocking on the caller's thread.
 */
package com.evdano.mobile.counterparty.model.logic

import com.google.gson.Gson
import com.evdano.mobile.counterparty.common.mappers.rounding.RoundedChequeMapper
import com.evdano.mobile.counterparty.common.mappers.tomapper.RoundingChequeTOMapper
import com.evdano.mobile.counterparty.domain.rounding.ErrorRounding
import com.evdano.mobile.counterparty.domain.rounding.RoundedCheque
import com.evdano.mobile.counterparty.dto.rounding.RoundedChequeTO
import com.evdano.mobile.counterparty.exceptions.RoundingException
import com.evdano.mobile.domain.Operation
import belneVo.DiscountUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@Throws(RoundingException::class)
suspend fun roundDiscountNew(operation: Operation.Demand, isNeedRound: Boolean): RoundedCheque =
    coroutineScope {
        withContext(Dispatchers.Default) {
            val gson = Gson()
            val query = gson.toJson(RoundingChequeTOMapper(isNeedRound).apply(operation)).toString()
            val resultString = DiscountUtil().calculateDiscount(query)
            try {
                resultString.let {
                    // This RoundingException is caught by the catch below and thrown again with
                    // the raw reply as its message.
                    if (gson.fromJson(it, ErrorRounding::class.java).error != null) throw RoundingException()
                    else gson.fromJson(it, RoundedChequeTO::class.java)
                }
            } catch (e: Exception) {
                throw RoundingException(resultString)
            }.let { roundedChequeTO ->
                RoundedChequeMapper().apply(roundedChequeTO)
            }
        }

    }

/**
 * Callers on different threads enter this function one at a time.
 */
@Synchronized
@Deprecated(message = "use roundDiscountNew")
@Throws(RoundingException::class)
fun roundDiscount(operation: Operation.Demand, isNeedRound: Boolean): RoundedCheque {
    val gson = Gson()
    val query = gson.toJson(RoundingChequeTOMapper(isNeedRound).apply(operation)).toString()
    val resultString = DiscountUtil().calculateDiscount(query)
    val roundedChequeTO = try {
        if (gson.fromJson(resultString, ErrorRounding::class.java).error != null) throw RoundingException()
        else gson.fromJson(resultString, RoundedChequeTO::class.java)
    } catch (e: Exception) {
        throw RoundingException(resultString)
    }
    return RoundedChequeMapper().apply(roundedChequeTO)
}
