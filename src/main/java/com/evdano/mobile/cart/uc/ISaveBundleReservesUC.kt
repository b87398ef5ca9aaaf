package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.BundleComponent

import java.math.BigDecimal

/**
 * Both counts are in bundles, not in component units; component reserves follow from them.
 */
interface ISaveBundleReservesUC {
    /**
     * Сохраняет резервы по компонентам комплекта
     *
     * @param components компоненты комплекта
     * @param stockCount количество комплектов
     * @param reserveCount зарезервированное количество комплектов
     */
    fun execute(components: List<BundleComponent>, stockCount: BigDecimal, reserveCount: BigDecimal)
}
