/*
 * Declares two nullable string preferences, both deprecated in favour of repository properties.
 */
package com.evdano.mobile.pos

interface IAppPreferences {

    @Deprecated("use IRetailStoreDataRepo.storeId")
    var retailStoreId: String?

    @Deprecated("use ICartDataRepository.selectedCashierUuid")
    var selectedCashier: String?
}
