package com.evdano.pos.components.piot.dto

/**
 * Информация о продукте
 *
 * @param minPrice Минимальная отпускная цена
 * @param quantity Количество продаваемого товара. Заполнение не является обязательным.
 */
data class ProductInfoOnline(
    val minPrice: String?,
    val quantity: Int? = null
)
