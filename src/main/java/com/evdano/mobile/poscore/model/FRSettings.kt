/*
 * Immutable value of port, name, vendor and speed; equality compares all four.
 */
package com.evdano.mobile.poscore.model

data class FRSettings(
        val port: String,
        val name: String,
        val vendor: String,
        val speed: Int)
