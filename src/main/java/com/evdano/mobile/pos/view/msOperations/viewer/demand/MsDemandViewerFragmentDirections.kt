/*
 * Builds the NavDirections the demand viewer can navigate with. The return action is defined here
 * and passes the demand index under the key "index". The remaining factories forward to the global
 * actions in MainNavigationDirections, so the viewer can reach sale, check, position editor,
 * Bluetooth permission and code scanner screens. The class has a private constructor and is used
 * only through its companion.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import java.io.Serializable

class MsDemandViewerFragmentDirections private constructor() {
    /**
     * Private, so callers get it only as a NavDirections from actionDoReturn.
     */
    private data class ActionDoReturn(
        val index: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_do_return

        /**
         * Builds a new Bundle on each read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("index", this.index)
            return result
        }
    }

    companion object {
        fun actionDoReturn(index: String): NavDirections = ActionDoReturn(index)

        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(index: String, position: Int): NavDirections =
            MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false, so callers may pass only the first three arguments.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(
            codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing
        )
    }
}
