/*
 * Carries the counterparty creation data as a Bundle or SavedStateHandle entry under the key
 * "counterpartyData". The write methods choose Parcelable or Serializable storage by checking at
 * runtime which interface NewCounterpartyCreationData implements, and the read methods run the
 * same check and cast the stored value back. Reads fail with IllegalArgumentException when the key
 * is absent or holds null. Every method throws UnsupportedOperationException if the type
 * implements neither interface.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData
import java.io.Serializable

data class CreateCounterpartyConfirmationFragmentArgs(
  val counterpartyData: NewCounterpartyCreationData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
      result.putParcelable("counterpartyData", this.counterpartyData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
      result.putSerializable("counterpartyData", this.counterpartyData as Serializable)
    } else {
      throw UnsupportedOperationException(NewCounterpartyCreationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
      // Stores the object itself in the handle, typed by the interface chosen above.
      result.set("counterpartyData", this.counterpartyData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
      result.set("counterpartyData", this.counterpartyData as Serializable)
    } else {
      throw UnsupportedOperationException(NewCounterpartyCreationData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateCounterpartyConfirmationFragmentArgs {
      // Uses this class's loader so that the stored object's class can be found when the bundle is
      // unparcelled.
      bundle.classLoader = CreateCounterpartyConfirmationFragmentArgs::class.java.classLoader
      // The argument has no default, so a missing key is an error rather than a fallback.
      if (!bundle.containsKey("counterpartyData")) {
        throw IllegalArgumentException("Required argument \"counterpartyData\" is missing and does not have an android:defaultValue")
      }
      val counterpartyData : NewCounterpartyCreationData?
      if (Parcelable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java) ||
          Serializable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
        // Bundle.get returns whichever form was stored. The cast accepts null, which is rejected
        // just below.
        counterpartyData = bundle.get("counterpartyData") as NewCounterpartyCreationData?
      } else {
        throw UnsupportedOperationException(NewCounterpartyCreationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (counterpartyData == null) {
        throw IllegalArgumentException("Argument \"counterpartyData\" is marked as non-null but was passed a null value.")
      }
      return CreateCounterpartyConfirmationFragmentArgs(counterpartyData)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateCounterpartyConfirmationFragmentArgs {
      // Same checks as fromBundle, in the same order, applied to a SavedStateHandle: missing key,
      // then unsupported type, then null value.
      if (!savedStateHandle.contains("counterpartyData")) {
        throw IllegalArgumentException("Required argument \"counterpartyData\" is missing and does not have an android:defaultValue")
      }
      val counterpartyData : NewCounterpartyCreationData?
      if (Parcelable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java) ||
          Serializable::class.java.isAssignableFrom(NewCounterpartyCreationData::class.java)) {
        counterpartyData = savedStateHandle.get<NewCounterpartyCreationData?>("counterpartyData")
      } else {
        throw UnsupportedOperationException(NewCounterpartyCreationData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (counterpartyData == null) {
        throw IllegalArgumentException("Argument \"counterpartyData\" is marked as non-null but was passed a null value")
      }
      return CreateCounterpartyConfirmationFragmentArgs(counterpartyData)
    }
  }
}
