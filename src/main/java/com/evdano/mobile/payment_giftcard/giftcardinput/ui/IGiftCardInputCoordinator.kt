/*
 * Declares the navigation contract for the gift card input screen: opening the scanner or the
 * apply screen, going back, and a flow of gift card code strings.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import com.evdano.mobile.domain.GiftCard
import com.evdano.mobile.posnavigation.ICoordinator
import kotlinx.coroutines.flow.Flow

interface IGiftCardInputCoordinator : ICoordinator {
  val giftCardCodeResult: Flow<String>
  fun openScanner(title: String)
  fun openApplyScreen(giftCard: GiftCard)
  fun back()
}
