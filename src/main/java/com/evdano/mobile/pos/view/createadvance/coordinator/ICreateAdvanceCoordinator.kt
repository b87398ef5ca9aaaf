/*
 * Declares the two navigation moves the create-advance screen can request.
 */
package com.evdano.mobile.pos.view.createadvance.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface ICreateAdvanceCoordinator : ICoordinator {

    fun back()

    fun openChoosePayment()
}
