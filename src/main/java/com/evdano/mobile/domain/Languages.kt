/*
 * Lists RU and UZ, each paired with its isoCode string.
 */
package com.evdano.mobile.domain

enum class Languages(val isoCode: String) {
    RU("ru"),
    UZ("uz");
}
