/*
 * Builds the seller block of a receipt as one HTML fragment: legal title, then ИНН and ОГРН, then
 * an address. Each group is preceded by a <br> only when something was appended before it. With
 * title T, INN 1, OGRN 2 and address A the result is "T<br>ИНН: 1, ОГРН: 2<br>A". A non-empty
 * store address wins over the legal address, and all-null inputs give an empty string.
 */
package com.evdano.mobile.salesreceipt

import com.evdano.mobile.pos.common.takeIfIsNotEmpty
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo
import javax.inject.Inject

class CompanyDetailsSalesReceiptMapper @Inject constructor(
        private val retailStoreDataRepo: IRetailStoreDataRepo,
        private val org: IOrganisationSettingsRepo
) : ICompanyDetailsSalesReceiptMapper {

    override fun map() = StringBuilder().run {
        org.legalTitle?.also {
            append(it)
        }

        if (org.inn != null) {
            if (isNotEmpty()) append("<br>")
            append("ИНН: ")
            append(org.inn)
        }

        if (org.ogrn != null) {
            when {
                org.inn != null -> append(", ")
                isNotEmpty() -> append("<br>")
            }

            append("ОГРН: ")
            append(org.ogrn)
        }

        (retailStoreDataRepo.storeAddress
                ?.takeIfIsNotEmpty()
                ?: org.legalAddress)
                ?.also {
                    if (isNotEmpty()) append("<br>")
                    append(it)
                }

        toString()
    }
}
