/*
 * Pairs list-level meta with DiscountTO rows; both are non-null, though rows may be empty.
 */
package com.evdano.mobile.pos.model.dto

data class DiscountList(val meta: MetaTO, val rows: List<DiscountTO>)
