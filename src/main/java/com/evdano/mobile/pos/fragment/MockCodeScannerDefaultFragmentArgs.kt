/*
 * Converts a fragment's two navigation arguments, a Serializable scanner mode and a Boolean dialog
 * flag, to and from a Bundle or a SavedStateHandle. The writers and the companion readers form
 * matching pairs that share the string keys "codeScannerMode" and "needShowMultipleDialog", so a
 * key changed in one must also change in its partner or reads will fail. Both arguments are
 * required: each reader throws IllegalArgumentException when a key is absent and has no default to
 * fall back on.
 */
package com.evdano.mobile.pos.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, instances compare equal when their mode and flag values are equal, and copy can
 * change either one.
 */
data class MockCodeScannerDefaultFragmentArgs(
    val codeScannerMode: Serializable,
    val needShowMultipleDialog: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("codeScannerMode", this.codeScannerMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            // Stores the mode as a Serializable under the key that fromBundle checks with
            // containsKey.
            result.putSerializable("codeScannerMode", this.codeScannerMode)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written with putBoolean to match the getBoolean read in fromBundle.
        result.putBoolean("needShowMultipleDialog", this.needShowMultipleDialog)
        return result
    }

    /**
     * Builds a SavedStateHandle with the same keys and values as toBundle, for reading back with
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.set("codeScannerMode", this.codeScannerMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.set("codeScannerMode", this.codeScannerMode)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("needShowMultipleDialog", this.needShowMultipleDialog)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MockCodeScannerDefaultFragmentArgs {
            // Sets the class loader before any read so the Bundle can resolve the app's own
            // classes when it restores the stored mode.
            bundle.classLoader = MockCodeScannerDefaultFragmentArgs::class.java.classLoader
            val __codeScannerMode : Serializable?
            if (bundle.containsKey("codeScannerMode")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    // bundle.get returns an untyped value, so a stored object that is not
                    // Serializable makes this cast throw ClassCastException rather than
                    // IllegalArgumentException.
                    __codeScannerMode = bundle.get("codeScannerMode") as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, because the constructor
                // takes a non-null mode.
                if (__codeScannerMode == null) {
                    throw IllegalArgumentException("Argument \"codeScannerMode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codeScannerMode\" is missing and does not have an android:defaultValue")
            }
            val __needShowMultipleDialog : Boolean?
            if (bundle.containsKey("needShowMultipleDialog")) {
                // Presence is checked first because getBoolean returns false for an absent key,
                // which would hide a missing argument.
                __needShowMultipleDialog = bundle.getBoolean("needShowMultipleDialog")
            } else {
                throw IllegalArgumentException("Required argument \"needShowMultipleDialog\" is missing and does not have an android:defaultValue")
            }
            // After the null checks, smart casts let the nullable locals go to the non-null
            // constructor parameters.
            return MockCodeScannerDefaultFragmentArgs(__codeScannerMode, __needShowMultipleDialog)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MockCodeScannerDefaultFragmentArgs {
            val __codeScannerMode : Serializable?
            if (savedStateHandle.contains("codeScannerMode")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    __codeScannerMode = savedStateHandle.get<Serializable?>("codeScannerMode")
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__codeScannerMode == null) {
                    throw IllegalArgumentException("Argument \"codeScannerMode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"codeScannerMode\" is missing and does not have an android:defaultValue")
            }
            val __needShowMultipleDialog : Boolean?
            if (savedStateHandle.contains("needShowMultipleDialog")) {
                // A SavedStateHandle can hold null for a present key, so the flag is read as
                // Boolean? and a null value is rejected.
                __needShowMultipleDialog = savedStateHandle.get<Boolean?>("needShowMultipleDialog")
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
