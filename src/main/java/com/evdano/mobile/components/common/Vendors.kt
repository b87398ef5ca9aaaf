/*
 * Lists the two vendor constants, ATOL and SHTRIH, in declaration order.
 */
package com.evdano.mobile.components.common

enum class Vendors {
    ATOL,
    SHTRIH
}
