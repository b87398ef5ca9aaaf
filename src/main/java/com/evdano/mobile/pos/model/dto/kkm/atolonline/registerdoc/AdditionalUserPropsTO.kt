package com.evdano.mobile.pos.model.dto.kkm.atolonline.registerdoc

/**
 * The receipt's additional user property: a name and its value.
 */
data class AdditionalUserPropsTO(
        val name: String,
        val value: String
)
