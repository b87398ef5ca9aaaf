/*
 * Outcome of a fiscal API call: printed, or an error whose text may be null.
 */
package com.evdano.mobile.domain

import java.io.Serializable

sealed interface FiscalApiOutcome : Serializable {
    data object Printed : FiscalApiOutcome
    data class Error(val text: String?) : FiscalApiOutcome
}
