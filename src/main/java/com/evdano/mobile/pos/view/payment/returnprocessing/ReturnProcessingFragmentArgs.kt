/*
 * Converts the one required resultKey string between a typed object and a navigation Bundle or
 * SavedStateHandle. Writing and reading both use the literal key "resultKey", so that string must
 * match in all four conversions or lookups will fail.
 */
package com.evdano.mobile.pos.view.payment.returnprocessing

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ReturnProcessingFragmentArgs(
        val resultKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("resultKey", this.resultKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("resultKey", this.resultKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnProcessingFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = ReturnProcessingFragmentArgs::class.java.classLoader
            val __resultKey : String
            // A missing key and a key stored with a null value both throw
            // IllegalArgumentException, so a built instance never holds a null resultKey.
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
                        ?: throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return ReturnProcessingFragmentArgs(__resultKey)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ReturnProcessingFragmentArgs {
            // Declared nullable because the handle's untyped get may return null; the check below
            // smart-casts it to String for the constructor.
            val __resultKey : String?
            if (savedStateHandle.contains("resultKey")) {
                __resultKey = savedStateHandle["resultKey"]
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return ReturnProcessingFragmentArgs(__resultKey)
        }
    }
}
