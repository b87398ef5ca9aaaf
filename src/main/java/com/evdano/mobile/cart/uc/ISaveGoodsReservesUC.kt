package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.BaseId

import java.math.BigDecimal

/**
 * For a plain product; bundles go through ISaveBundleReservesUC so their components are updated
 * too.
 */
interface ISaveGoodsReservesUC {
    /**
     * Сохраняет резервы по товару, находящемуся в позиции
     *
     * @param id id товара, резерв которого обновляется
     * @param stockCount сток
     * @param reserveCount итоговый зарезервированный сток
     */
    fun execute(id: BaseId, stockCount: BigDecimal, reserveCount: BigDecimal)
}
