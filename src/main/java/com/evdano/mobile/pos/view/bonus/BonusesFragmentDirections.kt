/*
 * Produces NavDirections for navigating from a bonuses screen. Two private data classes implement
 * NavDirections for the confirmation actions and put the given result key into a Bundle under
 * "resultKey". Every other factory forwards unchanged to MainNavigationDirections. The private
 * constructor leaves the companion functions as the only entry point.
 */
package com.evdano.mobile.pos.view.bonus

import android.os.Bundle

import androidx.navigation.NavDirections

import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R

import java.io.Serializable

class BonusesFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same result key compare equal.
     */
    private data class ActionToConfirmation(val resultKey: String) : NavDirections {
        override val actionId: Int = R.id.action_to_confirmation
        /**
         * The getter builds a new Bundle on every read, so each read returns a separate Bundle.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("resultKey", this@ActionToConfirmation.resultKey)
            }
    }

    /**
     * Same shape as ActionToConfirmation with a different action id, so both put the key under the
     * same name.
     */
    private data class ActionToConfirmationDialog(val resultKey: String) : NavDirections {
        override val actionId: Int = R.id.action_to_confirmation_dialog
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("resultKey", this@ActionToConfirmationDialog.resultKey)
            }
    }

    companion object {
        fun actionToConfirmation(resultKey: String): NavDirections = ActionToConfirmation(resultKey)

        fun actionToConfirmationDialog(resultKey: String): NavDirections = ActionToConfirmationDialog(resultKey)

        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(index: String, position: Int): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false when omitted and is passed through as given.
         */
        fun actionToCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean, title: String?, isScannerApiUsing: Boolean = false): NavDirections =
            MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
    }
}
