/*
 * Carries the advance details screen's two string arguments, advanceIndex and resultKey, into and
 * out of a Bundle or a SavedStateHandle, using keys equal to the property names. A value written
 * by toBundle reads back through fromBundle, and one written by toSavedStateHandle reads back
 * through fromSavedStateHandle. Both readers throw IllegalArgumentException when a key is absent
 * or holds null, because neither argument has a default.
 */
package com.evdano.mobile.pos.view.advancedetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AdvanceDetailsFragmentArgs(
        val advanceIndex: String,
        val resultKey: String
) : NavArgs {
    /**
     * The keys are the same strings that fromBundle looks up, so a round trip returns equal args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("advanceIndex", this.advanceIndex)
        result.putString("resultKey", this.resultKey)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("advanceIndex", this.advanceIndex)
        result.set("resultKey", this.resultKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvanceDetailsFragmentArgs {
            bundle.classLoader = AdvanceDetailsFragmentArgs::class.java.classLoader
            val __advanceIndex : String?
            if (bundle.containsKey("advanceIndex")) {
                __advanceIndex = bundle.getString("advanceIndex")
                if (__advanceIndex == null) {
                    throw IllegalArgumentException("Argument \"advanceIndex\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"advanceIndex\" is missing and does not have an android:defaultValue")
            }
            val __resultKey : String?
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here because every null or missing path threw above, so
            // they smart-cast into the non-null constructor.
            return AdvanceDetailsFragmentArgs(__advanceIndex, __resultKey)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle. contains only checks presence, so a key
         * explicitly set to null still counts as present and then reaches the null check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdvanceDetailsFragmentArgs {
            val __advanceIndex : String?
            if (savedStateHandle.contains("advanceIndex")) {
                __advanceIndex = savedStateHandle["advanceIndex"]
                if (__advanceIndex == null) {
                    throw IllegalArgumentException("Argument \"advanceIndex\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"advanceIndex\" is missing and does not have an android:defaultValue")
            }
            val __resultKey : String?
            if (savedStateHandle.contains("resultKey")) {
                __resultKey = savedStateHandle["resultKey"]
                if (__resultKey == null) {
                    throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return AdvanceDetailsFragmentArgs(__advanceIndex, __resultKey)
        }
    }
}
