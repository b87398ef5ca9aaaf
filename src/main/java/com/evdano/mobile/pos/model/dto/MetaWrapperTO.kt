/*
 * Wraps a single MetaTO under one meta field and nothing else.
 */
package com.evdano.mobile.pos.model.dto

data class MetaWrapperTO(
    val meta: MetaTO
)
