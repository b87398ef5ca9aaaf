/*
 * Sealed set of five payload-free wishes, so a when over them can be exhaustive.
 */
package com.evdano.mobile.pos.view.bonus.data

sealed class Wish {

    object Save : Wish()

    object Back : Wish()

    object ConfirmationDeclined : Wish()

    object SwitchToSpend : Wish()

    object SwitchToEarn : Wish()

}
