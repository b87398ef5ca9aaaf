/*
 * Turns a UnitType into its localized title string through the resource delegate.
 * GenerateExpenseUC uses it for the unit column of each expense description line.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.pos.common.IPojoResourceDelegate

import javax.inject.Inject

class UnitTypeTOMapper @Inject constructor(private val resources: IPojoResourceDelegate) {
    /**
     * Each UnitType has its own string resource. The when has no else branch, so adding a UnitType
     * requires a new resource and branch here before the code compiles.
     */
    fun toTO(unitType: UnitType) =
            resources.getString(
                    when (unitType) {
                        UnitType.PIECE -> R.string.unit_list_piece_title
                        UnitType.GRAM -> R.string.unit_list_gram_title
                        UnitType.KILOGRAM -> R.string.unit_list_kilogram_title
                        UnitType.METER -> R.string.unit_list_meter_title
                        UnitType.LITER -> R.string.unit_list_liter_title
                        UnitType.HOUR -> R.string.unit_list_hour_title
                        UnitType.OTHER -> R.string.unit_list_other_title
                    }
            )
}
