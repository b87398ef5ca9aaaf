/*
 * Declares the single operator each typed mapper implements to turn one transfer row into an
 * Assortment.
 */
package com.evdano.mobile.api_impl.posapi.mappers.assortment

import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.model.dto.AssortmentTO

interface ITypedAssortmentMapper {
    operator fun invoke(assortmentTO: AssortmentTO): Assortment
}
