/*
 * User intents for the actor: go back, or pick a unit given as its UI model.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi

import com.evdano.mobile.expencereceipt.listofunits.UnitTypeUi

sealed class Wish {
    object Back : Wish()
    data class SelectItem(val unitType: UnitTypeUi) : Wish()
}
