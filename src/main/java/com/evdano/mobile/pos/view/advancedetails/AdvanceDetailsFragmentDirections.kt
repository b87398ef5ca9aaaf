/*
 * Lists the navigation actions reachable from the advance details screen. One local action opens
 * the advance refund screen and carries advanceIndex. The rest forward to the shared actions in
 * MainNavigationDirections. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.evdano.mobile.pos.view.advancedetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import java.io.Serializable

class AdvanceDetailsFragmentDirections private constructor() {
    /**
     * Being a data class, two instances are equal when advanceIndex matches. Callers only see it
     * as the NavDirections returned by actionToAdvanceRefund.
     */
    private data class ActionToAdvanceRefund(val advanceIndex: String) :
            NavDirections {
        override val actionId = R.id.action_to_advance_refund

        /**
         * Each read builds a fresh Bundle, with advanceIndex stored under its own name.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("advanceIndex", this.advanceIndex)
                return result
            }
    }

    companion object {
        fun actionToAdvanceRefund(advanceIndex: String): NavDirections = ActionToAdvanceRefund(advanceIndex)

        fun actionOpenSale() = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck() = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(
            index: String,
            position: Int
        ) = MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions() = MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog() = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false when omitted, and every argument is forwarded
         * unchanged.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ) = MainNavigationDirections.actionToCodeScanner(
                codeScannerMode,
                needShowMultipleDialog,
                title,
                isScannerApiUsing
        )
    }
}
