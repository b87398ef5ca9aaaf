/*
 * Holds the two navigation arguments of the mock default scanner screen and converts them to and
 * from a Bundle or a SavedStateHandle. The to methods write codeScannerMode and
 * needShowMultipleDialog under keys named after the fields, and the from factories read the same
 * keys back. So Args(mode, true).toBundle() followed by fromBundle returns an equal object. Both
 * arguments are required: the factories throw IllegalArgumentException when a key is missing or
 * holds null.
 */
package com.evdano.mobile.pos.view.main.codeScanner.textinput

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * codeScannerMode is typed as Serializable, so any mode passed in must be serializable to be
 * stored in a Bundle.
 */
data class MockCodeScannerDefaultFragmentArgs(
  val codeScannerMode: Serializable,
  val needShowMultipleDialog: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Serializable does not extend Parcelable, so this test is false. The next test compares a
    // class with itself and is true, so the mode is stored with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putParcelable("codeScannerMode", this.codeScannerMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putSerializable("codeScannerMode", this.codeScannerMode)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("needShowMultipleDialog", this.needShowMultipleDialog)
    return result
  }


  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same branch choice as toBundle, so the handle stores the Serializable value itself.
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.set("codeScannerMode", this.codeScannerMode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.set("codeScannerMode", this.codeScannerMode)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("needShowMultipleDialog", this.needShowMultipleDialog)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MockCodeScannerDefaultFragmentArgs {
      // Set before reading, so the mode's class can be resolved with this app's class loader when
      // the Bundle is unparcelled.
      bundle.setClassLoader(MockCodeScannerDefaultFragmentArgs::class.java.classLoader)
      val __codeScannerMode : Serializable?
      if (bundle.containsKey("codeScannerMode")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          // A key that is present but holds null fails here, with a message distinct from the
          // missing-key case.
          __codeScannerMode = bundle.get("codeScannerMode") as Serializable?
          if (__codeScannerMode == null) {
            throw IllegalArgumentException("Argument \"codeScannerMode\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeScannerMode\" is missing and does not have an android:defaultValue")
      }
      val __needShowMultipleDialog : Boolean
      if (bundle.containsKey("needShowMultipleDialog")) {
        // getBoolean cannot return null, so once the key is present no null check is needed.
        __needShowMultipleDialog = bundle.getBoolean("needShowMultipleDialog")
      } else {
        throw IllegalArgumentException("Required argument \"needShowMultipleDialog\" is missing and does not have an android:defaultValue")
      }
      return MockCodeScannerDefaultFragmentArgs(__codeScannerMode, __needShowMultipleDialog)
    }


    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MockCodeScannerDefaultFragmentArgs {
      val __codeScannerMode : Serializable?
      if (savedStateHandle.contains("codeScannerMode")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          __codeScannerMode = savedStateHandle.get<Serializable?>("codeScannerMode")
          if (__codeScannerMode == null) {
            throw IllegalArgumentException("Argument \"codeScannerMode\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"codeScannerMode\" is missing and does not have an android:defaultValue")
      }
      val __needShowMultipleDialog : Boolean?
      if (savedStateHandle.contains("needShowMultipleDialog")) {
        // SavedStateHandle gives a nullable Boolean, so a stored null is rejected here rather than
        // read as false.
        __needShowMultipleDialog = savedStateHandle["needShowMultipleDialog"]
        if (__needShowMultipleDialog == null) {
          throw IllegalArgumentException("Argument \"needShowMultipleDialog\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"needShowMultipleDialog\" is missing and does not have an android:defaultValue")
      }
      return MockCodeScannerDefaultFragmentArgs(__codeScannerMode, __needShowMultipleDialog)
    }
  }
}
