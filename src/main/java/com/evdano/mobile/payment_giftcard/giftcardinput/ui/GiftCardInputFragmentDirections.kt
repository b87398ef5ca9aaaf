/*
 * Builds navigation directions from the gift card input screen to the apply screen, carrying the
 * chosen GiftCard as a bundle argument. The navigation framework reads the actionId and arguments
 * of the returned private data class.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.domain.GiftCard
import java.io.Serializable

class GiftCardInputFragmentDirections private constructor() {
  companion object {
    fun actionToGiftCardApply(giftCard: GiftCard): NavDirections =
        ActionToGiftCardApply(giftCard)
  }

  private data class ActionToGiftCardApply(
    val giftCard: GiftCard
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_to_gift_card_apply

    override val arguments: Bundle get() {
      val result = Bundle()
      // The GiftCard type is checked each time arguments is read. Parcelable is tried before
      // Serializable, and a type that implements neither throws.
      if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java)) {
        result.putParcelable("giftCard", this.giftCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
        result.putSerializable("giftCard", this.giftCard as Serializable)
      } else {
        throw UnsupportedOperationException(GiftCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
