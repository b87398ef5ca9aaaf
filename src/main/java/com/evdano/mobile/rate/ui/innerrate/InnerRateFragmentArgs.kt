/*
 * Carries one required resultKey string for the inner rate screen, converting it to and from a
 * Bundle or a SavedStateHandle under the same "resultKey" key. Each to* method writes the value so
 * that the matching from* factory can read it back. The factories reject a missing key or a stored
 * null with IllegalArgumentException, so any instance they build holds a non-null string.
 */
package com.evdano.mobile.rate.ui.innerrate

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class InnerRateFragmentArgs(
    public val resultKey: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resultKey", this.resultKey)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InnerRateFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this class's loader.
            bundle.setClassLoader(InnerRateFragmentArgs::class.java.classLoader)
            val __resultKey : String?
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
                // A key that is present but holds null fails with its own message, separate from
                // the missing-key case.
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return InnerRateFragmentArgs(__resultKey)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InnerRateFragmentArgs {
            val __resultKey : String?
            if (savedStateHandle.contains("resultKey")) {
                // A stored value is read back as a nullable String, so the null check below still
                // applies here.
                __resultKey = savedStateHandle["resultKey"]
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return InnerRateFragmentArgs(__resultKey)
        }
    }
}
