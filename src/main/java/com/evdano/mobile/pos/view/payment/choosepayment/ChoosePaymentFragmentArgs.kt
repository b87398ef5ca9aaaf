/*
 * Carries the choose-payment screen's navigation arguments and converts them to and from a Bundle
 * or SavedStateHandle under the keys "resultKey" and "startingBonusState". The writers store the
 * bonus state as Parcelable when its type implements that interface, and otherwise as
 * Serializable. The readers fall back to UNDEFINED when the bonus key is absent, but they reject a
 * key that is present with a null value. The "resultKey" key must be present in either source,
 * though the stored string itself may be null.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.evdano.mobile.pos.view.payment.selection.StartingBonusType

import java.io.Serializable

data class ChoosePaymentFragmentArgs(val resultKey: String?,
                                val startingBonusState: StartingBonusType = StartingBonusType.UNDEFINED) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // If StartingBonusType is neither Parcelable nor Serializable, the bonus state is not written
    // at all, so fromBundle would read it back as UNDEFINED.
    if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
      result.putParcelable("startingBonusState", this.startingBonusState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
      result.putSerializable("startingBonusState", this.startingBonusState as Serializable)
    }
    result.putString("resultKey", this.resultKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
      result.set("startingBonusState", this.startingBonusState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
      result.set("startingBonusState", this.startingBonusState as Serializable)
    }
    result.set("resultKey", this.resultKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChoosePaymentFragmentArgs {
      // The class loader is set before any read so that the stored bonus-state object can be
      // resolved against this app's classes when it is unparcelled or deserialized.
      bundle.classLoader = ChoosePaymentFragmentArgs::class.java.classLoader
      val __startingBonusState : StartingBonusType
      if (bundle.containsKey("startingBonusState")) {
        if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java) || Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          // A key that is present but holds null throws here rather than falling back to the
          // UNDEFINED default.
          __startingBonusState = bundle.get("startingBonusState") as StartingBonusType?
              ?: throw IllegalArgumentException("Argument \"startingBonusState\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(StartingBonusType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __startingBonusState = StartingBonusType.UNDEFINED
      }
      // Only presence is checked, not the value: a bundle that maps "resultKey" to null yields
      // resultKey = null, while a bundle without the key throws.
      if (!bundle.containsKey("resultKey")) {
          throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      return ChoosePaymentFragmentArgs(bundle.getString("resultKey"), __startingBonusState)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChoosePaymentFragmentArgs {
      // Mirrors fromBundle, reading the same keys with the same defaulting and null rules, but
      // with no class-loader step.
      val __startingBonusState : StartingBonusType
      if (savedStateHandle.contains("startingBonusState")) {
        if (Parcelable::class.java.isAssignableFrom(StartingBonusType::class.java) || Serializable::class.java.isAssignableFrom(StartingBonusType::class.java)) {
          __startingBonusState = savedStateHandle.get<StartingBonusType?>("startingBonusState")
              ?: throw IllegalArgumentException("Argument \"startingBonusState\" is marked as non-null but was passed a null value")
        } else {
          throw UnsupportedOperationException(StartingBonusType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __startingBonusState = StartingBonusType.UNDEFINED
      }
      if (!savedStateHandle.contains("resultKey")) {
          throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
      }
      return ChoosePaymentFragmentArgs(savedStateHandle.get<String?>("resultKey"),
          __startingBonusState)
    }
  }
}
