/*
 * Pairs a meta block with the list of order rows it describes.
 */
package com.evdano.mobile.pos.model.dto

data class OrdersListTO(val meta: MetaTO,// заказы
                        val rows: List<OrderTO>
)
