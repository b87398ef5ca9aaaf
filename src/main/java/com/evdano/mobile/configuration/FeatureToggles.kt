/*
 * Flags that switch product features on or off.
 */
package com.evdano.mobile.configuration

data class FeatureToggles(
    val isDebtRefundEnabled: Boolean,
    val isPiotDiagnosticsEnabled: Boolean,
    val isFiscalApiEnabled: Boolean,
)
