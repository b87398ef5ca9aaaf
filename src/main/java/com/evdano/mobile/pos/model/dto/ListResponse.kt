/*
 * Pairs a list of rows of any type T with one MetaTO.
 */
package com.evdano.mobile.pos.model.dto

import androidx.annotation.Keep

@Keep
data class ListResponse<T>(
        val meta: MetaTO,
        val rows: List<T>
)
