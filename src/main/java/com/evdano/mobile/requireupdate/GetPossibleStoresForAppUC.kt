/*
 * Returns a fixed list of three PossibleStore values and leaves the other five enum constants out.
 */
package com.evdano.mobile.requireupdate

import javax.inject.Inject

class GetPossibleStoresForAppUC @Inject constructor() : IGetPossibleStoresForAppUC {

    override fun execute(): List<PossibleStore> {
        return listOf(
            PossibleStore.GOOGLE_PLAY,
            PossibleStore.RU_STORE,
            PossibleStore.APP_GALLERY
        )
    }
}
