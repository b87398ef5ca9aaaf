/*
 * Navigation contract with a single back action for implementers to carry out.
 */
package com.evdano.mobile.markingpiot.navigation

interface IMarkingPiotCoordinator {

    fun back()
}
