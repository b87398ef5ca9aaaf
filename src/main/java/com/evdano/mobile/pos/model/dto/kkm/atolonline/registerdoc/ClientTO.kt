/*
 * Carries client contact and identity fields, each optional and defaulting to null.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

data class ClientTO(
        val email: String? = null,
        val phone: String? = null,
        val name: String? = null,
        val inn: String? = null
)
