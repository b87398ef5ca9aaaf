package com.evdano.mobile.pos.model

import com.evdano.mobile.piot.models.PiotResult

/** The result of checking one marking code: the cash register's answer and, once it came, the marking service's. */
data class ValidationResult(
    val validationResultKkt: ValidationResultKkt,
    val piotResult: PiotResult? = null
)
