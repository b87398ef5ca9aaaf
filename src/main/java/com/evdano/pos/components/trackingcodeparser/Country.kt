/*
 * Selects whose marking rules fromDataMatrixStringForCountry applies; two values.
 */
package com.evdano.pos.components.trackingcodeparser

enum class Country {
    RU, UZ
}
