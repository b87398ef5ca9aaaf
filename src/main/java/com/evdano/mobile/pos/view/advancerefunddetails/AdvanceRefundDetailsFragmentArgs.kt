/*
 * Carries the three string arguments of the advance refund details screen between a Bundle or
 * SavedStateHandle and a typed value. The two writers store each field under a key equal to its
 * property name, and the two readers look up those same keys, so the key strings must stay
 * identical on both sides. Both readers reject an absent key and a key holding null with
 * IllegalArgumentException. They check index first, then advanceRefundNumber, then resultKey, so
 * the first bad argument in that order is the one reported.
 */
package com.evdano.mobile.pos.view.advancerefunddetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All three values are non-null, while a Bundle or SavedStateHandle can hold null under any key,
 * so the readers below enforce non-null on incoming data.
 */
data class AdvanceRefundDetailsFragmentArgs(
    val index: String,
    val advanceRefundNumber: String,
    val resultKey: String
) : NavArgs {
    /**
     * Builds a new Bundle on each call, and fromBundle on it yields an equal instance, since data
     * class equality compares the three strings.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("index", this.index)
        result.putString("advanceRefundNumber", this.advanceRefundNumber)
        result.putString("resultKey", this.resultKey)
        return result
    }

    /**
     * Uses the same keys as toBundle, so a handle built here passes fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("index", index)
        result.set("advanceRefundNumber", this.advanceRefundNumber)
        result.set("resultKey", this.resultKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvanceRefundDetailsFragmentArgs {
            // Assigns this class's loader to the Bundle before any read; Bundle uses it when
            // unpacking parcelled values.
            bundle.classLoader = AdvanceRefundDetailsFragmentArgs::class.java.classLoader
            val __index : String?
            if (bundle.containsKey("index")) {
                // containsKey separates an absent key from one stored as null, so each case gets
                // its own message; getString alone returns null for both.
                __index = bundle.getString("index")
                if (__index == null) {
                    throw throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            val __advanceRefundNumber : String?
            if (bundle.containsKey("advanceRefundNumber")) {
                __advanceRefundNumber = bundle.getString("advanceRefundNumber")
                if (__advanceRefundNumber == null) {
                    throw throw IllegalArgumentException("Argument \"advanceRefundNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"advanceRefundNumber\" is missing and does not have an android:defaultValue")
            }
            val __resultKey : String?
            if (bundle.containsKey("resultKey")) {
                __resultKey = bundle.getString("resultKey")
                if (__resultKey == null) {
                    throw throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            // The nullable locals smart-cast to String here, because every null path above throws.
            return AdvanceRefundDetailsFragmentArgs(__index, __advanceRefundNumber, __resultKey)
        }

        /**
         * Applies the same presence and null checks as fromBundle, in the same order, but reads
         * through contains and get.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AdvanceRefundDetailsFragmentArgs {
            val __index : String?
            if (savedStateHandle.contains("index")) {
                __index = savedStateHandle.get<String?>("index")
                if (__index == null) {
                    throw throw IllegalArgumentException("Argument \"index\" is marked as non-null but was passed a null value")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue")
            }
            val __advanceRefundNumber : String?
            if (savedStateHandle.contains("advanceRefundNumber")) {
                __advanceRefundNumber = savedStateHandle.get<String?>("advanceRefundNumber")
                if (__advanceRefundNumber == null) {
                    throw throw IllegalArgumentException("Argument \"advanceRefundNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"advanceRefundNumber\" is missing and does not have an android:defaultValue")
            }
            val __resultKey : String?
            if (savedStateHandle.contains("resultKey")) {
                __resultKey = savedStateHandle.get<String?>("resultKey")
                if (__resultKey == null) {
                    throw throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value")
                }
            } else {
                throw throw IllegalArgumentException("Required argument \"resultKey\" is missing and does not have an android:defaultValue")
            }
            return AdvanceRefundDetailsFragmentArgs(__index, __advanceRefundNumber, __resultKey)
        }
    }
}
