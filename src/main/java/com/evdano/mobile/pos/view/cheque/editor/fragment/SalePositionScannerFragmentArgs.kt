/*
 * Carries the two required inputs of the sale position scanner screen, an assortment id and a
 * scanner mode, and converts them to and from a Bundle or a SavedStateHandle. Writing chooses
 * Parcelable or Serializable storage for each type by a class check at runtime. Reading expects
 * the same keys, "assortmentId" and "scannerMode", so both directions must change together.
 * Reading throws IllegalArgumentException when a key is missing or its value is null. A type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException on either side. Each
 * call builds a fresh container or instance and shares no state.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.pos.view.cheque.editor.data.PositionTrackingCodeScannerMode
import java.io.Serializable

/**
 * Both properties are non-null, and each reader checks for null before calling the constructor, so
 * an instance built from a Bundle or handle never holds a null argument.
 */
data class SalePositionScannerFragmentArgs(
    val assortmentId: BaseId,
    val scannerMode: PositionTrackingCodeScannerMode
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The check tests the declared class BaseId rather than the runtime object, so every instance
    // takes the same branch. Parcelable is tested first, so a type that implements both interfaces
    // is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
      __result.putParcelable("assortmentId", this.assortmentId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
      __result.putSerializable("assortmentId", this.assortmentId as Serializable)
    } else {
      throw UnsupportedOperationException(BaseId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // scannerMode follows the same rule, so if PositionTrackingCodeScannerMode is an enum, it is
    // written with putSerializable under the "scannerMode" key.
    if (Parcelable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
      __result.putParcelable("scannerMode", this.scannerMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
      __result.putSerializable("scannerMode", this.scannerMode as Serializable)
    } else {
      throw UnsupportedOperationException(PositionTrackingCodeScannerMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // The same Parcelable or Serializable choice applies here, which keeps each value a type that
    // SavedStateHandle.set accepts, since the handle rejects values that cannot go into a Bundle.
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BaseId::class.java)) {
      __result.set("assortmentId", this.assortmentId as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
      __result.set("assortmentId", this.assortmentId as Serializable)
    } else {
      throw UnsupportedOperationException(BaseId::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
      __result.set("scannerMode", this.scannerMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
      __result.set("scannerMode", this.scannerMode as Serializable)
    } else {
      throw UnsupportedOperationException(PositionTrackingCodeScannerMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SalePositionScannerFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel this app's own
      // Parcelable classes. Without it, unmarshalling could fail with ClassNotFoundException.
      bundle.classLoader = SalePositionScannerFragmentArgs::class.java.classLoader
      val __assortmentId : BaseId?
      if (bundle.containsKey("assortmentId")) {
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          // bundle.get returns an untyped object, so the cast throws ClassCastException if
          // something other than a BaseId was stored under this key.
          __assortmentId = bundle.get("assortmentId") as BaseId?
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value, for example after putParcelable("assortmentId",
        // null), gets its own error, distinct from the missing-key error below.
        if (__assortmentId == null) {
          throw IllegalArgumentException("Argument \"assortmentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assortmentId\" is missing and does not have an android:defaultValue")
      }
      val __scannerMode : PositionTrackingCodeScannerMode?
      if (bundle.containsKey("scannerMode")) {
        if (Parcelable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java) ||
            Serializable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
          __scannerMode = bundle.get("scannerMode") as PositionTrackingCodeScannerMode?
        } else {
          throw UnsupportedOperationException(PositionTrackingCodeScannerMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scannerMode == null) {
          throw IllegalArgumentException("Argument \"scannerMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scannerMode\" is missing and does not have an android:defaultValue")
      }
      // assortmentId is validated first, so when both keys are missing, the exception names
      // assortmentId.
      return SalePositionScannerFragmentArgs(__assortmentId, __scannerMode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SalePositionScannerFragmentArgs {
      // Unlike fromBundle, no class loader is set, because the handle holds the objects
      // themselves.
      val __assortmentId : BaseId?
      if (savedStateHandle.contains("assortmentId")) {
        if (Parcelable::class.java.isAssignableFrom(BaseId::class.java) ||
            Serializable::class.java.isAssignableFrom(BaseId::class.java)) {
          __assortmentId = savedStateHandle.get<BaseId?>("assortmentId")
        } else {
          throw UnsupportedOperationException(BaseId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__assortmentId == null) {
          throw IllegalArgumentException("Argument \"assortmentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"assortmentId\" is missing and does not have an android:defaultValue")
      }
      val __scannerMode : PositionTrackingCodeScannerMode?
      if (savedStateHandle.contains("scannerMode")) {
        if (Parcelable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java) ||
            Serializable::class.java.isAssignableFrom(PositionTrackingCodeScannerMode::class.java)) {
          __scannerMode = savedStateHandle.get<PositionTrackingCodeScannerMode?>("scannerMode")
        } else {
          throw UnsupportedOperationException(PositionTrackingCodeScannerMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__scannerMode == null) {
          throw IllegalArgumentException("Argument \"scannerMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"scannerMode\" is missing and does not have an android:defaultValue")
      }
      // A value written by toSavedStateHandle reads back here as an equal instance, because both
      // sides use the same two keys.
      return SalePositionScannerFragmentArgs(__assortmentId, __scannerMode)
    }
  }
}
