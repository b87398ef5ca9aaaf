/*
 * Navigation contract for the bonuses screen: open the spend confirmation, go back, and watch for
 * the confirmation outcome through a result wrapper.
 */
package com.evdano.mobile.pos.view.bonus.coordinator

import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface IBonusesCoordinator : ICoordinator {

    fun navigateToConfirmationScreen()

    fun navigateUp()

    val bonusSpendConfirmationResult: ResultWrapper<BonusSpendConfirmationResult>

}
