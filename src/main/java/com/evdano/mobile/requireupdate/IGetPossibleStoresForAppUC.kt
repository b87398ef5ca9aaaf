/*
 * Contract that returns a list of PossibleStore values, with GetPossibleStoresForAppUC as the
 * bound implementation.
 */
package com.evdano.mobile.requireupdate

interface IGetPossibleStoresForAppUC {

    fun execute(): List<PossibleStore>
}
