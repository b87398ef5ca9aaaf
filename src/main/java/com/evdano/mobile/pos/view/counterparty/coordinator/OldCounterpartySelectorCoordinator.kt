/*
 * Drives the counterparty selector's navigation from its fragment. It launches the creation
 * activity and maps its outcome to a CounterpartyCreationResult. It opens the bonuses screen as a
 * dialog when isTablet is true and as a full destination otherwise. It closes by popping the back
 * stack, either plainly or after first posting a fragment result under the returnKey from the
 * navigation arguments.
 */
package com.evdano.mobile.pos.view.counterparty.coordinator

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evdano.mobile.pos.base.Coordinator
import com.evdano.mobile.pos.base.result.ActivityResultWrapper
import com.evdano.mobile.pos.base.result.ResultWrapper
import com.evdano.mobile.pos.model.dto.recalc.TransactionType
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragment
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragmentArgs
import com.evdano.mobile.pos.view.counterparty.CounterpartySelectorFragmentDirections
import com.evdano.mobile.pos.view.creation.CreationActivity
import com.evdano.mobile.poscore.model.Counterparty
import com.evdano.mobile.poscore.model.EntityType

class OldCounterpartySelectorCoordinator(
        private val fragment: CounterpartySelectorFragment,
        private val isTablet: Boolean)
    : Coordinator(), ICounterpartySelectorCoordinator {

    /**
     * Lazy, so the NavController is looked up at first navigation and not while the coordinator is
     * being built.
     */
    private val navController: NavController by lazy { fragment.findNavController() }
    private val args: CounterpartySelectorFragmentArgs by fragment.navArgs()

    /**
     * The lambda takes the Counterparty from the "payload" extra and returns null unless the
     * activity ended with RESULT_OK. A missing intent still gives a result, just with a null
     * counterparty.
     */
    private val counterpartyCreationActivity = ActivityResultWrapper<ICounterpartySelectorCoordinator.CounterpartyCreationResult>(fragment) { rawResult ->
        val result = ICounterpartySelectorCoordinator.CounterpartyCreationResult(rawResult.data?.getParcelableExtra<Counterparty>("payload"))

        if (rawResult.resultCode == Activity.RESULT_OK) result else null
    }

    override fun getCounterpartyCreationResult(): ResultWrapper<ICounterpartySelectorCoordinator.CounterpartyCreationResult> = counterpartyCreationActivity

    /**
     * Tells CreationActivity to create a counterparty through the "TYPE" extra; the outcome comes
     * back through counterpartyCreationActivity.
     */
    override fun openCounterpartyCreationScreen() = counterpartyCreationActivity.launch(Intent(fragment.requireContext(), CreationActivity::class.java).apply {
        putExtra("TYPE", EntityType.COUNTERPARTY)
    })

    override fun openBonusScreen() {
        // Both bonus destinations get the same arguments: this key, TransactionType.EARNING and
        // true.
        val key = "CounterpartySelectorCoordinator_BONUS_KEY"

        navController.navigate(
                if (isTablet) {
                    CounterpartySelectorFragmentDirections.actionToBonusesDialog(
                            null,
                            null,
                            null,
                            TransactionType.EARNING,
                            null,
                            true,
                            key
                    )
                } else {
                    CounterpartySelectorFragmentDirections.actionToBonuses(
                            null,
                            null,
                            null,
                            TransactionType.EARNING,
                            null,
                            true,
                            key
                    )
                })
    }

    override fun close() {
        navController.popBackStack()
    }

    override fun closeWithIndex(index: String) {
        // The result is set before popping, under the key the caller supplied in the arguments,
        // carrying the index as a String under "index".
        fragment.setFragmentResult(args.returnKey, bundleOf(
                "index" to index
        ))
        navController.popBackStack()
    }

    override fun closeWithCounterparty(counterparty: Counterparty) {
        // Same order as closeWithIndex, but the counterparty goes under "payload", the same extra
        // name the creation result is read from.
        fragment.setFragmentResult(args.returnKey, bundleOf(
                "payload" to counterparty
        ))
        navController.popBackStack()
    }
}
