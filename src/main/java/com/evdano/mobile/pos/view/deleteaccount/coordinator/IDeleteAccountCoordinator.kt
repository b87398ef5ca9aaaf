/*
 * Navigation contract for the delete-account screen, with back() as its only operation.
 */
package com.evdano.mobile.pos.view.deleteaccount.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface IDeleteAccountCoordinator : ICoordinator {
    fun back()
}
