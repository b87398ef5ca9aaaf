/*
 * Pairs a driver name with its version; either may be null.
 */
package com.evdano.mobile.domain

data class Driver(
        val name: String?,
        val version: String?
)
