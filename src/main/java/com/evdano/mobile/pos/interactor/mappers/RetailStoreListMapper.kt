/*
 * Turns a RetailStoreList into RetailStore domain objects, one for each row, in the same order.
 * Each store carries its mapped cashiers, its organisation and a code-validation mode taken from
 * the marking selling mode string.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.api_impl.posapi.mappers.settings.OrganisationToMapper
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.RetailStore
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.pos.model.dto.RetailStoreList
import com.evdano.mobile.pos.model.mappers.ImageTODomainMapper
import com.evdano.mobile.pos.model.mappers.MetaMapper
import javax.inject.Inject

class RetailStoreListMapper @Inject constructor(
        private val metaMapper: MetaMapper,
        private val organisationTOMapper: OrganisationToMapper
) {

    /**
     * Each row's cashiers and meta, and each cashier's meta, uid and lastName, must be non-null or
     * the !! throws NullPointerException. The store's organization must also be non-null.
     */
    fun apply(retailStoreList: RetailStoreList): List<RetailStore> =
            retailStoreList.rows.map { retailStoreTO ->
                val cashiers = retailStoreTO.cashiers!!.rows.map {
                    // A null first or middle name becomes an empty string. The image is converted
                    // only when present.
                    Cashier(metaMapper(it.meta!!), it.uid!!,
                            it.lastName!!, it.firstName
                            ?: "", it.middleName ?: "",
                            image = it.image?.let(ImageTODomainMapper()::toDomain),
                            inn = it.inn,
                            position = it.position,
                            email = it.email)
                }
                // "CORRECT_MARKS_ONLY" maps to VERIFIED_ONLY and "WITHOUT_ERRORS" maps to
                // IGNORE_TIMED_OUT. Any other value, null included, falls back to SALE_EVERYTHING.
                RetailStore(
                        metaMapper(retailStoreTO.meta!!),
                        cashiers,
                        organisationTOMapper.toDomain(retailStoreTO.organization!!),
                        retailStoreTO.name,
                        retailStoreTO.address,
                        when (retailStoreTO.markingSellingMode) {
                            "CORRECT_MARKS_ONLY" -> Settings.CodeValidationMode.VERIFIED_ONLY
                            "WITHOUT_ERRORS" -> Settings.CodeValidationMode.IGNORE_TIMED_OUT
                            else -> Settings.CodeValidationMode.SALE_EVERYTHING
                        }
                )
            }

}
