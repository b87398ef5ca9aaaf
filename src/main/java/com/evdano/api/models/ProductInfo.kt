/*
 * Product data for a mark; minPrice is an optional string.
 */
package com.evdano.api.models

data class ProductInfo(
    val minPrice: String?
)
