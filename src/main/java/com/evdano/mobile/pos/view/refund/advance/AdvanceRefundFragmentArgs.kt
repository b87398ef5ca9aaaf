/*
 * Converts the advanceIndex navigation argument between the data class, a Bundle and a
 * SavedStateHandle, all under the same "advanceIndex" key. Both read paths throw
 * IllegalArgumentException when the key is missing or its value is null, so any instance they
 * build holds a non-null index.
 */
package com.evdano.mobile.pos.view.refund.advance

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AdvanceRefundFragmentArgs(
    val advanceIndex: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("advanceIndex", this.advanceIndex)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("advanceIndex", this.advanceIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvanceRefundFragmentArgs {
            // The bundle gets this class's loader before it is read, so unparcelling uses the
            // app's classes.
            bundle.classLoader = AdvanceRefundFragmentArgs::class.java.classLoader
            val __advanceIndex : String?
            if (bundle.containsKey("advanceIndex")) {
                __advanceIndex = bundle.getString("advanceIndex")
                // A key that is present but holds null is rejected the same way as a missing key.
                if (__advanceIndex == null) {
                    throw IllegalArgumentException("Argument \"advanceIndex\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"advanceIndex\" is missing and does not have an android:defaultValue")
            }
            return AdvanceRefundFragmentArgs(__advanceIndex)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AdvanceRefundFragmentArgs {
            val __advanceIndex : String?
            if (savedStateHandle.contains("advanceIndex")) {
                // The value is read from the saved state handle; a null value is rejected just as
                // in fromBundle.
                __advanceIndex = savedStateHandle["advanceIndex"]
                if (__advanceIndex == null) {
                    throw IllegalArgumentException("Argument \"advanceIndex\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"advanceIndex\" is missing and does not have an android:defaultValue")
            }
            return AdvanceRefundFragmentArgs(__advanceIndex)
        }
    }
}
