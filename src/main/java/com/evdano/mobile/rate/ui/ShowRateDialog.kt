/*
 * Injectable IShowDialog that opens the dialog by navigating the given NavController to the given
 * directions, with no checks of its own.
 */
package com.evdano.mobile.rate.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.evdano.mobile.rate.ui.api.IShowDialog

import javax.inject.Inject

class ShowRateDialog @Inject constructor() : IShowDialog {

    override fun show(navController: NavController, navDirections: NavDirections) {
        navController.navigate(navDirections)
    }

}
