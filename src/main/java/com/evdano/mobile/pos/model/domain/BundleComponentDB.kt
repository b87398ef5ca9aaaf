/*
 * Links one bundle component's id and assortment to its quantity, all nullable.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.Id
import java.math.BigDecimal

data class BundleComponentDB(
        var assortmentId: Id?,
        var assortment: AssortmentDB?,
        var quantity: BigDecimal?
)
