/*
 * Describes what the update screen renders: Init, which carries no data, and Ready, which holds
 * texts, button flags and an optional store list.
 */
package com.evdano.mobile.requireupdate.screen

import androidx.annotation.DrawableRes

sealed class ViewState() {
    data object Init : ViewState()

    data class Ready(
        val title: String,
        val reason: String,
        val updateInstructions: String?,
        val stores: List<Store>?,
        val isCloseButtonVisible: Boolean,
        val isUpdateButtonVisible: Boolean,
    ) : ViewState() {
        /**
         * Clickable entries carry an icon resource and a link, while NonClickable entries carry
         * only the store name.
         */
        sealed class Store {
            data class Clickable(
                @DrawableRes val storeIconRes: Int,
                val store: String,
                val link: String,
            ) : Store()

            data class NonClickable(
                val store: String,
            ) : Store()
        }
    }
}
