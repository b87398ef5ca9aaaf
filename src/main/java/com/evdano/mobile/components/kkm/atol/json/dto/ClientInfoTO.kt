/*
 * Holds client details, with every field nullable and defaulting to null, so any may be left out.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

internal class ClientInfoTO(
        val emailOrPhone: String? = null,
        val vatin: String? = null,
        val name: String? = null
)
