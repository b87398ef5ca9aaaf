/*
 * Groups optional client contact details, with every field defaulting to null.
 */
package com.evdano.mobile.components.kkm.model

data class ClientInfo(
        val email: String? = null,
        val phone: String? = null,
        val name: String? = null,
        val inn: String? = null // идентификационный номер плательщика
)
