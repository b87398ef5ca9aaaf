/*
 * Exposes the shift screen's navigation actions by forwarding each one to the shared
 * MainNavigationDirections. The shift screen therefore reaches the same destinations, with the
 * same arguments, as the main graph.
 */
package com.evdano.mobile.pos.view.shift

import android.annotation.SuppressLint
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

/**
 * The private constructor means only the companion functions are used, never an instance.
 */
class ShiftFragmentDirections private constructor() {
    companion object {
        /**
         * The annotation only silences the RestrictedApi lint check on this call and does not
         * change behaviour.
         */
        @SuppressLint("RestrictedApi")
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        @SuppressLint("RestrictedApi")
        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        @SuppressLint("RestrictedApi")
        fun actionToPositionEditor(index: String, position: Int): NavDirections = MainNavigationDirections.actionToPositionEditor(index, position)

        @SuppressLint("RestrictedApi")
        fun actionNoBluetoothPermissions(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissions()

        @SuppressLint("RestrictedApi")
        fun actionNoBluetoothPermissionsDialog(): NavDirections = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false, so callers may leave it out; title may be null.
         */
        @SuppressLint("RestrictedApi")
        fun actionToCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean, title: String?, isScannerApiUsing: Boolean = false): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
    }
}
