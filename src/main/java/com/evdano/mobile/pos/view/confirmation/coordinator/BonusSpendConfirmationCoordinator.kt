/*
 * Routes the two exits from the confirmation screen. One exit posts a confirmed
 * BonusSpendConfirmationResult as a fragment result and then navigates up. The other pops back to
 * the payment-choice destination. Both pass their work to the inherited safeNavigate with the
 * dialog destination id.
 */
package com.evdano.mobile.pos.view.confirmation.coordinator

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.bonus.coordinator.BonusSpendConfirmationResult
import com.evdano.mobile.pos.view.confirmation.BonusSpendConfirmationFragment
import com.evdano.mobile.posnavigation.Coordinator
import javax.inject.Inject

class BonusSpendConfirmationCoordinator @Inject constructor(
    private val fragment: BonusSpendConfirmationFragment,
    private val requestKey: String
) : Coordinator(), IBonusSpendConfirmationCoordinator {

    override val currentId: Int = R.id.nav_confirmation
    /**
     * This is lazy, so the NavHost lookup waits until the first navigation instead of running at
     * construction.
     */
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun navigateUp() {
        safeNavigate(
            R.id.nav_confirmation_dialog
        ) {
            // The Bundle key reuses requestKey, so listeners must read the result under that same
            // key.
            fragment.setFragmentResult(
                requestKey,
                Bundle().apply { putParcelable(requestKey, BonusSpendConfirmationResult(true)) }
            )
            // Receiver here is the NavController, not the coordinator
            this.navigateUp()
        }
    }

    override fun navigateToChoosePaymentFragment() {
        safeNavigate(
            R.id.nav_confirmation_dialog
        ) {
            // Passing false as inclusive keeps the payment-choice entry on the stack as the new
            // top.
            popBackStack(R.id.nav_choose_payment, false)
        }
    }
}
