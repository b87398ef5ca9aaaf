/*
 * Carries the one required gift card argument of the gift card apply screen between a Bundle or
 * SavedStateHandle and a typed object. Every writer and reader uses the same key, giftCard, so
 * toBundle/fromBundle and toSavedStateHandle/fromSavedStateHandle round-trip only while that key
 * matches on both sides. Whether the card is stored as Parcelable or Serializable is decided at
 * run time from the GiftCard class, and each path throws UnsupportedOperationException when the
 * class is neither.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.evdano.mobile.domain.GiftCard

import java.io.Serializable

data class GiftCardApplyFragmentArgs(
        val giftCard: GiftCard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a GiftCard that is both Parcelable and Serializable is
        // written with putParcelable.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Mirrors toBundle, storing the card in the handle under the same key.
        if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java)) {
            result.set("giftCard", this.giftCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
            result.set("giftCard", this.giftCard as Serializable)
        } else {
            throw UnsupportedOperationException(GiftCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardApplyFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal a Parcelable GiftCard with the
            // class loader that loaded this code.
            bundle.classLoader = GiftCardApplyFragmentArgs::class.java.classLoader
            val __giftCard : GiftCard?
            if (bundle.containsKey("giftCard")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
                    // Reading with get covers both the Parcelable and Serializable forms written
                    // by toBundle; the cast throws if the stored value is some other type.
                    __giftCard = bundle.get("giftCard") as GiftCard?
                } else {
                    throw UnsupportedOperationException(GiftCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key, so the
                // constructor always receives a non-null card.
                if (__giftCard == null) {
                    throw IllegalArgumentException("Argument \"giftCard\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftCard\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GiftCardApplyFragmentArgs(
                        __giftCard
                )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftCardApplyFragmentArgs {
            // Same checks as fromBundle: a missing key or a null value throws
            // IllegalArgumentException.
            val __giftCard : GiftCard?
            if (savedStateHandle.contains("giftCard")) {
                if (Parcelable::class.java.isAssignableFrom(GiftCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(GiftCard::class.java)) {
                    __giftCard = savedStateHandle.get<GiftCard?>("giftCard")
                } else {
                    throw UnsupportedOperationException(GiftCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__giftCard == null) {
                    throw IllegalArgumentException("Argument \"giftCard\" is marked as non-null " +
                            "but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"giftCard\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GiftCardApplyFragmentArgs(
                        __giftCard
                )
        }
    }
}
