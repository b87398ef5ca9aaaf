/*
 * Builds NavDirections for leaving this fragment through the outer navigation graph. One action is
 * local and carries a comment string in a Bundle. The other factories pass their arguments through
 * to MainNavigationDirections. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.evdano.mobile.expencereceipt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.evdano.mobile.pos.MainNavigationDirections
import com.evdano.mobile.pos.R
import java.io.Serializable

class ExpenseFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same comment are equal.
     */
    private data class ActionNavCommentFragment(
        val comment: String,
    ) : NavDirections {
        /**
         * This id must match an action defined for this fragment in the navigation graph, or
         * navigating with it fails.
         */
        override val actionId: Int = R.id.action_nav_comment_fragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The receiving destination must read the argument under the key "comment".
                putString("comment", this@ActionNavCommentFragment.comment)
            }
    }

    companion object {
        fun actionNavCommentFragment(comment: String): NavDirections = ActionNavCommentFragment(comment)

        fun actionOpenSale() = MainNavigationDirections.actionOpenSale()

        fun actionOpenCheck() = MainNavigationDirections.actionOpenCheck()

        fun actionToPositionEditor(index: String, position: Int) = MainNavigationDirections.actionToPositionEditor(index, position)

        fun actionNoBluetoothPermissions() = MainNavigationDirections.actionNoBluetoothPermissions()

        fun actionNoBluetoothPermissionsDialog() = MainNavigationDirections.actionNoBluetoothPermissionsDialog()

        /**
         * isScannerApiUsing defaults to false, so callers that leave it out still get an explicit
         * value passed on.
         */
        fun actionToCodeScanner(codeScannerMode: Serializable, needShowMultipleDialog: Boolean, title: String?, isScannerApiUsing: Boolean = false) =
            MainNavigationDirections.actionToCodeScanner(codeScannerMode, needShowMultipleDialog, title, isScannerApiUsing)
    }

}
