/*
 * Holds the formatted strings for one demand position row, and the return fields stay null when
 * nothing was returned.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand.viewmodels

import com.evdano.mobile.pos.view.common.viewelements.ViewElement

data class MsDemandPositionVM(
        val listIndex: String?,
        val title: String?,
        val info: String?,
        val infoWithDiscount: String?,
        val sum: String?,
        val imageUrl: String?,
        val returnQuantity: String? = null,
        val returnSum: String? = null
) : ViewElement
