/*
 * Provides the navigation actions available from the marking scanner screen. One local action goes
 * to the list and carries a barcode argument; the rest are forwarded to MainNavigationDirections,
 * so shared actions can also be reached through this class. The private constructor leaves the
 * companion as the only entry point.
 */
package com.evdano.mobile.pos.view.main.markingScanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import java.io.Serializable

public class MainMarkingScannerFragmentDirections private constructor() {
    /**
     * Holds the barcode for the scan-to-list action and exposes it in a Bundle under the key
     * "barcode".
     */
    private data class ActionScanToList(
        public val barcode: Serializable
    ) : NavDirections {
        public override val actionId: Int = R.id.action_scan_to_list

        public override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Serializable is not a subtype of Parcelable, so this test is false. The next
                // test, Serializable against itself, is true, so the barcode is always stored with
                // putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putParcelable("barcode", this.barcode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putSerializable("barcode", this.barcode as Serializable)
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun actionScanToList(barcode: Serializable): NavDirections =
                ActionScanToList(barcode)

        public fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        public fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        public fun actionToPositionEditor(index: String, position: Int): NavDirections =
                MainNavigationDirections.actionToPositionEditor(index, position)

        public fun actionNoBluetoothPermissions(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissions()

        public fun actionNoBluetoothPermissionsDialog(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false, so callers may omit it; title may be null.
         */
        public fun actionToCodeScanner(
            codeScannerMode: Serializable,
            needShowMultipleDialog: Boolean,
            title: String?,
            isScannerApiUsing: Boolean = false
        ): NavDirections = MainNavigationDirections.actionToCodeScanner(codeScannerMode,
                needShowMultipleDialog, title, isScannerApiUsing)
    }
}
