/*
 * Declares a detector, typed by device kind, that reports whether an integrated connection is
 * present.
 */
package com.evdano.mobile.components.kkm.integrated

import com.evdano.mobile.components.kkm.KkmDeviceType

interface IDeviceDetector<D : KkmDeviceType> {

    fun detectIntegratedConnection(): Boolean

}
