/*
 * Gives callers an IShowDialog whose show call ignores both the controller and the directions, so
 * nothing is displayed or navigated.
 */
package com.evdano.mobile.rate.ui.emptyimpl

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.evdano.mobile.rate.ui.api.IShowDialog

/**
 * No-op implementation of [IShowDialog]. Does nothing.
 */
class EmptyShowDialog : IShowDialog {
    override fun show(navController: NavController, navDirections: NavDirections) {
    }
}
