/*
 * Packs and unpacks the processing fragment's navigation arguments using a Bundle or a
 * SavedStateHandle. Both formats use the keys "data" and "requestKey". The data argument is
 * required and must not be null. The requestKey argument is optional and falls back to null when
 * its key is absent. The two from methods reject missing or null data with
 * IllegalArgumentException.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MainRetailProcessingFragmentArgs(
  val `data`: Serializable,
  val requestKey: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Serializable does not extend Parcelable, so this test is false. The second test is always
    // true, so data is stored with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putParcelable("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putSerializable("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null requestKey is still written under its key, so reading it back gives null.
    result.putString("requestKey", this.requestKey)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.set("data", this.`data` as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.set("data", this.`data` as Serializable)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("requestKey", this.requestKey)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MainRetailProcessingFragmentArgs {
      // Sets the class loader so custom Serializable classes in the bundle can be resolved when
      // read.
      bundle.classLoader = MainRetailProcessingFragmentArgs::class.java.classLoader
      val `data` : Serializable?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          // A stored value that is not Serializable makes this cast throw ClassCastException.
          `data` = bundle.get("data") as Serializable?
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`data` == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val requestKey : String?
      if (bundle.containsKey("requestKey")) {
        // A key present with a null value also gives null.
        requestKey = bundle.getString("requestKey")
      } else {
        requestKey = null
      }
      return MainRetailProcessingFragmentArgs(`data`, requestKey)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MainRetailProcessingFragmentArgs {
      val `data` : Serializable?
      if (savedStateHandle.contains("data")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          // Reads without a type check on the stored value, so a mismatched type fails only where
          // it is used later.
          `data` = savedStateHandle.get<Serializable?>("data")
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`data` == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      val requestKey : String?
      if (savedStateHandle.contains("requestKey")) {
        requestKey = savedStateHandle["requestKey"]
      } else {
        requestKey = null
      }
      return MainRetailProcessingFragmentArgs(`data`, requestKey)
    }
  }
}
