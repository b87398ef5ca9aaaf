/*
 * Holds an optional fiscal data version string for the POS state.
 */
package com.evdano.mobile.pos.model.dto.posstate

data class FiscalMemoryTO(val fiscalDataVersion: String?)
