/*
 * Navigation contract whose back call says whether the operation was removed.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.coordinator

interface IAdvanceRefundDetailsCoordinator {

	fun back(isOperationRemoved: Boolean)
}
