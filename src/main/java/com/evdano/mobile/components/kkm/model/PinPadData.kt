/*
 * Mutable pair of acqPinPad and acqPinPhy strings, compared by value.
 */
package com.evdano.mobile.components.kkm.model

data class PinPadData(var acqPinPad: String, var acqPinPhy: String)
