/*
 * Turns one counterparty into a CounterpartyVM for a list row. It copies the id, index, name and
 * contact fields, adds the largest discount as formatted percent text, and joins phone, email and
 * card number into one info line. The discount manager is built once from the constructor's list
 * and stays null when that list is null, so no percent is ever shown then.
 */
package com.evdano.mobile.pos.dictionary.counterparty.mapper

import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.dictionary.counterparty.viewmodel.CounterpartyVM
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.Discount
import com.evdano.mobile.poscore.model.logic.DiscountManager
import com.evdano.mobile.poscore.model.logic.DiscountManagerImpl

import io.reactivex.functions.Function

import java.math.BigDecimal

class CounterPartyVMMapper(val discounts: List<Discount>?) : Function<Counterparty, CounterpartyVM> {

    companion object {

        /**
         * Space, middle dot, space, placed only between two present parts of the info line.
         */
        const val DELIMITER = " \u00B7 "
    }

    /**
     * Null when no discount list was given; apply then sees a null discount.
     */
    val discountManager: DiscountManager? = if (discounts != null) DiscountManagerImpl(discounts) else null

    /**
     * Joins non-empty phone, email and card number in that order; e.g. phone "123" and card "9"
     * with no email give "123 · 9", and all empty give "".
     */
    private fun composeDescription(counterparty: Counterparty): String {
        val result = StringBuilder()

        if (!counterparty.phone.isNullOrEmpty()) {
            result.append(counterparty.phone)
        }

        if (!counterparty.email.isNullOrEmpty()) {
            if (result.isNotEmpty()) result.append(DELIMITER)
            result.append(counterparty.email)
        }

        if (!counterparty.discountCardNumber.isNullOrEmpty()) {
            if (result.isNotEmpty()) result.append(DELIMITER)
            result.append(counterparty.discountCardNumber)
        }
        return result.toString()
    }

    override fun apply(counterparty: Counterparty): CounterpartyVM {
        val name = counterparty.name
        val discount = discountManager?.getMaxDiscount(counterparty)
        // Only a discount above zero is shown, as the formatted number plus "%"; a null or zero
        // discount gives an empty string.
        val discountString = if (discount != null && discount > BigDecimal.ZERO) QuantityFormatter.quantityNumberFormat(discount) + "%" else ""
        val phone = counterparty.phone
        val email = counterparty.email
        val discCardNumber = counterparty.discountCardNumber
        val info = composeDescription(counterparty)
        return CounterpartyVM(
            counterparty.id,
            counterparty.index,
            name,
            discountString,
            phone,
            email,
            discCardNumber,
            info
        )
    }
}
