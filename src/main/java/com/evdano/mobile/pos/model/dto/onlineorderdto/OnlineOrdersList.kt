/*
 * Pairs a MetaTO value with a list of OnlineOrderTO rows as one value.
 */
package com.evdano.mobile.pos.model.dto.onlineorderdto

import com.evdano.mobile.pos.model.dto.MetaTO

data class OnlineOrdersList(
    val meta: MetaTO,
    val rows: List<OnlineOrderTO>
)
