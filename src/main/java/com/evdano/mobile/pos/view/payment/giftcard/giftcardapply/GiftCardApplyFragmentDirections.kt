/*
 * Names the navigation moves available from the gift-card apply screen. The only move this screen
 * defines itself is to the payment choice screen, with its own arguments. The others are forwarded
 * to MainNavigationDirections, so they keep the actions and arguments defined there.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.payment.selection.StartingBonusType
import java.io.Serializable

class GiftCardApplyFragmentDirections private constructor() {
    /**
     * The action id is fixed, so the only per-call data is the two arguments built into the bundle
     * below.
     */
    private data class ActionToChoosePaymentNew(
        val resultKey: String?,
        val startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_choose_payment_new

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Parcelable is tried before Serializable. A StartingBonusType that is neither
                // writes no "startingBonusState" entry.
                if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
                    result.putParcelable("startingBonusState", this.startingBonusState as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
                    result.putSerializable("startingBonusState", this.startingBonusState as Serializable)
                }
                // A null resultKey is still put into the bundle, as a null string under
                // "resultKey".
                result.putString("resultKey", this.resultKey)
                return result
            }
    }

    companion object {
        /**
         * Leaving out startingBonusState sends UNDEFINED.
         */
        fun actionToChoosePaymentNew(resultKey: String?,
                startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED): NavDirections = ActionToChoosePaymentNew(resultKey,
        startingBonusState)

        fun actionOpenSale(): NavDirections = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck(): NavDirections = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(index: String, position: Int): NavDirections =
                MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog(): NavDirections =
                MainNavigationDirections.actionNoBluetoothPermissionsDialog()
    }
}
