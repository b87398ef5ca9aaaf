/*
 * Handles navigation out of the bonuses screen and exposes the spend confirmation outcome.
 * navigateToConfirmationScreen opens a full-screen or dialog confirmation and passes it
 * SPEND_CONFIRMATION_REQUEST_KEY. A result wrapper listens for that same key on the bonuses
 * fragment and, when there is one, on its parent. navigateUp reports to the caller under the
 * resultKey given to the constructor before leaving.
 */
package com.evdano.mobile.pos.view.bonus.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.bonus.BonusesFragment
import com.evdano.mobile.pos.view.bonus.BonusesFragmentDirections
import com.evdano.mobile.posnavigation.Coordinator
import com.evdano.mobile.posnavigation.resultwrapper.FragmentResultWrapper
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

class BonusesCoordinator(
    private val fragment: BonusesFragment,
    private val isTablet: Boolean,
    private val resultKey: String
) : Coordinator(), IBonusesCoordinator {

    override val currentId: Int
        get() = R.id.nav_bonuses

    /**
     * The NavController is looked up on first access, not when the coordinator is built.
     */
    override val navController: NavController by lazy {
        fragment.findNavController()
    }

    override fun navigateToConfirmationScreen() {
        safeNavigate(R.id.nav_bonuses_dialog) {
            navigate(
                if (isTablet.not()) {
                    BonusesFragmentDirections.actionToConfirmation(SPEND_CONFIRMATION_REQUEST_KEY)
                } else {
                    BonusesFragmentDirections.actionToConfirmationDialog(SPEND_CONFIRMATION_REQUEST_KEY)
                }
            )
        }
    }

    // A missing result is treated as a confirmed spend
    private val bonusSpendConfirmationFragment = FragmentResultWrapper(
        listOfNotNull(fragment, fragment.parentFragment),
        SPEND_CONFIRMATION_REQUEST_KEY
    ) { bundle ->
        bundle.getParcelable<BonusSpendConfirmationResult>(SPEND_CONFIRMATION_REQUEST_KEY)
            ?: BonusSpendConfirmationResult(false)
    }

    override fun navigateUp() {
        safeNavigate(R.id.nav_bonuses_dialog) {
            // The empty bundle holds no data and acts only as a signal to whoever listens on
            // resultKey.
            fragment.setFragmentResult(resultKey, bundleOf())
            navigateUp()
        }
    }

    override val bonusSpendConfirmationResult: ResultWrapper<BonusSpendConfirmationResult>
        get() = bonusSpendConfirmationFragment

    companion object {
        const val SPEND_CONFIRMATION_REQUEST_KEY = "spend_confirmation_result_key"
    }

}
