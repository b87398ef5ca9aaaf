/*
 * Routes a reserve update by the id's entity type: bundle ids go to the bundle use case with the
 * component list, and any other type goes to the goods use case with the id itself, so components
 * are ignored for goods.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.BundleComponent
import com.evdano.mobile.domain.EntityType
import java.math.BigDecimal
import javax.inject.Inject

class SaveReservesUC @Inject constructor(
        private val saveBundleReservesUC: ISaveBundleReservesUC,
        private val saveGoodsReservesUC: ISaveGoodsReservesUC
) : ISaveReservesUC {

    override fun execute(
        assortmentId: BaseId,
        components: List<BundleComponent>,
        count: BigDecimal,
        countReserve: BigDecimal
    ) {
        when (EntityType.fromString(assortmentId.type)) {
            EntityType.BUNDLE -> saveBundleReservesUC.execute(components, count, countReserve)
            else -> saveGoodsReservesUC.execute(assortmentId, count, countReserve)
        }
    }
}
