package com.evdano.mobile.salesreceipt

import android.icu.text.RuleBasedNumberFormat
import com.evdano.mobile.domain.AccountCurrency
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * The receipt total in words ("сумма прописью"): whole units spelled out in Russian by the
 * platform's ICU rules, the fraction as two digits, each followed by its currency unit. Roubles
 * get their Russian unit names in the right plural form; any other currency is named by its ISO
 * code. A null amount gives an empty string.
 */
object NumberToWordsConverter {

    private val RUSSIAN = Locale("ru")
    private const val RUB = "RUB"

    fun convert(currency: AccountCurrency?, amount: BigDecimal?): String {
        if (amount == null) return ""
        val rounded = amount.abs().setScale(2, RoundingMode.HALF_UP)
        val whole = rounded.toBigInteger().toLong()
        val fraction = rounded.remainder(BigDecimal.ONE).movePointRight(2).toInt()

        val words = RuleBasedNumberFormat(RUSSIAN, RuleBasedNumberFormat.SPELLOUT)
            .format(whole, "%spellout-cardinal-masculine")
            .replaceFirstChar { it.titlecase(RUSSIAN) }
        val isoCode = (currency ?: AccountCurrency.defaultAccountCurrency).isoCode ?: RUB
        val fractionText = "%02d".format(fraction)

        return if (isoCode == RUB) {
            "$words ${pluralForm(whole, "рубль", "рубля", "рублей")} $fractionText " +
                pluralForm(fraction.toLong(), "копейка", "копейки", "копеек")
        } else {
            "$words $isoCode $fractionText"
        }
    }

    /**
     * Russian plural: 1, 21, 101 take the first form; 2-4, 22-24 the second; the rest, 11-14
     * included, the third.
     */
    private fun pluralForm(n: Long, one: String, few: String, many: String): String {
        val lastTwo = n % 100
        val last = n % 10
        return when {
            lastTwo in 11..14 -> many
            last == 1L -> one
            last in 2..4 -> few
            else -> many
        }
    }
}
