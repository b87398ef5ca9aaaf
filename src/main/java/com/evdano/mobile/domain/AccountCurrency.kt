/*
 * Holds an account currency as a code plus an ISO code and converts it to and from a single
 * pipe-separated string. Whenever either part is missing, both conversions fall back to the same
 * fixed default.
 */
package com.evdano.mobile.domain

data class AccountCurrency(
        val code: String?,
        val isoCode: String?
) {
    companion object {
        const val DEFAULT_ACCOUNT_CURRENCY_STRING = "643|RUB"
        val defaultAccountCurrency = AccountCurrency("643", "RUB")
        fun serialize(currency: AccountCurrency): String {
            return if (currency.code.isNullOrBlank() || currency.isoCode.isNullOrBlank()) {
                DEFAULT_ACCOUNT_CURRENCY_STRING
            } else "${currency.code}|${currency.isoCode}"
        }

        fun deserialize(currency: String): AccountCurrency {
            return if (currency.isBlank()) {
                defaultAccountCurrency
            } else {
                val currencyInfo = currency.split("|")
                // Anything other than exactly two non-blank parts, for example "643" or
                // "643|RUB|x", yields the default rather than a partial currency.
                if (currencyInfo.size != 2 || currencyInfo[0].isBlank() || currencyInfo[1].isBlank()) {
                    defaultAccountCurrency
                } else {
                    AccountCurrency(currencyInfo[0], currencyInfo[1])
                }
            }
        }

    }
}
