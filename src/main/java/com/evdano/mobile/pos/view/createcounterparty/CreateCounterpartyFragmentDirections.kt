/*
 * Builds the navigation actions that can start from the create-counterparty screen. Only the move
 * to confirmation is defined here: it targets R.id.action_to_confirmation and packs a
 * NewCounterpartyCreationData under the key "counterpartyData". Every other factory passes its
 * arguments unchanged to MainNavigationDirections, so those actions come from the shared main
 * graph.
 */
package com.evdano.mobile.pos.view.createcounterparty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import java.io.Serializable

/**
 * The constructor is private, so this class is used only through the factory functions in its
 * companion.
 */
class CreateCounterpartyFragmentDirections private constructor() {
    /**
     * As a data class, two actions holding equal counterparty data compare equal.
     */
    private data class ActionToConfirmation(val counterpartyData: NewCounterpartyCreationData) :
            NavDirections {
        override val actionId: Int get() = R.id.action_to_confirmation

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a type that implements both is stored
            // as a Parcelable. The test runs against the declared class each time arguments is
            // read.
            if (Parcelable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
                result.putParcelable("counterpartyData", this.counterpartyData as Parcelable)
            } else
            if (Serializable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
                result.putSerializable("counterpartyData", this.counterpartyData as Serializable)
            } else {
                // Reached only if NewCounterpartyCreationData implements neither interface, and
                // then it fails each time arguments is read, not when the action is built.
                throw UnsupportedOperationException(NewCounterpartyCreationData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun actionToConfirmation(counterpartyData: NewCounterpartyCreationData): NavDirections =
                ActionToConfirmation(counterpartyData)

        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        @Suppress("CAST_NEVER_SUCCEEDS")
        fun actionToPositionEditor(index: String, position: Int): NavDirections =
                MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        @Suppress("CAST_NEVER_SUCCEEDS")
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
