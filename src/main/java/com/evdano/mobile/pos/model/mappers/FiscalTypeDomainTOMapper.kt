/*
 * Translates the transfer-side fiscal type enum into the domain FiscalType one-to-one.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.pos.model.dto.FiscalTypeTO
import javax.inject.Inject

class FiscalTypeDomainTOMapper @Inject constructor() {
    /**
     * This is an exhaustive when, so a new FiscalTypeTO constant breaks compilation until it is
     * mapped here.
     */
    fun toDomain(fiscalTO: FiscalTypeTO) = when (fiscalTO) {
        FiscalTypeTO.STANDARD -> FiscalType.STANDARD
        FiscalTypeTO.MASTER -> FiscalType.MASTER
        FiscalTypeTO.CLOUD -> FiscalType.CLOUD
    }
}
