package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.AssortmentShort

/**
 * Takes AssortmentShort rather than Assortment, so the short form is enough to look up a reserve.
 */
interface IGetProductReservationUC {
    /**
     * Возвращает количество товара, которое use case-ы не должны изменять,
     * т.к. они зарезервированы ккт и отложенным заказом
     *
     * @param product товар, для которого требуется узнать резерв
     *
     * @return ProductReservation с информацией по отложенному заказу и ккт
     */
    fun execute(product: AssortmentShort): IChequeRepository.ProductReservation
}
