/*
 * Closed set of cart editor events: text edits carry raw strings, pack choices carry string ids,
 * and plain clicks carry no data, so matches over them can be exhaustive.
 */
package com.evdano.mobile.cart.editor.mvi

sealed class Wish {

    data class QuantityChanged(val value: String) : Wish()

    data class SelectPack(val id: String) : Wish()

    data object OnMorePacksClick : Wish()

    data class OnPackDialogItemClick(val id: String) : Wish()

    data object OnNavigationBackClick : Wish()

    data object ClickConfirm : Wish()

    data class DiscountChanged(val value: String) : Wish()

    data class DiscountTypeChanged(val discountType: DiscountType) : Wish()

}
