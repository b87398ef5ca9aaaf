/*
 * Cashier record whose derived display name joins capitalized name parts and position, and whose
 * image link comes from the optional image.
 */
package com.evdano.mobile.domain

import java.util.Locale

data class Cashier(val id: BaseId,
                   val uuid: String,
                   val lastName: String?,
                   val firstName: String?,
                   val middleName: String?,
                   val image: Image?,
                   val inn: String?,
                   val position: String?,
                   val email: String?) {

    /**
     * Built fresh on each read; lastName is appended when merely non-null, even if empty, while
     * the other parts need non-empty text and get a leading space, so firstName "ann" alone yields
     * " Ann".
     */
    val name: String
        get() {
            val stringBuilder = StringBuilder()
            if (lastName != null) {
                stringBuilder.append(capitalize(lastName))
            }
            if (!firstName.isNullOrEmpty()) {
                stringBuilder.append(" " + capitalize(firstName))
            }
            if (!middleName.isNullOrEmpty()) {
                stringBuilder.append(" " + capitalize(middleName))
            }
            if (!position.isNullOrEmpty()) {
                // Position is appended as is, without capitalization.
                stringBuilder.append(" " + position)
            }
            return stringBuilder.toString()
        }

    val imageHref: String?
        get() = image?.href

    // Title-cases the first character only when it is lower case
    private fun capitalize(s: String): String {
        // Empty input is returned unchanged, so s[0] is never read out of range.
        if (s.isNotEmpty()) {
            val first = s[0]
            return StringBuilder()
                .append(if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString())
                .append(s.substring(1))
                .toString()
        } else {
            return s
        }
    }
}
