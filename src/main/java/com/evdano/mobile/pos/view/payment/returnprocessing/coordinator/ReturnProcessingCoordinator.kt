/*
 * Ends return processing for a fragment by posting a fragment result under the given key, then
 * popping the navigation back stack.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing.coordinator

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingFragment
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingResult

class ReturnProcessingCoordinator (
    private val fragment: ReturnProcessingFragment,
    private val resultKey: String,
) : IReturnProcessingCoordinator {
    /**
     * Looked up on first use rather than at construction.
     */
    private val navController by lazy { fragment.findNavController() }

    override fun back() {
        // An empty bundle marks a return with no result, unlike finish, which always sets
        // ARG_RECENT_CHEQUE.
        fragment.setFragmentResult(resultKey, Bundle.EMPTY)
        navController.popBackStack()
    }

    override fun finish(recentChequeModel: RecentChequeModel?, fiscalApiOutcome: FiscalApiOutcome?) {
        // Both values travel in one ReturnProcessingResult, even when both are null.
        fragment.setFragmentResult(resultKey, bundleOf("ARG_RECENT_CHEQUE" to ReturnProcessingResult(recentChequeModel, fiscalApiOutcome)))
        navController.popBackStack()
    }
}
