/*
 * Packs the viewer's single required params value into a Bundle or SavedStateHandle under the key
 * "params", and reads it back into a typed object. The to methods write the value, and the
 * companion from methods read it. The from methods throw IllegalArgumentException when the key is
 * absent or holds null, so every args object they return has a non-null params. Each path checks
 * Parcelable before Serializable and throws UnsupportedOperationException if the params type is
 * neither.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class MsSalesReturnViewerFragmentArgs(
  val params: MsSalesReturnViewerParams
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // MsSalesReturnViewerParams is a @Parcelize Parcelable, so this branch is the one taken; the
    // Serializable branch applies only to a params type that is not Parcelable.
    if (Parcelable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
      result.putParcelable("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
      result.putSerializable("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(MsSalesReturnViewerParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
      result.set("params", this.params as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
      result.set("params", this.params as Serializable)
    } else {
      throw UnsupportedOperationException(MsSalesReturnViewerParams::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MsSalesReturnViewerFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the app's own params
      // class.
      bundle.classLoader = MsSalesReturnViewerFragmentArgs::class.java.classLoader
      val __params : MsSalesReturnViewerParams?
      if (bundle.containsKey("params")) {
        if (Parcelable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java) ||
            Serializable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
          __params = bundle.get("params") as MsSalesReturnViewerParams?
        } else {
          throw UnsupportedOperationException(MsSalesReturnViewerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null gets its own message, separate from the
        // missing-key case below.
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return MsSalesReturnViewerFragmentArgs(__params)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MsSalesReturnViewerFragmentArgs {
      val __params : MsSalesReturnViewerParams?
      if (savedStateHandle.contains("params")) {
        if (Parcelable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java) ||
            Serializable::class.java.isAssignableFrom(MsSalesReturnViewerParams::class.java)) {
          __params = savedStateHandle.get<MsSalesReturnViewerParams?>("params")
        } else {
          throw UnsupportedOperationException(MsSalesReturnViewerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__params == null) {
          throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
      }
      return MsSalesReturnViewerFragmentArgs(__params)
    }
  }
}
