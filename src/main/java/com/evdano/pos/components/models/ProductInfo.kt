package com.evdano.pos.components.models

/**
 * Информация о продукции
 */
data class ProductInfo(
    val minPrice: String?,
    val quantity: Int? = null // количество позиций
)
