/*
 * Wraps a Gson JsonObject holding a counterparty's unparsed JSON form.
 */
package com.evdano.mobile.poscore.model

import com.google.gson.JsonObject

data class CounterpartyRawRepresentation(
    val rawRepresentation: JsonObject
)
