/*
 * Handles back navigation for the advance refund details screen through the base Coordinator's
 * safeNavigate and navigateUp.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.coordinator

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.advancerefunddetails.AdvanceRefundDetailsFragment
import com.evdano.mobile.posnavigation.Coordinator

class AdvanceRefundDetailsCoordinator(
	private val fragment: AdvanceRefundDetailsFragment,
	private val resultKey: String,
) : Coordinator(), IAdvanceRefundDetailsCoordinator {

	/**
	 * Lazy, so the NavController is looked up from the fragment on first use rather than when the
	 * coordinator is built.
	 */
	override val navController: NavController by lazy {
		fragment.findNavController()
	}

	override val currentId: Int = R.id.nav_advance_refund_details

	override fun back(isOperationRemoved: Boolean) {
		safeNavigate {
			run {
				// Only a back after removal posts an empty bundle under resultKey, and it does so
				// before navigating up; a plain back posts nothing.
				if (isOperationRemoved) {
					fragment.setFragmentResult(resultKey, bundleOf())
				}
				navigateUp()
			}
		}
	}
}
