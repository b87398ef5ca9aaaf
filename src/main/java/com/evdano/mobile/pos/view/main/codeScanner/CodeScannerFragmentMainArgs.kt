/*
 * Holds the four arguments of a code scanner screen and converts them to and from a Bundle or a
 * SavedStateHandle, using the same string key for each argument. toBundle pairs with fromBundle,
 * and toSavedStateHandle pairs with fromSavedStateHandle. A key renamed on the writing side must
 * also be renamed on the reading side, or reading fails with IllegalArgumentException. Reading
 * requires the codeScannerMode, needShowMultipleDialog and title keys, while isScannerApiUsing
 * falls back to false when absent.
 */
package com.evdano.mobile.pos.view.main.codeScanner

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class `CodeScannerFragment$MainArgs`(
  val codeScannerMode: Serializable,
  val needShowMultipleDialog: Boolean,
  val title: String?,
  val isScannerApiUsing: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Serializable is not a subtype of Parcelable, so this test is false and the next one is true,
    // and codeScannerMode is stored with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putParcelable("codeScannerMode", this.codeScannerMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putSerializable("codeScannerMode", this.codeScannerMode as Serializable)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("needShowMultipleDialog", this.needShowMultipleDialog)
    // putString with a null title still creates the key, which fromBundle needs because it checks
    // containsKey rather than the value.
    result.putString("title", this.title)
    result.putBoolean("isScannerApiUsing", this.isScannerApiUsing)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // As in toBundle, the Parcelable test is false, so the mode is stored as a Serializable value.
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.set("codeScannerMode", this.codeScannerMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.set("codeScannerMode", this.codeScannerMode as Serializable)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("needShowMultipleDialog", this.needShowMultipleDialog)
    result.set("title", this.title)
    result.set("isScannerApiUsing", this.isScannerApiUsing)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): `CodeScannerFragment$MainArgs` {
      // Pointing the bundle at this class's loader lets it unmarshal app-defined Serializable or
      // Parcelable values stored under codeScannerMode.
      bundle.classLoader = `CodeScannerFragment$MainArgs`::class.java.classLoader
      val __codeScannerMode : Serializable?
      if (bundle.containsKey("codeScannerMode")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          // The cast accepts any Serializable; a stored value of another type fails here with
          // ClassCastException, and a stored null is rejected just below.
          __codeScannerMode = bundle.get("codeScannerMode") as Serializable?
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__codeScannerMode == null) {
          throw IllegalArgumentException("Argument \"codeScannerMode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeScannerMode\" is missing and does not have an android:defaultValue")
      }
      val __needShowMultipleDialog : Boolean
      if (bundle.containsKey("needShowMultipleDialog")) {
        // getBoolean cannot yield null, so unlike fromSavedStateHandle no null check follows.
        __needShowMultipleDialog = bundle.getBoolean("needShowMultipleDialog")
      } else {
        throw IllegalArgumentException("Required argument \"needShowMultipleDialog\" is missing and does not have an android:defaultValue")
      }
      // The key must exist but its value may be null: a bundle holding title=null gives a null
      // title, while a bundle without the key throws.
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __isScannerApiUsing : Boolean
      if (bundle.containsKey("isScannerApiUsing")) {
        __isScannerApiUsing = bundle.getBoolean("isScannerApiUsing")
      } else {
        // isScannerApiUsing is optional here, matching the constructor default of false.
        __isScannerApiUsing = false
      }
      return `CodeScannerFragment$MainArgs`(__codeScannerMode, __needShowMultipleDialog,
          __title, __isScannerApiUsing)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): `CodeScannerFragment$MainArgs` {
      val __codeScannerMode : Serializable?
      if (savedStateHandle.contains("codeScannerMode")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          __codeScannerMode = savedStateHandle.get<Serializable?>("codeScannerMode")
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__codeScannerMode == null) {
          throw IllegalArgumentException("Argument \"codeScannerMode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeScannerMode\" is missing and does not have an android:defaultValue")
      }
      // SavedStateHandle values are untyped, so a boolean key can hold null;
      // needShowMultipleDialog stored as null throws rather than being read as false.
      val __needShowMultipleDialog : Boolean?
      if (savedStateHandle.contains("needShowMultipleDialog")) {
        __needShowMultipleDialog = savedStateHandle["needShowMultipleDialog"]
        if (__needShowMultipleDialog == null) {
          throw IllegalArgumentException("Argument \"needShowMultipleDialog\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"needShowMultipleDialog\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // A missing key gives false, but a present key holding null throws instead of defaulting.
      val __isScannerApiUsing : Boolean?
      if (savedStateHandle.contains("isScannerApiUsing")) {
        __isScannerApiUsing = savedStateHandle["isScannerApiUsing"]
        if (__isScannerApiUsing == null) {
          throw IllegalArgumentException("Argument \"isScannerApiUsing\" of type boolean does not support null values")
        }
      } else {
        __isScannerApiUsing = false
      }
      return `CodeScannerFragment$MainArgs`(__codeScannerMode, __needShowMultipleDialog,
          __title, __isScannerApiUsing)
    }
  }
}
