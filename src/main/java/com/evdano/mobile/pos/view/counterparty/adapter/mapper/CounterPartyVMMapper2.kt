/*
 * Maps a domain Counterparty to the CounterpartyItem a list row shows. An optional DiscountManager
 * built from the given discounts supplies the best discount. The non-empty contact fields are
 * joined into one info line, and the debt sign is flipped for display.
 */
package com.evdano.mobile.pos.view.counterparty.adapter.mapper

import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.counterparty.adapter.viewitem.CounterpartyItem
import com.evdano.mobile.poscore.model.logic.DiscountManager
import com.evdano.mobile.poscore.model.logic.DiscountManagerImpl
import java.math.BigDecimal

class CounterPartyVMMapper2(val discounts: List<Discount>?) : ICounterPartyVMMapper {

    companion object {
        const val DELIMITER = " · "
    }

    /**
     * Null when no discount list is given, and then apply leaves percent empty for every
     * counterparty.
     */
    val discountManager: DiscountManager? = discounts?.let { DiscountManagerImpl(it) }


    @Throws(Exception::class)
    override fun apply(counterparty: Counterparty): CounterpartyItem {
        val name = counterparty.mainInfo.name
        val maxDiscount = discountManager?.getMaxDiscount(counterparty)
        // Only a positive discount is shown. Null, zero or negative gives an empty string: 5
        // becomes the formatted 5 plus "%", while 0 gives "".
        val percent = if (maxDiscount != null && maxDiscount > BigDecimal.ZERO) QuantityFormatter.quantityNumberFormat(maxDiscount) + "%" else ""
        val phone = counterparty.mainInfo.phone
        val email = counterparty.mainInfo.email
        val discountCardNumber = counterparty.discountCardNumber
        val info = composeDescription(counterparty)

        // debtAmount is negated before formatting, so a stored 150 is shown as -150.
        // hasNonZeroDebt is true only when the stored amount is above zero, and a null amount
        // counts as zero.
        return CounterpartyItem(
                id = counterparty.mainInfo.id,
                index = counterparty.index,
                name = name,
                percent = percent,
                phone = phone,
                email = email,
                discountCardNumber = discountCardNumber,
                info = info,
                debtAmount = counterparty.debtAmount?.multiply(BigDecimal(-1)).priceFormat(),
                hasNonZeroDebt = (counterparty.debtAmount ?: BigDecimal.ZERO).signum() > 0
        )
    }

    /**
     * Joins phone, email and card number, skipping null or empty ones and putting DELIMITER only
     * between the parts present. Phone and card alone give "phone · card", and none of them give
     * "".
     */
    private fun composeDescription(counterparty: Counterparty): String {
        val builder = StringBuilder()

        if (!counterparty.mainInfo.phone.isNullOrEmpty()) {
            builder.append(counterparty.mainInfo.phone)
        }

        if (!counterparty.mainInfo.email.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(DELIMITER)
            }
            builder.append(counterparty.mainInfo.email)
        }

        if (!counterparty.discountCardNumber.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(DELIMITER)
            }
            builder.append(counterparty.discountCardNumber)
        }

        return builder.toString()
    }

}
