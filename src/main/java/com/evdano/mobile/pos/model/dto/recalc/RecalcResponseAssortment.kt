/*
 * Names the assortment of a RecalcResponsePositionsTO and carries its MetaTO.
 */
package com.evdano.mobile.pos.model.dto.recalc

import com.evdano.mobile.pos.model.dto.MetaTO

data class RecalcResponseAssortment(
        val meta: MetaTO,
        val name: String) {
}
