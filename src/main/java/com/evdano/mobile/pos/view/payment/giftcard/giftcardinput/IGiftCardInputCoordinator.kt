/*
 * Navigation contract for the gift card input screen, covering moves to the scanner and apply
 * screens, going back, and a wrapped scanned-code result.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.posnavigation.ICoordinator
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper

interface IGiftCardInputCoordinator : ICoordinator {

    val giftCardCodeResult: ResultWrapper<String>

    fun openScanner(title: String)

    fun openApplyScreen(giftCard: GiftCard)

    fun back()

}
