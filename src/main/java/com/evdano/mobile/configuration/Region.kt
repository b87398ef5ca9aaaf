/*
 * Lists seven regions: six two-letter codes plus INTERNATIONAL.
 */
package com.evdano.mobile.configuration

enum class Region {
    RU, KZ, BY, UZ, KG, IN, INTERNATIONAL
}
