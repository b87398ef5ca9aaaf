/*
 * Declares a single hook for opening a code scanner from a view.
 */
package com.evdano.mobile.pos.view.creation.product

import android.view.View

interface ICodeScannerNavigator {

    fun openScan(requireView: View)
}
