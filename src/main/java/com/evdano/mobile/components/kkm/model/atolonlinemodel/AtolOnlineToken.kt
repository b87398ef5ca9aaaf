/*
 * Pairs a token value with its timestamp, both kept as plain strings.
 */
package com.evdano.mobile.components.kkm.model.atolonlinemodel

data class AtolOnlineToken(
    val value: String,
    val timestamp: String
)
