/*
 * Defines the units the screen can show, each tied to the string resource used as its title. The
 * converters map this set one-to-one onto the domain UnitType.
 */
package com.evdano.mobile.expencereceipt.listofunits

import androidx.annotation.StringRes
import com.evdano.expensereceipt.api_impl.R

enum class UnitTypeUi(@StringRes val titleStringRes: Int) {
    PIECE(R.string.unit_list_piece_title),
    GRAM(R.string.unit_list_gram_title),
    KILOGRAM(R.string.unit_list_kilogram_title),
    METER(R.string.unit_list_meter_title),
    LITER(R.string.unit_list_liter_title),
    HOUR(R.string.unit_list_hour_title),
    OTHER(R.string.unit_list_other_title)
}
