/*
 * Wraps a single untyped, non-null value as correction data.
 */
package com.evdano.mobile.components.kkm.model

data class CorrectionData(
    val any: Any
)
