/*
 * Lists the navigation actions reachable from the assortment list dialog, each one returning the
 * NavDirections built by the matching function in MainNavigationDirections, so parameter order and
 * types here must stay in step with that object.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.assortmentlist

import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import java.io.Serializable

/**
 * The private constructor blocks instances; callers use only the companion functions.
 */
class AssortmentListDialogFragmentDirections private constructor() {
    companion object {
        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(
            index: String,
            position: Int
        ): NavDirections = MainNavigationDirections.actionToPositionEditor(
            index,
            position
        )

        fun actionNoBluetoothPermissions(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
            MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false, so callers that omit it still pass an explicit
         * value through to MainNavigationDirections.
         */
        fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(
            codeScannerMode,
                needShowMultipleDialog,
                title,
                isScannerApiUsing
        )
    }
}
