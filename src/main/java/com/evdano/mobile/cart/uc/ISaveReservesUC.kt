package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.BundleComponent

import java.math.BigDecimal

/**
 * Covers both cases; count and countReserve are in bundles when the assortment is a bundle. Prefer
 * the specific use cases so the caller states which case applies.
 */
interface ISaveReservesUC {
    /**
     * Сохраняет резерв для данного ассортимента.
     * Данная функция обновляет информацию о резерве как для данного ассортимента,
     * так и для его компонентов, если данный ассортимент является комплектом.
     *
     * Для обычного товара рекомендуется использовать метод [ISaveGoodsReservesUC.execute].
     * Для комплекта рекомендуется использовать метод [ISaveBundleReservesUC.execute]
     *
     * @param assortmentId id ассортимента, для которого записывается резерв
     * @param components компоненты комплекта
     * @param count количество ассортимента/количество комплектов
     * @param countReserve зарезервированное количество
     */
    fun execute(
        assortmentId: BaseId,
        components: List<BundleComponent>,
        count: BigDecimal,
        countReserve: BigDecimal
    )
}
