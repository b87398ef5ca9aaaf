/*
 * Converts a domain RetailStore into the RetailStoreViewModel used by the list and fills in
 * defaults for missing values.
 */
package com.evdano.mobile.pos.view.login.retailstore

import com.evdano.mobile.domain.RetailStore
import kotlin.jvm.JvmStatic

object RetailStoreMapper {

    @JvmStatic
    fun apply(store: RetailStore): RetailStoreViewModel {
        // A null id or msId becomes an empty string, and a null name becomes "Store".
        val msId = store.id?.msId ?: ""
        val name = store.name ?: "Store"
        val address = store.address
        val codeValidationMode = store.codeValidationMode
        return RetailStoreViewModel(msId, name, address, codeValidationMode)
    }
}
