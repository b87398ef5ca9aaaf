/*
 * Carries the single required gift card argument for the gift-card apply screen, converting it to
 * and from a Bundle or a SavedStateHandle under the key "giftCard". Writers and readers must agree
 * on that key, so a card stored by toBundle or toSavedStateHandle is what fromBundle or
 * fromSavedStateHandle later rebuilds. The way the card is stored depends on the GiftCard class
 * itself. Parcelable is tried first, then Serializable, and a class that is neither makes every
 * method throw UnsupportedOperationException.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.domain.GiftCard
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class GiftCardApplyFragmentArgs(
    val giftCard: GiftCard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the GiftCard class, not at this instance, so every card takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java)) {
            result.putParcelable("giftCard", this.giftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
            result.putSerializable("giftCard", this.giftCard as Serializable)
        } else {
            throw UnsupportedOperationException(GiftCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same Parcelable-then-Serializable order as toBundle, so values stored either way
     * have the same shape.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java)) {
            result.set("giftCard", this.giftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
            result.set("giftCard", this.giftCard as Serializable)
        } else {
            throw UnsupportedOperationException(GiftCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardApplyFragmentArgs {
            // The class loader must be set before get, or the bundle cannot rebuild a custom
            // GiftCard class when it reads the key.
            bundle.setClassLoader(GiftCardApplyFragmentArgs::class.java.classLoader)
            val __giftCard : GiftCard?
            if (bundle.containsKey("giftCard")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java) || Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
                    // A value stored under the key but with a type other than GiftCard fails this
                    // cast.
                    __giftCard = bundle.get("giftCard") as GiftCard?
                    if (__giftCard == null) {
                        throw IllegalArgumentException("Argument \"giftCard\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GiftCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error because there is no fallback card.
                throw IllegalArgumentException("Required argument \"giftCard\" is missing and does not have an android:defaultValue")
            }
            return GiftCardApplyFragmentArgs(__giftCard)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardApplyFragmentArgs {
            val __giftCard : GiftCard?
            if (savedStateHandle.contains("giftCard")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java) || Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
                    // The key can be present with a null value, so contains alone does not prove a
                    // card is there.
                    __giftCard = savedStateHandle.get<GiftCard?>("giftCard")
                    if (__giftCard == null) {
                        throw IllegalArgumentException("Argument \"giftCard\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GiftCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Same rule as fromBundle: a handle without the key cannot yield args.
                throw IllegalArgumentException("Required argument \"giftCard\" is missing and does not have an android:defaultValue")
            }
            return GiftCardApplyFragmentArgs(__giftCard)
        }
    }
}
