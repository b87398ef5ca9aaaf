/*
 * Contract for the connect screen's coordinator, adding a single back action.
 */
package com.evdano.mobile.pos.view.connection.connect.coordinator

import com.evdano.mobile.posnavigation.ICoordinator

interface IConnectCoordinator : ICoordinator {

    fun back()

}
