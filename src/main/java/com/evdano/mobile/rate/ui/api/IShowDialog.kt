/*
 * Contract for opening a dialog from a NavController and NavDirections, with shared string keys
 * for the dialog request and the user-choice result.
 */
package com.evdano.mobile.rate.ui.api

import androidx.navigation.NavController
import androidx.navigation.NavDirections

interface IShowDialog {

    fun show(
        navController: NavController,
        navDirections: NavDirections,
    )

    companion object {
        const val SHOW_DIALOG_REQUEST_KEY = "show_rate_dialog"
        const val USER_CHOICE_RESULT_KEY = "user_choice_result"
    }

}
