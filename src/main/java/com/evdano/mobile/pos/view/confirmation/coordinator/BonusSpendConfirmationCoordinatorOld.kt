/*
 * Navigates out of the bonus-spend confirmation screen in the older flow. Going up first posts a
 * BonusSpendConfirmationResult(true) under requestKey as a fragment result, then pops one level.
 * The other route pops the back stack to nav_choose_payment_old. The NavController is looked up
 * from the fragment on first use rather than at construction.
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

@Deprecated("Use BonusSpendConfirmationCoordinator")
class BonusSpendConfirmationCoordinatorOld @Inject constructor(
    private val fragment: BonusSpendConfirmationFragment,
    private val requestKey: String
) : Coordinator(), IBonusSpendConfirmationCoordinator {

    override val currentId: Int = R.id.nav_confirmation
    override val navController: NavController by lazy { fragment.findNavController() }

    override fun navigateUp() {
        val bundle = Bundle()
        bundle.putParcelable(
            requestKey,
            BonusSpendConfirmationResult(true)
        )
        // The result is set before navigating up, so whoever listens on requestKey can receive it
        // when the previous screen becomes active.
        fragment.setFragmentResult(requestKey, bundle)
        navController.navigateUp()
    }

    override fun navigateToChoosePaymentFragment() {
        // With inclusive = false, nav_choose_payment_old stays on the stack and only the
        // destinations above it are removed; if it is not on the stack, nothing is popped.
        navController.popBackStack(R.id.nav_choose_payment_old, false)
    }
}
